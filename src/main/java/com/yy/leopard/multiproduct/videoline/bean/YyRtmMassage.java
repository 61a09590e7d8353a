package com.yy.leopard.multiproduct.videoline.bean;

/**
 * A real-time message pushed over the socket; its sender and time are acknowledged.
 */
public class YyRtmMassage {
    private String from;
    private long createTime;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
