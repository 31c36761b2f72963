package com.zentebex.rentetro.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.page.ControlX30Activity;
import com.zentebex.rentetro.app.page.MainActivity;
import com.zentebex.rentetro.app.page.control.viewmodel.ArmType;
import com.zentebex.rentetro.app.page.control.viewmodel.DogArmViewModel;
import com.zentebex.rentetro.app.testing.Loopback;
import com.zentebex.rentetro.app.testing.RobotRig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArmAndVoiceTest {
    private RobotRig rig;

    @Before
    public void setUp() throws Exception {
        rig = new RobotRig();
    }

    @After
    public void tearDown() throws Exception {
        rig.close();
    }

    @Test
    public void armKeysGoToTheArmOnlyInArmMode() {
        DogArmViewModel arm = new DogArmViewModel();
        KeyProcessor.INSTANCE.setUseArm(false);
        KeyProcessor.INSTANCE.reortArmStop();
        // The condition never holds, so this just runs the looper for 300 ms before the negative
        // check is made.
        Loopback.idleUntil(() -> false, 300);
        // A robot line starting with "44910:" is what counts as the arm stop report reaching the
        // robot.
        assertFalse("nothing in dog mode", rig.robot.received.stream().anyMatch(l -> l.startsWith("44910:")));
        arm.getDogArmTypeData().setValue(ArmType.DOG);
        // switch_ from DOG must both flip the LiveData to ARM and turn KeyProcessor's useArm on;
        // each is checked separately.
        arm.switch_();
        assertTrue(Loopback.idleUntil(() -> arm.getDogArmTypeData().getValue() == ArmType.ARM, 2000));
        assertTrue(KeyProcessor.INSTANCE.getUseArm());
        KeyProcessor.INSTANCE.reortArmStop();
        // The same stop call that sent nothing in dog mode must now reach the robot within 5 s.
        assertTrue(Loopback.idleUntil(() -> rig.robot.received.stream().anyMatch(l -> l.startsWith("44910:")), 5000));
    }

    /** The only test here that opens the control screen: the arm's connection is made once a process. */
    @Test
    public void armModeOnTheControlScreenTalksToTheArmControllerAndItsStopStopsTheArm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_control).performClick();
        // getNextStartedActivity returns the intent that the control button fired, so the control
        // screen is built with the same extras the app would pass.
        ControlX30Activity control = Robolectric.buildActivity(ControlX30Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // An alpha of exactly 1 on the switch button is taken as the sign it is enabled, awaited
        // together with the UDP link.
        assertTrue(Loopback.idleUntil(() -> SocketUdpClient.connecting && control.activityX30Binding.btnSwitchDogArm.getAlpha() == 1f, 6000));
        control.activityX30Binding.btnSwitchDogArm.performClick();
        // Both panels are checked: the arm panel must be VISIBLE and the dog panel GONE.
        assertTrue(Loopback.idleUntil(() -> control.activityX30Binding.clControlArm.getVisibility() == View.VISIBLE
                && control.activityX30Binding.clControlDog.getVisibility() == View.GONE, 3000));
        assertTrue("arm state polled", Loopback.idleUntil(() -> rig.arm.received.stream().anyMatch(c -> c.contains("get_current_arm_state")), 8000));
        control.activityX30Binding.llArmStop.performClick();
        assertTrue(Loopback.idleUntil(() -> rig.arm.stopped, 5000));
    }

    @Test
    public void voiceTalkPublishesAndPingsTheRobot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DaniuVoiceTalk.INSTANCE.create(activity);
        DaniuVoiceTalk.INSTANCE.startVoice();
        SocketUdpClient.getInstance().bindVoice();
        // bindVoice is expected to make the robot receive the exact line "9999: heartbeat".
        assertTrue(Loopback.idleUntil(() -> rig.robot.received.contains("9999: heartbeat"), 5000));
        // pcmBytes only has to be non-negative; reading it at all requires getLibPublisher to
        // return a publisher after startVoice.
        assertTrue(DaniuVoiceTalk.INSTANCE.getLibPublisher().pcmBytes >= 0);
        DaniuVoiceTalk.INSTANCE.stopVoice();
        DaniuVoiceTalk.INSTANCE.onDestory();
        assertFalse(rig.robot.received.isEmpty());
    }
}
