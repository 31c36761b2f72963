/*
 * Tests camera control against a StandInCamera on a local port. It covers the demo activity's
 * buttons for the light, zoom while held and going home, and replacing presets with one home
 * preset. It also covers the home fallback when no presets exist, reading PTZ status, pod gimbal
 * commands, player shots and recordings, and the username-token digest. The camera starts once for
 * the class and is reset before each test: position zeroed, presets and request log cleared, light
 * off, and the SDK's device map cleared.
 */
package com.zentebex.rentetro.app.onvif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wp.android_onvif.onvif.GetPTZStatusThread;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.onvifBean.Digest;
import com.wp.android_onvif.util.Gsoap;
import com.wp.android_onvif.util.OnvifSdk;
import com.wp.android_onvif.util.XmlDecodeUtil;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.testing.Loopback;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInCamera;
import standin.StandInRobot;

@RunWith(RobolectricTestRunner.class)
public class CameraPtzTest {
    /**
     * Host and port string passed to the SDK calls; the status test reads the cached Device back
     * by this same key.
     */
    private static final String CAMERA = "127.0.0.1:" + Loopback.CAMERA_PORT;
    /** One camera for the class, as a real one stays up between requests (clients keep connections alive). */
    private static StandInCamera camera;

    @BeforeClass
    public static void startCamera() throws Exception {
        camera = new StandInCamera(Loopback.CAMERA_PORT, "admin", "").start();
    }

    @AfterClass
    public static void stopCamera() {
        camera.close();
    }

    @Before
    public void setUp() {
        Arrays.fill(camera.position, 0f);
        camera.presets.clear();
        camera.received.clear();
        camera.lightOn = false;
        OnvifSdk.clearDevices();
    }

    @Test
    public void demoScreenButtonsSwitchTheLightZoomWhileHeldAndGoHome() {
        CameraDemoActivity demo = Robolectric.buildActivity(CameraDemoActivity.class).setup().get();
        demo.findViewById(R.id.btn_light_on).performClick();
        // The light button's effect is checked on the camera side, waiting up to 5000 ms.
        assertTrue(Loopback.idleUntil(() -> camera.lightOn, 5000));
        demo.findViewById(R.id.btn_light_off).performClick();
        assertTrue(Loopback.idleUntil(() -> !camera.lightOn, 5000));

        View zoomIn = demo.findViewById(R.id.btn_camera_big);
        // A synthetic down event with zero coordinates stands for a finger press; the camera's
        // third position value must grow while the press lasts.
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue("zooming in", Loopback.idleUntil(() -> camera.position[2] > 0, 5000));
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // On release, the app must send a continuous move whose zoom is 0, which stops the motion.
        assertTrue("stop on release", Loopback.idleUntil(() -> camera.received.stream()
                .anyMatch(l -> l.contains("continuous") && l.contains("<zoom>0</zoom>")), 5000));
        // Clearing the log and waiting 300 ms means the next checks see only requests caused by
        // the zoom-out press.
        camera.received.clear();
        Loopback.idleUntil(() -> false, 300);
        View zoomOut = demo.findViewById(R.id.btn_camera_small);
        zoomOut.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue("zooming out", Loopback.idleUntil(() -> camera.received.stream().anyMatch(l -> l.contains("continuous")), 5000));
        // ACTION_CANCEL must stop the zoom the same way a release does.
        zoomOut.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertTrue("stop when the touch is taken away", Loopback.idleUntil(() -> camera.received.stream()
                .anyMatch(l -> l.contains("continuous") && l.contains("<zoom>0</zoom>")), 5000));

        // A preset under key 7 is added on the camera side; going home must pick it and move the
        // first position value to its 0.5.
        camera.presets.put("7", new float[]{0.5f, 0.25f, 0f});
        Loopback.idleUntil(() -> false, 200); // the watcher ignores input within 50 ms of the last
        demo.findViewById(R.id.btn_zero).performClick();
        assertTrue("goes to the last preset", Loopback.idleUntil(() -> camera.position[0] == 0.5f, 5000));
    }

    @Test
    public void setHomeReplacesThePresetsAndGoZeroWithoutPresetsUsesIsapi() {
        // Two presets exist and the first position value is 0.3 before the activity is built.
        camera.presets.put("1", new float[3]);
        camera.presets.put("2", new float[3]);
        camera.position[0] = 0.3f;
        CameraDemoActivity demo = Robolectric.buildActivity(CameraDemoActivity.class).setup().get();
        demo.findViewById(R.id.btn_set_zero).performClick();
        assertTrue(Loopback.idleUntil(() -> camera.received.stream().anyMatch(l -> l.endsWith("SetPreset")), 5000));
        // Setting home must leave exactly one preset, holding the position the camera had when it
        // was set.
        assertEquals(1, camera.presets.size());
        assertEquals(0.3f, camera.presets.values().iterator().next()[0], 0f);

        camera.presets.clear();
        // With no presets, goZero must still bring the first position value to 0, and the log must
        // show the ISAPI goto request for preset 1.
        OnvifSdk.goZero(RuntimeEnvironment.getApplication(), CAMERA);
        assertTrue(Loopback.idleUntil(() -> camera.position[0] == 0f, 5000));
        assertTrue(camera.received.stream().anyMatch(l -> l.startsWith("PUT /ISAPI/PTZCtrl/channels/1/presets/1/goto")));
    }

