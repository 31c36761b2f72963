/*
 * Robolectric tests cover the patrol feature against RobotRig, with a MainActivity built before
 * each test to host dialogs. The point editor must take its pose from the robot and turn gait
 * options off by speed, and a saved point must land in PatrolViewModel's pointsList. A path sent
 * through the model must run on the rig until stopped, while BrokerQuery's running state follows
 * it. The path-name and loop-count dialogs show rejections in their hint text, and GasViewmodel is
 * checked for the alarm level it reports for O2.
 */
package com.zentebex.rentetro.app.page.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.constant.GasSensorData;
import com.zentebex.rentetro.app.constant.broker.BrokerQuery;
import com.zentebex.rentetro.app.page.MainActivity;
import com.zentebex.rentetro.app.page.gas.GasViewmodel;
import com.zentebex.rentetro.app.testing.Loopback;
import com.zentebex.rentetro.app.testing.RobotRig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PatrolTest {
    private RobotRig rig;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        rig = new RobotRig();
        // MainActivity serves as the dialogs' context and is cast to AppCompatActivity for the gas
        // test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        rig.close();
    }

    /**
     * Only the first argument differs between points; all other values are fixed.
     */
    private static PatrolPoint point(int value) {
        return new PatrolPoint(value, 1.0, 2.0, 0.0, 90.0, 1, 0, 0, 0, 0, 3, 1, 0, 0);
    }

    @Test
    public void pointEditorAsksThePoseAndDisablesGaitsThatDoNotGoWithHighSpeed() {
        PatrolViewModel model = new PatrolViewModel();
        // setHolder is called on a new model before the editor is built.
        model.setHolder();
        PatrolPointActivity editor = Robolectric.buildActivity(PatrolPointActivity.class).setup().get();
        assertTrue("pose from the robot's computer", RobotRig.poseShown(editor));
        // The robot must have received the exact line "30000: 1002".
        assertTrue(rig.robot.received.contains("30000: 1002"));

        // High speed turns off tv_body_height_low and tvObstacle; going back to low speed turns
        // tvObstacle on again while tv45Stairs stays off.
        editor.findViewById(R.id.tvSpeedHigh).performClick();
        assertFalse(editor.findViewById(R.id.tv_body_height_low).isEnabled());
        assertFalse(editor.findViewById(R.id.tvObstacle).isEnabled());
        editor.findViewById(R.id.tvSpeedLow).performClick();
        assertTrue(editor.findViewById(R.id.tvObstacle).isEnabled());
        assertFalse(editor.findViewById(R.id.tv45Stairs).isEnabled());
    }

    @Test
    public void aNewPointGetsItsMapIdAndIsSavedBackToTheCaller() {
        PatrolViewModel model = new PatrolViewModel();
        // queryPoints and setHolder run before the editor opens, and after saving, this model's
        // pointsList must hold exactly the new point.
        model.queryPoints();
        model.setHolder();
        PatrolPointActivity editor = Robolectric.buildActivity(PatrolPointActivity.class).setup().get();
        assertTrue(RobotRig.poseShown(editor));
        editor.findViewById(R.id.tv_map_id_edit).performClick();
        Dialog mapId = ShadowDialog.getLatestDialog();
        ((EditText) mapId.findViewById(R.id.tvContent)).setText("7");
        mapId.findViewById(R.id.tvOk).performClick();
        assertEquals("7", ((TextView) editor.findViewById(R.id.tvMapID)).getText().toString());

        for (int id : new int[]{R.id.tvPointTypeNormal, R.id.tvWalk, R.id.tvSpeedLow, R.id.tvFront, R.id.tvTerrainNormal}) {
            editor.findViewById(id).performClick();
        }
        editor.findViewById(R.id.tvSavePoint).performClick();
        // The editor finishes itself after saving, and this waits up to 6 s for that.
        assertTrue(Loopback.idleUntil(editor::isFinishing, 6000));
        assertEquals(1, model.pointsList.size());
        assertEquals(7, model.pointsList.get(0).getMapID());
        // X must equal 1.5 exactly (zero tolerance), and no X is typed anywhere in this test.
        assertEquals(1.5, model.pointsList.get(0).getPosX(), 0);
    }

    @Test
    public void pathRunsOnTheRobotUntilStoppedAndTheRunningStateFollows() {
        PatrolViewModel model = new PatrolViewModel();
        List<PatrolPoint> points = new ArrayList<>();
        points.add(point(1));
        points.add(point(2));
        // BrokerQuery is started before its running LiveData is observed, and every value it
        // delivers is added to running.
        BrokerQuery.INSTANCE.onCreate();
        List<Boolean> running = new CopyOnWriteArrayList<>();
        BrokerQuery.INSTANCE.getPatrolRuningData().observeForever(running::add);
        // A copy of the two points is sent with 2; the rig's patrolRunning flag must turn true,
        // and then the polled state must report true.
        model.sendPatrolPoints(RuntimeEnvironment.getApplication(), new ArrayList<>(points), 2);
        assertTrue(Loopback.idleUntil(() -> rig.robot.patrolRunning, 8000));
        assertTrue("polled state", Loopback.idleUntil(() -> running.contains(true), 8000));
        // Stopping must send "30000: 1004", and the rig's flag is then checked without further
        // waiting.
        model.callStopPatrol(RuntimeEnvironment.getApplication());
        assertTrue(Loopback.idleUntil(() -> rig.robot.received.contains("30000: 1004"), 8000));
        assertFalse(rig.robot.patrolRunning);
    }

    @Test
    public void pathNamesMustMatchThePatternAndBeNew() throws Exception {
        // An empty taken.json in the ysc_points folder makes "taken" an existing name.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("ysc_points");
        dir.mkdirs();
        new File(dir, "taken.json").createNewFile();
        List<String> chosen = new ArrayList<>();
        EditPatorlPathDialog dialog = new EditPatorlPathDialog(activity, "", 0);
        dialog.setiEditChoose(chosen::add);
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        EditText name = shown.findViewById(R.id.tvContent);
        TextView hint = shown.findViewById(R.id.tvHintText);
        // A name with a space is invalid and an existing name is a duplicate; each shows its
        // message in tvHintText, and only the final accepted name reaches the callback.
        name.setText("a b");
        shown.findViewById(R.id.tvOk).performClick();
        assertEquals(activity.getString(R.string.Invalid_name), hint.getText().toString());
        name.setText("taken");
        shown.findViewById(R.id.tvOk).performClick();
        assertEquals(activity.getString(R.string.Duplicate_name), hint.getText().toString());
        // Chinese characters and an underscore must pass the name check.
        name.setText("路线_1");
        shown.findViewById(R.id.tvOk).performClick();
        assertEquals(List.of("路线_1"), chosen);
    }

    @Test
    public void loopCountIsLimitedByThePointCount() {
        List<String> chosen = new ArrayList<>();
        // With 4 given to the dialog, 26 loops is refused with a hint naming 25 as the limit, and
        // 25 is passed on.
        EditRunPatolPathDialog dialog = new EditRunPatolPathDialog(activity, "", 4);
        dialog.setiEditChoose(chosen::add);
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        EditText loops = shown.findViewById(R.id.tvContent);
        loops.setText("26");
        shown.findViewById(R.id.tvOk).performClick();
        assertTrue(chosen.isEmpty());
        assertEquals(activity.getString(R.string.warn_loop_time_over, 25), ((TextView) shown.findViewById(R.id.tvHintText)).getText().toString());
        loops.setText("25");
        shown.findViewById(R.id.tvOk).performClick();
        assertEquals(List.of("25"), chosen);
    }

    @Test
    public void anOxygenWarningIsRaisedToAnAlarm() {
        // The rig's gas reply is edited so O2 reads 17.0 with alarm status 1, where it was 20.9
        // with 0.
        rig.robot.gasJson = rig.robot.gasJson.replace("\"name\":\"O2\",\"value\":\"20.9\",\"unit\":\"%Vol\",\"alarmStatus\":0",
                "\"name\":\"O2\",\"value\":\"17.0\",\"unit\":\"%Vol\",\"alarmStatus\":1");
        GasViewmodel gas = new GasViewmodel();
        gas.observerLifeCycle((androidx.appcompat.app.AppCompatActivity) activity);
        // The model observes through MainActivity's lifecycle before bindGas is called on the UDP
        // client singleton.
        com.zentebex.rentetro.app.SocketUdp.SocketUdpClient.getInstance().bindGas();
        assertTrue(Loopback.idleUntil(() -> gas.getGasSensorDataLiveData().getValue() != null, 6000));
        GasSensorData o2 = gas.getGasSensorDataLiveData().getValue().stream().filter(d -> d.getName().equals("O2")).findFirst().get();
        // The status 1 sent by the rig must come out of the model as 2.
        assertEquals(2, o2.getAlarmStatus());
    }
}
