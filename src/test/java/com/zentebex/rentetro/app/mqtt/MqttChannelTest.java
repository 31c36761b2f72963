/*
 * Tests the MQTT path: with a broker and the link service running, a separate Paho client plays
 * the robot side. A command the app publishes on the map set topic must reach that client
 * unchanged. Messages that client publishes on the map get and battery topics must come back as
 * MessageEventBus events. The finally block tears everything down, and the service must then
 * report that it is disconnected.
 */
package com.zentebex.rentetro.app.mqtt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentebex.rentetro.app.testing.Loopback;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MqttChannelTest {
    private final List<MessageEventBus> messages = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onMessage(MessageEventBus message) {
        messages.add(message);
    }

    @Test
    public void commandsGoOutAndTheRobotsMessagesComeBackThroughTheBroker() throws Exception {
        Loopback.ensureBroker();
        ServiceController<MQTTService> service = Loopback.startLinkService();
        // MemoryPersistence keeps this client's session state in memory only, so nothing is left
        // on disk between runs.
        MqttClient robotSide = new MqttClient("tcp://127.0.0.1:1883", "robot-side", new MemoryPersistence());
        List<String> commands = new CopyOnWriteArrayList<>();
        EventBus.getDefault().register(this);
        try {
            robotSide.connect();
            // The subscription exists before the app sends, because a non-retained message reaches
            // only clients already subscribed.
            robotSide.subscribe(TopicTheme.MAP_SETMAP, (topic, message) ->
                    commands.add(new String(message.getPayload(), StandardCharsets.UTF_8)));
            // Waits up to 10000 ms for the service's static connecting flag before anything is
            // sent.
            assertTrue("connected", Loopback.idleUntil(() -> MQTTService.connecting, 10000));

            MQTTService.getInstance().sendMessageMqtt(TopicTheme.MAP_SETMAP, "{\"content\":{\"cmd\":[101,0,0]}}");
            assertTrue(Loopback.idleUntil(() -> commands.contains("{\"content\":{\"cmd\":[101,0,0]}}"), 5000));

            // QoS 0 and not retained, so each message goes only to the app's live subscription.
            robotSide.publish(TopicTheme.MAP_GETMAP, "{\"content\":{\"cmd\":[101,0,1]}}".getBytes(StandardCharsets.UTF_8), 0, false);
            robotSide.publish(TopicTheme.BATTERY_TOPIC, "64".getBytes(StandardCharsets.UTF_8), 0, false);
            assertTrue(Loopback.idleUntil(() -> messages.stream().anyMatch(
                    m -> m.topic.equals(TopicTheme.MAP_GETMAP) && m.message.contains("101,0,1")), 5000));
            assertTrue(Loopback.idleUntil(() -> messages.stream().anyMatch(
                    m -> m.topic.equals(TopicTheme.BATTERY_TOPIC) && m.message.equals("64")), 5000));
        } finally {
            // Cleanup runs even when an assertion fails, so the next test inherits no subscriber,
            // client or running service.
            EventBus.getDefault().unregister(this);
            robotSide.disconnect();
            robotSide.close();
            service.destroy();
        }
        // Destroying the service must clear the static connecting flag; the final assertFalse
        // checks that it stayed cleared after the wait.
        assertTrue(Loopback.idleUntil(() -> !MQTTService.connecting, 5000));
        assertFalse(MQTTService.connecting);
    }
}
