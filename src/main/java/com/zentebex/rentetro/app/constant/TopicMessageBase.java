package com.zentebex.rentetro.app.constant;

/** The envelope of an MQTT message: when it was sent and its body. */
public class TopicMessageBase<T> {
    private long timestamp;
    private T content;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
