/*
 * Wraps the invitation bean handed to the constructor. There is no setter, so a subscriber always
 * reads the bean the event was created with, null included.
 */
package com.yy.leopard.business.main.event;

import com.yy.leopard.entities.LiveInvitationDialogBean;

/**
 * A live-room invitation came in; shown on the first two tabs, otherwise reported as cancelled.
 */
public class LiveInvitationEvent {
    private LiveInvitationDialogBean liveInvitationDialogBean;

    public LiveInvitationEvent(LiveInvitationDialogBean liveInvitationDialogBean) {
        this.liveInvitationDialogBean = liveInvitationDialogBean;
    }

    public LiveInvitationDialogBean getLiveInvitationDialogBean() {
        return liveInvitationDialogBean;
    }
}
