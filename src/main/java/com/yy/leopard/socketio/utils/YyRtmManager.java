package com.yy.leopard.socketio.utils;

import com.yy.leopard.multiproduct.videoline.bean.YyRtmMassage;

import org.greenrobot.eventbus.EventBus;

/** Call signalling (invite, accept, hang up) that comes over the push socket, handed to the call screens. */
public class YyRtmManager {

    private YyRtmManager() {
    }

    /** Posts msg to the subscribers of YyRtmMassage (the call screens and the main screen). */
    public static void dispatchMessage(YyRtmMassage msg) {
        if (msg != null) {
            EventBus.getDefault().post(msg);
        }
    }
}
