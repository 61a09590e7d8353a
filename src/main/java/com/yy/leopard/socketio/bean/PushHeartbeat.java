/*
 * Parsed server heartbeat. time and timeout are longs that read 0 when absent, and userId is kept
 * as a String rather than as the long ids used elsewhere.
 */
package com.yy.leopard.socketio.bean;

/** The server's heartbeat: its time, and in how many seconds the next is due. */
public class PushHeartbeat {
    private long time;
    private long timeout;
    private String userId;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
