package com.zentebex.rentetro.app.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.mqtt.MQTTService;
import com.zentebex.rentetro.app.testing.Loopback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.InetAddress;
import java.util.List;

import standin.StandInArm;
import standin.StandInRobot;

/**
 * The app's start in its host here (README: "Start the app"): the stand-in robot, its arm controller
 * and a broker on loopback, the application and the launcher activity that the manifest names, what the first
 * screen shows, then the robot link that the application started. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInRobot robot = new StandInRobot(InetAddress.getLoopbackAddress(), StandInRobot.APP_REPORT_PORT).start();
        StandInArm arm = new StandInArm(InetAddress.getLoopbackAddress(), StandInArm.PORT).start();
        // Returns at once if port 1883 already answers. Otherwise it launches mosquitto and polls
        // up to 50 times at 100 ms, about 5 s, without failing if the broker never appears.
        Loopback.ensureBroker();
        // setPackage limits the query to this app's own activities, so the result is the
        // manifest's launcher and not another package's.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // get(0) throws IndexOutOfBoundsException when no activity matches; if several match, the
        // first one resolved is used.
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("launcher: " + launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher);
        // setup() runs create, start, postCreate, resume and visible, so the views are inflated
        // and attached before the dump.
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        System.out.println("first screen:");
        // android.R.id.content is the frame holding the activity's own layout, so window decor
        // views are left out of the dump.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");

        ServiceController<MQTTService> link = Loopback.startLinkService();
        // The result of idleUntil is ignored here; after 5000 ms the next line simply reports
        // whichever flags hold.
        Loopback.idleUntil(() -> MQTTService.connecting && SocketUdpClient.connecting, 5000);
        System.out.println("robot link: udp " + (SocketUdpClient.connecting ? "connected" : "not connected")
                + ", mqtt " + (MQTTService.connecting ? "connected" : "not connected"));
        link.destroy();
        arm.close();
        robot.close();
    }

    /**
     * Depth-first dump with one line per view and two more spaces of indent per level. A view that
     * is INVISIBLE or GONE is skipped along with its whole subtree. A line looks like: TextView
     * #title "Hello" (clickable).
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // ids with no resource entry, such as ones made by View.generateViewId; the line
                // then just has no name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // a view whose id has no name
            }
        }
        // Non-empty text wins over the content description; an empty TextView falls back to its
        // description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view.hasOnClickListeners()) {
            line.append(" (clickable)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
