/*
 * Offers getters only, with no setters or constructor arguments, so the class itself never sets
 * its four fields; createTime is a long, so times compare as plain numbers.
 */
package com.yy.leopard.multiproduct.videoline.bean;

/**
 * A topic pushed into a voice call; a later createTime replaces the shown one.
 */
public class AudioTopicEvent {
    private String topicId;
    private String channelId;
    private String msg;
    private long createTime;

    public String getTopicId() {
        return topicId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMsg() {
        return msg;
    }

    public long getCreateTime() {
        return createTime;
    }
}
