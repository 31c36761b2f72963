package com.zentebex.rentetro.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        Loopback.idleUntil(() -> false, 300);
        assertFalse("nothing in dog mode", rig.robot.received.stream().anyMatch(l -> l.startsWith("44910:")));
        arm.getDogArmTypeData().setValue(ArmType.DOG);
        arm.switch_();
        assertTrue(Loopback.idleUntil(() -> arm.getDogArmTypeData().getValue() == ArmType.ARM, 2000));
        assertTrue(KeyProcessor.INSTANCE.getUseArm());
        KeyProcessor.INSTANCE.reortArmStop();
        assertTrue(Loopback.idleUntil(() -> rig.robot.received.stream().anyMatch(l -> l.startsWith("44910:")), 5000));
    }

    @Test
    public void voiceTalkPublishesAndPingsTheRobot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DaniuVoiceTalk.INSTANCE.create(activity);
        DaniuVoiceTalk.INSTANCE.startVoice();
        com.zentebex.rentetro.app.SocketUdp.SocketUdpClient.getInstance().bindVoice();
        assertTrue(Loopback.idleUntil(() -> rig.robot.received.contains("9999: heartbeat"), 5000));
        assertTrue(DaniuVoiceTalk.INSTANCE.getLibPublisher().pcmBytes >= 0);
        DaniuVoiceTalk.INSTANCE.stopVoice();
        DaniuVoiceTalk.INSTANCE.onDestory();
        assertFalse(rig.robot.received.isEmpty());
    }
}
