/*
 * Holds one red-packet rain's ids, sender and timing as plain fields, with no logic of its own.
 */
package com.yy.leopard.entities;

/** A red-packet rain announced in a family chat room. */
public class RedPack {
    private String redRainId;
    /**
     * Group id as a string, kept apart from redRainId, which names the rain itself.
     */
    private String hxGroupId;
    /** who sent it */
    private long otherUserId;
    private String nickName;
    /** ms, server clock */
    private long startTime;
    /** ms, server clock: when the rain ends */
    private long rainTime;

    public String getRedRainId() {
        return redRainId;
    }

    public void setRedRainId(String redRainId) {
        this.redRainId = redRainId;
    }

    public String getHxGroupId() {
        return hxGroupId;
    }

    public void setHxGroupId(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }

    public long getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getRainTime() {
        return rainTime;
    }

    public void setRainTime(long rainTime) {
        this.rainTime = rainTime;
    }


}
