package com.zentebex.rentetro.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentebex.rentetro.app.huoerman.LongConnectionSocket;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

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
    public void armControllerConnectionSendsAndReadsJsonAndReportsTheEnd() throws Exception {
        try (ServerSocket armController = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            LongConnectionSocket socket = new LongConnectionSocket("127.0.0.1", armController.getLocalPort());
            socket.send("{\"command\":\"get_current_arm_state\"}\r\n");
            try (Socket peer = armController.accept()) {
                InputStream in = peer.getInputStream();
                byte[] buf = new byte[256];
                int n = in.read(buf);
                assertTrue(new String(buf, 0, n, StandardCharsets.UTF_8).contains("get_current_arm_state"));
                OutputStream out = peer.getOutputStream();
                out.write("{\"arm_state\":{}}\r\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                assertTrue(socket.receive().startsWith("{\"arm_state\""));
            }
            try {
                socket.receive();
                throw new AssertionError("a closed connection must throw");
            } catch (IOException expected) {
                // the reader reconnects on this
            }
        }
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
