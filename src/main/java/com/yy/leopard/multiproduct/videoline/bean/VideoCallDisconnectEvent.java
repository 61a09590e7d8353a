/*
 * Getters only: channelId and uniqueId are never set by the class and stay null until filled from
 * outside.
 */
package com.yy.leopard.multiproduct.videoline.bean;

/**
 * Pushed when the server ended the call in channelId.
 */
public class VideoCallDisconnectEvent {
    private String channelId;
    private String uniqueId;

    public String getChannelId() {
        return channelId;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
