/*
 * Checks two views that change state on a timer by advancing Robolectric's paused main looper with
 * idleFor, rather than waiting in real time.
 */
package com.zentebex.rentetro.app.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zentebex.rentetro.app.page.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimedViewsTest {

    @Test
    public void batteryShowsChargingOnlyWhileRefreshedWithinTheTimeout() {
        BatteryView battery = new BatteryView(RuntimeEnvironment.getApplication());
        battery.setCharging(true);
        // No timeout is set yet, so the charging state persists with no clock running.
        assertTrue("without a timeout the state stays", battery.isCharging());
        battery.setChargeStateTimeOut(60_000);
        // This call comes after the timeout is set, so the 60 000 ms countdown is measured from
        // here.
        battery.setCharging(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(battery.isCharging());
        // 59 s plus 2 s makes 61 s, past the 60 s limit, so charging is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(battery.isCharging());
    }

    @Test
    public void obstacleWarningHidesItselfAfterItsTime() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TimeLimitVisiableView warn = new TimeLimitVisiableView(activity);
        // The view is added to the activity so it is attached to a window and the work it posts
        // runs on the main looper.
        activity.addContentView(warn, new ViewGroup.LayoutParams(10, 10));
        warn.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeLimitVisiableView.VISIBLE_TIME_MS / 2));
        assertEquals(View.VISIBLE, warn.getVisibility());
        // Half the time plus one full period makes 1.5 times VISIBLE_TIME_MS, past the limit, so
        // the view has turned GONE on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeLimitVisiableView.VISIBLE_TIME_MS));
        assertEquals(View.GONE, warn.getVisibility());
    }
}
