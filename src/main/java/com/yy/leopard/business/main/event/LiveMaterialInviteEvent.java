/*
 * Wraps one LiveMaterialBean fixed at construction. Subscribers get it back unchanged, possibly
 * null.
 */
package com.yy.leopard.business.main.event;

import com.yy.leopard.business.main.bean.LiveMaterialBean;

/**
 * A matchmaker invites the user onto the mic of a live room; the main screen shows the invite.
 */
public class LiveMaterialInviteEvent {
    private LiveMaterialBean info;

    public LiveMaterialInviteEvent(LiveMaterialBean info) {
        this.info = info;
    }

    public LiveMaterialBean getInfo() {
        return info;
    }
}
