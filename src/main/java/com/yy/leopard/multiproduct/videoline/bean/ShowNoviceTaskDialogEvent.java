/*
 * Carries the notice's NotiExtObj for the dialog to read; the reference is final and stored
 * exactly as given.
 */
package com.yy.leopard.multiproduct.videoline.bean;

import com.yy.leopard.business.msg.notice.bean.NotiExtObj;

/**
 * Asks the main screen to show the novice reward dialog.
 */
public class ShowNoviceTaskDialogEvent {
    private final NotiExtObj notiExtObj;

    public ShowNoviceTaskDialogEvent(NotiExtObj notiExtObj) {
        this.notiExtObj = notiExtObj;
    }

    public NotiExtObj getNotiExtObj() {
        return notiExtObj;
    }
}
