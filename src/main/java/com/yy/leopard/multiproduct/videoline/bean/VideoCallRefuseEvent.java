/*
 * Getter only; fromUid stays 0 unless filled from outside.
 */
package com.yy.leopard.multiproduct.videoline.bean;

/**
 * Pushed when the user fromUid refused a video call.
 */
public class VideoCallRefuseEvent {
    private long fromUid;

    public long getFromUid() {
        return fromUid;
    }
}
