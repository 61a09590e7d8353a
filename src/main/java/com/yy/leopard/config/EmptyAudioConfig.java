/*
 * Static settings with built-in defaults that a server reply overwrites.
 */
package com.yy.leopard.config;

import com.yy.leopard.business.main.response.EmptyAudioConfigResponse;

/** How recordings without speech are treated (server configuration). */
public class EmptyAudioConfig {
    /** Recordings without speech in a row that are refused before one is let through. */
    public static int holdNum = 3;
    /** 1: a recording without speech is uploaded all the same. */
    public static int isUpload = 0;

    private EmptyAudioConfig() {
    }

    public static void setData(EmptyAudioConfigResponse response) {
        // A null reply keeps the current values, which are the defaults 3 and 0 until a reply has
        // arrived.
        if (response == null) {
            return;
        }
        // Both fields are overwritten together, each with the reply's value.
        holdNum = response.getHoldNum();
        isUpload = response.getIsUpload();
    }
}
