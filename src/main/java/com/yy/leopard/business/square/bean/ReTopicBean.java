/*
 * Plain bean pairing a numeric topic id with its name; unset fields keep Java's defaults, 0 and
 * null.
 */
package com.yy.leopard.business.square.bean;

/**
 * A recommended topic.
 */
public class ReTopicBean {
    private int topicId;
    private String topicName;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
