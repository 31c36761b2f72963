package com.zentebex.rentetro.app.testing;

import com.zentebex.rentetro.app.mqtt.MQTTService;

import org.robolectric.android.controller.ServiceController;

import java.net.InetAddress;

import standin.StandInArm;
import standin.StandInMapServer;
import standin.StandInRobot;

/** The stand-in robot, arm controller and map server on loopback, the broker, and the app's link service up. */
public final class RobotRig implements AutoCloseable {
    public final StandInRobot robot;
    public final StandInMapServer maps;
    public final StandInArm arm;
    private final ServiceController<MQTTService> link;

    public RobotRig() throws Exception {
        Loopback.ensureBroker();
        robot = new StandInRobot(InetAddress.getLoopbackAddress(), StandInRobot.APP_REPORT_PORT).start();
        arm = new StandInArm(InetAddress.getLoopbackAddress(), StandInArm.PORT).start();
        maps = new StandInMapServer("tcp://127.0.0.1:1883").start();
        link = Loopback.startLinkService();
        if (!Loopback.idleUntil(() -> MQTTService.connecting, 10000)) {
            throw new IllegalStateException("the app did not reach the broker");
        }
        Thread.sleep(300);
    }

    /** Whether the map server got a command with this cmd code. */
    public boolean mapCommand(int cmd) {
        return maps.received.stream().anyMatch(json -> json.contains("\"cmd\":[" + cmd + ","));
    }

    /**
     * Whether the point editor shows the stand-in's pose (x 1.5), tapping its own refresh once if
     * the first query went unanswered.
     */
    public static boolean poseShown(android.app.Activity editor) {
        android.widget.TextView posX = editor.findViewById(com.zentebex.rentetro.app.R.id.tvPosX);
        if (!Loopback.idleUntil(() -> "1.5".contentEquals(posX.getText()), 4000)) {
            editor.findViewById(com.zentebex.rentetro.app.R.id.tvRefreshLocation).performClick();
        }
        return Loopback.idleUntil(() -> "1.5".contentEquals(posX.getText()), 6000);
    }

    @Override
    public void close() throws Exception {
        link.destroy();
        maps.close();
        arm.close();
        robot.close();
        Loopback.idleUntil(() -> !MQTTService.connecting, 3000);
    }
}
