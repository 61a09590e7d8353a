/*
 * Immutable carrier of the beckoning user for an event. getUserInfo returns the object exactly as
 * given, possibly null.
 */
package com.yy.leopard.business.main.event;

import com.yy.leopard.entities.BeckoningUser;

/**
 * A user beckons with a direct invite; the main screen shows BeckoningInviteDialog.
 */
public class BeckoningUserInviteEvent {
    private BeckoningUser userInfo;

    public BeckoningUserInviteEvent(BeckoningUser userInfo) {
        this.userInfo = userInfo;
    }

    public BeckoningUser getUserInfo() {
        return userInfo;
    }
}
