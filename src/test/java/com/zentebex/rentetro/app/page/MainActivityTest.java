/*
 * Boots the app from its manifest under Robolectric and checks that the application object is the
 * app's own class, published in its static context, and that the main screen shows its five entry
 * buttons.
 */
package com.zentebex.rentetro.app.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zentebex.rentetro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appStartsFromItsManifestAndShowsTheMainButtons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The static context must be the very instance Robolectric created, not a copy.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.context);
        assertEquals("com.zentebex.rentetro.app.x20.pad", MyApplication.context.getPackageName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.btn_control, R.id.btn_navigate, R.id.btn_photo, R.id.btn_set, R.id.btn_helper}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // The binding's field and the view found by id must be the same object.
        assertSame(activity.binding.btnControl, activity.findViewById(R.id.btn_control));
    }
}