    @Test
    public void ptzStatusIsReadFromTheCamera() throws Exception {
        // Three distinct values, so the status read cannot match by chance.
        camera.position[0] = 0.25f;
        camera.position[1] = -0.5f;
        camera.position[2] = 0.75f;
        // A zero-speed continuous move runs first, so a Device is cached under the camera key
        // before it is read back.
        OnvifSdk.continuousMove(RuntimeEnvironment.getApplication(), CAMERA, 0, 0, 0);
        Device device = OnvifSdk.getDeviceHashMap().get(CAMERA);
        List<float[]> results = new CopyOnWriteArrayList<>();
        // The callback stores the floats on success and null on failure, so a failed read makes
        // the array assert fail instead of timing out.
        new GetPTZStatusThread(device, RuntimeEnvironment.getApplication(), (ok, floats) -> results.add(ok ? floats : null)).start();
        assertTrue(Loopback.idleUntil(() -> !results.isEmpty(), 5000));
        assertArrayEquals(new float[]{0.25f, -0.5f, 0.75f}, results.get(0), 0f);
    }

    @Test
    public void podGimbalCommandsGoToItsAddress() throws Exception {
        // try-with-resources closes the listener even if the wait fails.
        try (StandInRobot pod = new StandInRobot(InetAddress.getLoopbackAddress(), StandInRobot.APP_REPORT_PORT).start()) {
            PodPTZ.INSTANCE.sendLeft();
            PodPTZ.INSTANCE.goHome();
            // Only one received line with the expected port and prefix is checked, though two
            // commands were sent.
            assertTrue(Loopback.idleUntil(() -> pod.received.stream().anyMatch(l -> l.startsWith("9003: #TPPG2wPTZ0368")), 5000));
        }
    }

    @Test
    public void playerSavesAShotAndARecording() {
        AppCompatActivity activity = Robolectric.buildActivity(CameraDemoActivity.class).setup().get();
        // A plain SurfaceView created from the demo activity is enough for the player to attach
        // to.
        SurfaceView surface = new SurfaceView(activity);
        PlayerController player = new PlayerController();
        List<String> shots = new CopyOnWriteArrayList<>();
        player.saveScreenFileObs.observeForever(shots::add);
        player.initPlay(surface, activity, "camera0/");
        player.startPlay(surface, "rtsp://127.0.0.1:8554/test");
        player.saveImageToPath("1.0_2.0_0.0_90.0_3");
        assertTrue(Loopback.idleUntil(() -> !shots.isEmpty(), 3000));
        // The shot's file name is the string given to saveImageToPath with .png appended, and the
        // file must not be empty.
        assertTrue(shots.get(0).endsWith("1.0_2.0_0.0_90.0_3.png"));
        assertTrue(new File(shots.get(0)).length() > 0);
        // Starting and stopping the recorder back to back only has to complete without throwing.
        player.startRecorder();
        player.stopRecorder();
        player.stopPlay(surface);
        // After stopPlay, a save request must produce nothing; the 300 ms wait gives a late shot
        // time to appear before counting.
        player.saveImageToPath("after-stop");
        Loopback.idleUntil(() -> false, 300);
        assertEquals("no shot while stopped", 1, shots.size());
    }

    @Test
    public void usernameTokenDigestAndEmptyPresetReplies() {
        // A fixed nonce built from the loop makes the digest deterministic, so it can be compared
        // with a fixed expected value.
        byte[] nonce = new byte[16];
        for (int i = 0; i < 16; i++) {
            nonce[i] = (byte) i;
        }
        Digest digest = Gsoap.getDigest("admin", "secret", nonce, "2024-01-01T00:00:00Z");
        assertEquals("vhkNh82r7E2rA9qMKzvKdpwqvjc=", digest.getEncodePsw());
        assertEquals("AAECAwQFBgcICQoLDA0ODw==", digest.getNonce());
        // A GetPresetsResponse with no presets must give an empty token list.
        assertTrue(XmlDecodeUtil.getHomeTokens("<s:Envelope><s:Body><tptz:GetPresetsResponse/></s:Body></s:Envelope>").isEmpty());
    }
}
