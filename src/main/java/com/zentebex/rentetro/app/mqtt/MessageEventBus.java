/*
 * Carries one MQTT message text and the topic it arrived on, as the event MQTTService posts on
 * EventBus; getInstance just builds a new event on each call.
 */
package com.zentebex.rentetro.app.mqtt;

public class MessageEventBus {
    public final String message;
    public  String topic;


    public static MessageEventBus getInstance(String message,String topic){
        return new MessageEventBus(message,topic);
    }
    public MessageEventBus(String message,String topic) {
        this.message = message;
        this.topic = topic;
    }

    @Override
    public String toString() {
        return "MessageEventBus{" +
                "message='" + message + '\'' +
                ", topic='" + topic + '\'' +
                '}';
    }
}
