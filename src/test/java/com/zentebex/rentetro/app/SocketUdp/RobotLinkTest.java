/*
 * Tests the UDP link between the app and a StandInRobot on the loopback address. setUp starts the
 * robot, registers this test on the default EventBus, sets up MainActivity and starts the link
 * service. tearDown undoes these steps in reverse order. Each MessageEventBus the app posts is
 * collected, and got checks for a topic and message pair. One test follows heartbeats, reports and
 * a command; the other follows the charge client's state LiveData.
 */
package com.zentebex.rentetro.app.SocketUdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.mqtt.MQTTService;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.MainActivity;
import com.zentebex.rentetro.app.testing.Loopback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInRobot;

@RunWith(RobolectricTestRunner.class)
public class RobotLinkTest {
    private StandInRobot robot;
    private ServiceController<MQTTService> service;
    /**
     * Copy-on-write, because events may be added from another thread while the test thread streams
     * over the list.
     */
    private final List<MessageEventBus> messages = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onMessage(MessageEventBus message) {
        messages.add(message);
    }

    @Before
    public void setUp() throws Exception {
        robot = new StandInRobot(InetAddress.getLoopbackAddress(), StandInRobot.APP_REPORT_PORT).start();
        // The subscriber registers before the service starts, so messages posted as soon as the
        // link comes up are collected.
        EventBus.getDefault().register(this);
        Robolectric.buildActivity(MainActivity.class).setup();
        service = Loopback.startLinkService();
    }

    @After
    public void tearDown() {
        service.destroy();
        EventBus.getDefault().unregister(this);
        robot.close();
    }

    private boolean got(String topic, String value) {
        return messages.stream().anyMatch(m -> topic.equals(m.topic) && value.equals(m.message));
    }

    @Test
    public void heartbeatReachesTheRobotAndItsReportsReachTheApp() {
        robot.battery = 57;
        // The battery value set on the robot must come back as the message on the battery topic
        // within 5000 ms.
        assertTrue("heartbeat and report", Loopback.idleUntil(() -> got("/dog/info/battery", "57"), 5000));
        // The robot's log of received lines must hold one starting with the expected port and
        // prefix.
        assertTrue(robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x21040001")));
        assertTrue("dog-type query answered", Loopback.idleUntil(() -> got("/dog/info/model", "3"), 5000));
        assertTrue(Loopback.idleUntil(() -> got("/user/dog/name", "stand-in dog"), 3000));
        // The client's static connecting flag must be set once reports are flowing.
        assertTrue(SocketUdpClient.connecting);

        // Sends a three-int command straight through the client singleton.
        SocketUdpClient.getInstance().sendMessage(new int[]{0x21010202, 0, 0});
        assertTrue("a stand command makes the robot report standing",
                Loopback.idleUntil(() -> got("/dog/info/status/basic", "1"), 5000));
    }

    @Test
    public void chargeStateFollowsTheChargeCommands() {
        List<Integer> states = new CopyOnWriteArrayList<>();
        // observeForever needs no lifecycle owner, so every state the charge client posts lands in
        // the list.
        ChargeSocketUdpClient.getInstance().getChargeStateData().observeForever(states::add);
        assertTrue("the 1 s charge query is answered", Loopback.idleUntil(() -> states.contains(0), 5000));
        // After this charge command, the robot's replies must drive the state to 2.
        ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x01000000, 0);
        assertTrue(Loopback.idleUntil(() -> states.contains(2), 5000));
        android.content.res.Resources resources = org.robolectric.RuntimeEnvironment.getApplication().getResources();
        // The error text for a code must equal the charge_error_code format string filled with
        // that same code.
        assertEquals(resources.getString(R.string.charge_error_code, 4103), ChargeSocketUdpClient.getErrorCodeByCode(4103, resources));
    }
}
