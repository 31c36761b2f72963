/*
 * Drives the robot control screen under Robolectric against a RobotRig whose robot stub keeps
 * every line it receives and exposes fields the tests flip: hot motors, tail stop, gas JSON and
 * patrol state. Each test reaches the screen as a user would, through MainActivity's control
 * button, and waits for the UDP client to connect before acting. Assertions pair a UI action with
 * a prefix match on the stub's received lines, or pair a stub-side change with the screen's
 * reaction. Replies arrive asynchronously, so the tests poll through Loopback.idleUntil with
 * timeouts instead of checking once.
 */
package com.zentebex.rentetro.app.page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.onvif.CameraDemoActivity;
import com.zentebex.rentetro.app.page.patrol.PatrolPoint;
import com.zentebex.rentetro.app.page.patrol.PatrolPointFileManager;
import com.zentebex.rentetro.app.testing.Loopback;
import com.zentebex.rentetro.app.testing.RobotRig;
import com.zentebex.rentetro.app.utils.LabSettingUtils;
import com.zentebex.rentetro.app.weight.StopWarnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class ControlScreenTest {
    /**
     * A fresh rig for each test, closed in tearDown; its robot.received list keeps growing for the
     * whole test, so a later check also sees earlier lines.
     */
    private RobotRig rig;
    /**
     * The controller is kept, not just the activity, so tearDown and the patrol tests can drive
     * the lifecycle (pause, resume, destroy).
     */
    private ActivityController<ControlX30Activity> screen;
    private ControlX30Activity control;

    @Before
    public void setUp() throws Exception {
        rig = new RobotRig();
        // Starting from MainActivity makes the control screen receive the same Intent the app
        // builds, extras included, not a bare one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_control).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ControlX30Activity.class.getName(), open.getComponent().getClassName());
        screen = Robolectric.buildActivity(ControlX30Activity.class, open).setup();
        control = screen.get();
        // SocketUdpClient.connecting is a static flag; tests that expect frames at the robot rely
        // on it being true, and the disconnection test clears it by hand.
        assertTrue("robot connected", Loopback.idleUntil(() -> SocketUdpClient.connecting, 5000));
    }

    @After
    public void tearDown() throws Exception {
        // The activity is torn down first and the rig closed last.
        screen.pause().stop().destroy();
        rig.close();
    }

    /**
     * True once any received line so far matches, within 6 s; a match left over from an earlier
     * step in the same test also counts.
     */
    private boolean robotGot(Predicate<String> line) {
        return Loopback.idleUntil(() -> rig.robot.received.stream().anyMatch(line), 6000);
    }

    @Test
    public void connectionShowsTheDogAndStandSitFollowsTheRobot() {
        TextView connect = control.findViewById(R.id.btn_connect);
        // This first wait is not asserted, so a timeout fails on the next line's assertEquals,
        // which shows the text actually displayed.
        Loopback.idleUntil(() -> "stand-in dog".contentEquals(connect.getText()), 8000);
        assertEquals("the dog's name", "stand-in dog", connect.getText().toString());
        TextView standSit = control.activityX30Binding.buttonStandSit;
        // The label starts as stand-up; after the tap the label changes to get-down only once the
        // stub reports the new posture, so it follows the report, not the click.
        assertTrue(Loopback.idleUntil(() -> control.getString(R.string.direction_stand_up).contentEquals(standSit.getText()), 6000));
        standSit.performClick();
        assertTrue(robotGot(l -> l.startsWith("43893: 0x21010202")));
        assertTrue("the button follows the stand report",
                Loopback.idleUntil(() -> control.getString(R.string.direction_get_down).contentEquals(standSit.getText()), 6000));
    }

    @Test
    public void noCommandGoesOutWhileDisconnectedOrFromADimmedButton() {
        // A dimmed parent (alpha 0.2) marks the button as disabled; the click must send nothing,
        // and the alpha is restored so later taps are not affected.
        View walk = control.activityX30Binding.buttonWalk;
        ((View) walk.getParent()).setAlpha(0.2f);
        walk.performClick();
        ((View) walk.getParent()).setAlpha(1f);
        tapWhenLive(control.activityX30Binding.buttonAuto); // automatic control dims height and vmap
        // Waiting until the height row is dimmed ensures the next two taps hit rows that automatic
        // control has already disabled.
        assertTrue(Loopback.idleUntil(() -> control.activityX30Binding.llBodyHeight.getAlpha() < 0.9f, 6000));
        control.activityX30Binding.buttonHeightDown.performClick();
        control.activityX30Binding.ivVmapIndustryStairs.performClick();
        // Closing the stub and clearing the static flag simulates a lost connection, after which
        // the trot tap must not send either.
        rig.robot.close();
        SocketUdpClient.connecting = false;
        control.activityX30Binding.buttonTrotRun.performClick();
        // A condition that never holds turns idleUntil into a fixed 500 ms wait, giving any stray
        // send time to arrive before the negative check.
        Loopback.idleUntil(() -> false, 500);
        // The short 0x210103 prefix also matches the 0x21010300 walk frame checked in the walk
        // test, so one check covers the gait taps; the other two cover height and the stairs
        // choice.
        assertFalse(rig.robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x210103")
                || l.startsWith("43893: 0x21010406") || l.startsWith("43899: 0x2101ee01, 4")));
        // The newest warning sits at index 0 and must be the lost-connection text.
        TextView firstWarn = control.activityX30Binding.llWarns.getChildAt(0).findViewById(R.id.tv_warn_text);
        assertEquals(control.getString(R.string.loss_connect), firstWarn.getText().toString());
    }

    @Test
    public void aTemperatureWarningOpensItsDetails() throws Exception {
        // Worked example: bits 0 and 1 set mark two motors, so the details screen must format
        // exception_parts with "0, 1".
        rig.robot.hotMotors = 0b11; // motors 0 and 1 too hot
        // The row alone is not enough; the test also waits for its tv_warn_more link to be
        // visible, since that link is what opens the details.
        assertTrue(Loopback.idleUntil(() -> control.activityX30Binding.llWarns.getChildCount() > 0
                && control.activityX30Binding.llWarns.getChildAt(0).findViewById(R.id.tv_warn_more).getVisibility() == View.VISIBLE, 6000));
        control.activityX30Binding.llWarns.getChildAt(0).findViewById(R.id.tv_warn_more).performClick();
        Intent details = shadowOf(control).getNextStartedActivity();
        assertEquals(ExceptionActivity.class.getName(), details.getComponent().getClassName());
        // The started Intent is replayed into a real ExceptionActivity to check what it renders
        // from the Intent's data.
        ExceptionActivity exception = Robolectric.buildActivity(ExceptionActivity.class, details).setup().get();
        assertEquals(exception.getString(R.string.exception_parts, "0, 1"),
                ((TextView) exception.findViewById(R.id.tv_exception_detail)).getText().toString());
    }

    private void key(int action, int code, int repeat) {
        // Down and event times are 0; repeat is the auto-repeat count, where 0 means a fresh
        // press.
        control.dispatchKeyEvent(new KeyEvent(0, 0, action, code, repeat));
    }

    @Test
    public void remoteShoulderKeyChangesTheHeightOncePerPress() {
        Loopback.idleUntil(() -> false, 1500);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1, 0);
        // The first press sends the height frame with argument 0, and the height-down button
        // becomes selected afterwards.
        assertTrue("lowered", robotGot(l -> l.startsWith("43893: 0x21010406, 0")));
        assertTrue(Loopback.idleUntil(() -> control.activityX30Binding.buttonHeightDown.isSelected(), 6000));
        // A repeat count of 1 is what holding the key produces; it must not send again, so after
        // the release the frame count is still exactly 1.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1, 1); // held: auto-repeat
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R1, 0);
        Loopback.idleUntil(() -> false, 300);
        assertEquals("a held key sends once", 1, rig.robot.received.stream().filter(l -> l.startsWith("43893: 0x21010406")).count());
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1, 0);
        // Worked example: the first fresh press sent 0, and the next fresh press must send 2.
        assertTrue("the next press raises it again", robotGot(l -> l.startsWith("43893: 0x21010406, 2")));
    }

    @Test
    public void tailStopWarningStaysUpAndBlocksTheStandKey() {
        // While tailStop is 1 the stub reports the stop condition, and the screen must show its
        // stop warning dialog.
        rig.robot.tailStop = 1;
        assertTrue(Loopback.idleUntil(() -> control.getWarnKeyStopDialog() != null && control.getWarnKeyStopDialog().isShowing(), 6000));
        StopWarnDialog warning = control.getWarnKeyStopDialog();
        Loopback.idleUntil(() -> false, 1500);
        // After 1.5 s of further reports the getter must still return the same instance, so
        // repeated reports do not stack or replace dialogs.
        assertSame("the same warning stays", warning, control.getWarnKeyStopDialog());
        assertTrue(warning.isShowing());
        // SELECT is the remote's stand key; with the warning up, no 0x21010202 frame (the one the
        // stand/sit button sends) may go out.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT, 0);
        Loopback.idleUntil(() -> false, 500);
        assertFalse("stand key blocked", rig.robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x21010202")));
        rig.robot.tailStop = 0;
        // Clearing tailStop must both close the dialog and reset the getter to null.
        assertTrue(Loopback.idleUntil(() -> control.getWarnKeyStopDialog() == null && !warning.isShowing(), 6000));
    }

    @Test
    public void patrolPanelCreatesAPathAndOpensThePointEditorForItsResult() {
        // The lab flags are set on the LabSettingUtils singleton before the click, since the panel
        // button reads them.
        LabSettingUtils.INSTANCE.setUseToolsBar(true);
        LabSettingUtils.INSTANCE.setUsePatrolTeach(true);
        control.activityX30Binding.btnCreateNavTeach.performClick();
        assertTrue(Loopback.idleUntil(() -> control.patrolPathListVievModel.observeState().getValue()
                == com.zentebex.rentetro.app.page.patrol.PatrolPathListState.ADD_SHOW_LIST, 3000));
        control.activityX30Binding.btnNavTeachAddPoint.performClick();
        // The editor is started for a result; the request code is what routes its answer back to
        // this screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult editor = shadowOf(control).getNextStartedActivityForResult();
        assertEquals(com.zentebex.rentetro.app.page.patrol.PatrolPointActivity.class.getName(),
                editor.intent.getComponent().getClassName());
        assertEquals(10001, editor.requestCode);
    }

    /** Taps the button once it is shown and live, as a user would. */
    private void tapWhenLive(View button) {
        // Live means visible, with neither the button nor its parent dimmed below 0.9 alpha, the
        // same dimming rule the disconnection test relies on.
        assertTrue(Loopback.idleUntil(() -> button.getVisibility() == View.VISIBLE && button.getAlpha() >= 0.9f
                && ((View) button.getParent()).getAlpha() >= 0.9f, 6000));
        button.performClick();
    }

    /** Stand up, find the posture (torque) and start moving, each after the robot reports the last. */
    private void standAndStart() {
        // Each step waits for the previous report: torque becomes live only after standing, and
        // start only after the 0x2101020a torque frame arrived.
        tapWhenLive(control.activityX30Binding.buttonStandSit);
        tapWhenLive(control.activityX30Binding.buttonTorqueControl);
        assertTrue(robotGot(l -> l.startsWith("43893: 0x2101020a")));
        tapWhenLive(control.activityX30Binding.buttonStartStopMoving);
        assertTrue(robotGot(l -> l.startsWith("43893: 0x21010201, -1")));
    }

    @Test
    public void aPatrolPathTappedInThePanelRunsOnTheRobot() {
        LabSettingUtils.INSTANCE.setUsePatrolTeach(true);
        List<PatrolPoint> points = new ArrayList<>();
        // A single point is enough to give the path list one row.
        points.add(new PatrolPoint(1, 1.0, 2.0, 0.0, 90.0, 1, 0, 0, 0, 0, 3, 1, 0, 0));
        // Written through the same file manager the screen reads from, under hall.json.
        new PatrolPointFileManager(control).writePoints(points, "hall.json");
        screen.pause().resume(); // back from the lab settings
        tapWhenLive(control.activityX30Binding.btnWatchNavTeach);
        RecyclerView paths = control.activityX30Binding.rvStartList;
        // RecyclerView rows exist only after layout, so row 0 must have a view holder before it
        // can be clicked.
        assertTrue("a row laid out", Loopback.idleUntil(() -> paths.findViewHolderForAdapterPosition(0) != null, 3000));
        paths.findViewHolderForAdapterPosition(0).itemView.performClick();
        tapWhenLive(control.activityX30Binding.btnStartNav);
        Dialog loops = ShadowDialog.getLatestDialog();
        ((EditText) loops.findViewById(R.id.tvContent)).setText("1");
        loops.findViewById(R.id.tvOk).performClick();
        assertTrue("stop shown while it runs", Loopback.idleUntil(() ->
                control.activityX30Binding.exitCurrentNavTeach.getVisibility() == View.VISIBLE, 2000));
        // The run must reach the stub, not only the screen, within 8 s.
        assertTrue(Loopback.idleUntil(() -> rig.robot.patrolRunning, 8000));
    }

    @Test
    public void aPathSavedInThePanelUploadsToTheNavigationComputer() throws Exception {
        // The upload lands under Loopback.nxHome() through Loopback's sshd, which must be up
        // before the sync.
        Loopback.ensureSshd();
        LabSettingUtils.INSTANCE.setUsePatrolTeach(true);
        screen.pause().resume(); // back from the lab settings
        tapWhenLive(control.activityX30Binding.btnCreateNavTeach);
        tapWhenLive(control.activityX30Binding.btnNavTeachAddPoint);
        Intent add = shadowOf(control).getNextStartedActivityForResult().intent;
        com.zentebex.rentetro.app.page.patrol.PatrolPointActivity editor =
                Robolectric.buildActivity(com.zentebex.rentetro.app.page.patrol.PatrolPointActivity.class, add).setup().get();
        // The editor must show the robot's pose before a point can be saved.
        assertTrue("pose", RobotRig.poseShown(editor));
        // One option is tapped from each group of the editor: point type, gait, speed, direction
        // and terrain.
        for (int id : new int[]{R.id.tvPointTypeNormal, R.id.tvWalk, R.id.tvSpeedLow, R.id.tvFront, R.id.tvTerrainNormal}) {
            editor.findViewById(id).performClick();
        }
        editor.findViewById(R.id.tvSavePoint).performClick();
        assertTrue(Loopback.idleUntil(editor::isFinishing, 6000));
        // Robolectric does not hand results between activities by itself; receiveResult passes the
        // editor's result code and Intent back so the point joins the list.
        shadowOf(control).receiveResult(add, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        tapWhenLive(control.activityX30Binding.btnPointListSave);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.tvContent)).setText("hall");
        name.findViewById(R.id.tvOk).performClick();

        tapWhenLive(control.activityX30Binding.btnWatchNavTeach);
        RecyclerView paths = control.activityX30Binding.rvStartList;
        assertTrue("a row laid out", Loopback.idleUntil(() -> paths.findViewHolderForAdapterPosition(0) != null, 3000));
        paths.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The target name is built from the device serial plus _hall.json under
        // jy_cog/system/data.
        File uploaded = new File(Loopback.nxHome(), "jy_cog/system/data/" + android.os.Build.getSerial() + "_hall.json");
        // Deleting first means exists() can only become true through this run's upload.
        uploaded.delete(); // from an earlier run
        tapWhenLive(control.activityX30Binding.btnSyncPointList);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("arrived", Loopback.idleUntil(uploaded::exists, 10000));
        byte[] saved = Files.readAllBytes(new PatrolPointFileManager(control).getPointsFile("hall").toPath());
        // The file can appear before it is fully written, so the test waits for equal length
        // before comparing the bytes.
        assertTrue(Loopback.idleUntil(() -> uploaded.length() == saved.length, 3000));
        assertArrayEquals(saved, Files.readAllBytes(uploaded.toPath()));
    }

    @Test
    public void walkGaitGoesToTheRobotAndThePerceptionBoardOnceMoving() {
        standAndStart();
        // Slope is selected first, so the walk tap is a real change of gait.
        tapWhenLive(control.activityX30Binding.buttonSlope);
        assertTrue("the slope gait follows the robot's report",
                Loopback.idleUntil(() -> control.activityX30Binding.buttonSlope.isSelected(), 6000));
        control.activityX30Binding.buttonWalk.performClick();
        assertTrue(robotGot(l -> l.startsWith("43893: 0x21010300")));
        // Besides the robot frame, the walk gait must also send 0x2101ee01 with argument 3 on the
        // 43899 line.
        assertTrue(robotGot(l -> l.startsWith("43899: 0x2101ee01, 3")));
        assertTrue(Loopback.idleUntil(() -> control.activityX30Binding.buttonWalk.isSelected(), 6000));
    }

    @Test
    public void aiModeShowsOnlyTheAiPanelOverItsReports() {
        tapWhenLive(control.activityX30Binding.buttonStandSit);
        tapWhenLive(control.activityX30Binding.buttonTorqueControl);
        assertTrue(robotGot(l -> l.startsWith("43893: 0x2101020a")));
        tapWhenLive(control.activityX30Binding.buttonAIStart);
        assertTrue("the RL panel", Loopback.idleUntil(() -> control.activityX30Binding.clRL.getVisibility() == View.VISIBLE, 6000));
        tapWhenLive(control.activityX30Binding.buttonRLObstacle);
        assertTrue("the obstacle gait follows the report",
                Loopback.idleUntil(() -> control.activityX30Binding.buttonRLObstacle.isSelected(), 6000));
        // For 2.5 s the panels are sampled every 200 ms, and every sample must find them gone, so
        // later reports never bring the dog panel back while AI mode runs.
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            Loopback.idleUntil(() -> false, 200);
            assertEquals("dog panel", View.GONE, control.activityX30Binding.clControlDog.getVisibility());
            assertEquals("height row", View.GONE, control.activityX30Binding.llBodyHeight.getVisibility());
            assertEquals("vmap row", View.GONE, control.activityX30Binding.llVmapTypes.getVisibility());
            assertEquals("control row", View.GONE, control.activityX30Binding.llControlTypes.getVisibility());
        }
        // Leaving AI mode must restore the dog panel and hide the RL panel.
        tapWhenLive(control.activityX30Binding.buttonExitAI);
        assertTrue("the dog panel back", Loopback.idleUntil(() -> control.activityX30Binding.clControlDog.getVisibility() == View.VISIBLE
                && control.activityX30Binding.clRL.getVisibility() == View.GONE, 6000));
    }

    @Test
    public void warningsAreOrderedByWeight() {
        // The fourth argument is the weight; inserted as 500, 10, 100, the rows must read 500,
        // 100, 10.
        control.showError("weight 500", 5000, 0, 500, null);
        control.showError("weight 10", 5000, 1, 10, null);
        control.showError("weight 100", 5000, 0, 100, null);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < control.activityX30Binding.llWarns.getChildCount(); i++) {
            order.append(((TextView) control.activityX30Binding.llWarns.getChildAt(i).findViewById(R.id.tv_warn_text)).getText()).append(' ');
        }
        assertEquals("the heaviest first", "weight 500 weight 100 weight 10 ", order.toString());
    }

    @Test
    public void autoChargeStartsAtTheChargerAndShowsItsState() {
        LabSettingUtils.INSTANCE.setUseAutoCharge(true);
        // The button is made visible directly instead of waiting for the screen to show it.
        control.activityX30Binding.btnStartAutoCharge.setVisibility(View.VISIBLE);
        control.activityX30Binding.btnStartAutoCharge.performClick();
        assertTrue(robotGot(l -> l.startsWith("43893: 0x50029191, 16777216")));
        assertTrue("charging state shown", Loopback.idleUntil(() -> control.activityX30Binding.btnExitAutoCharge.getVisibility() == View.VISIBLE, 6000));
        // The screen's own auto-charge flag must agree with the shown state.
        assertTrue(control.getInAutoCharge());
    }

    @Test
    public void gasAlarmShowsTheWarningIcon() {
        // String.replace silently does nothing if the text differs, so this relies on the stub's
        // JSON containing exactly this CO entry.
        rig.robot.gasJson = rig.robot.gasJson.replace("\"name\":\"CO\",\"value\":\"0\",\"unit\":\"ppm\",\"alarmStatus\":0",
                "\"name\":\"CO\",\"value\":\"80\",\"unit\":\"ppm\",\"alarmStatus\":2");
        // The heartbeat reaching the stub shows the gas channel is up before the alarm is
        // expected.
        assertTrue("gas heartbeat reaches the sensor", robotGot(l -> l.equals("8686: heartbeat")));
        try {
            // 600 ms spans more than one 400 ms report period, so at least one report carries the
            // edited values.
            Thread.sleep(600); // the gas model takes one report per 400 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        SocketUdpClient.getInstance().bindGas();
        assertTrue(Loopback.idleUntil(() -> control.activityX30Binding.titleBar.ivGasWarn.getVisibility() == View.VISIBLE, 8000));
        // Alarm status 2 must pick the high-alarm drawable, checked by the resource it was created
        // from.
        assertEquals("status 2 is the high alarm", R.drawable.gas_high_alarm,
                shadowOf(control.activityX30Binding.titleBar.ivGasWarn.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void titleBarAndPtzButtonOpenTheirScreensAndStopSends() {
        control.activityX30Binding.btnYuntai.performClick();
        // getNextStartedActivity removes each Intent from the queue, so each check sees only the
        // latest click.
        assertEquals(CameraDemoActivity.class.getName(), shadowOf(control).getNextStartedActivity().getComponent().getClassName());
        control.activityX30Binding.titleBar.iconStick.performClick();
        assertEquals(InstructionsActivity.class.getName(), shadowOf(control).getNextStartedActivity().getComponent().getClassName());
        control.activityX30Binding.titleBar.btnActionLib.performClick();
        assertEquals(ActionLibraryActivity.class.getName(), shadowOf(control).getNextStartedActivity().getComponent().getClassName());
        // This click happens while sitting, and the negative check below proves it sent nothing.
        control.activityX30Binding.titleBar.llStop.performClick(); // greyed while sitting
        tapWhenLive(control.activityX30Binding.buttonStandSit);
        // Full alpha on the stop button marks it as enabled once standing.
        assertTrue(Loopback.idleUntil(() -> control.activityX30Binding.titleBar.btnStop.getAlpha() == 1f, 6000));
        assertFalse(rig.robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x21010c0e")));
        control.activityX30Binding.titleBar.llStop.performClick();
        assertTrue(robotGot(l -> l.startsWith("43893: 0x21010c0e")));
    }
}
