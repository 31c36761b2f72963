/*
 * Serializable message wrapper carrying a timestamp, a content payload and a type string, each
 * reached through plain getters and setters.
 */
package com.zentebex.rentetro.app.constant.map;

import java.io.Serializable;

/**
 * 传入地图 消息基础类
 */

public class TopicMessageMapBase implements Serializable {

    private long timestamp; // 时间戳
    /**
     * Serializing this object also serializes content, so that object's runtime class must be
     * Serializable as well.
     */
    private TopicMessageMapSend content;// 消息主体
    private String dtype;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public TopicMessageMapSend getContent() {
        return content;
    }

    public void setContent(TopicMessageMapSend content) {
        this.content = content;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }
}
