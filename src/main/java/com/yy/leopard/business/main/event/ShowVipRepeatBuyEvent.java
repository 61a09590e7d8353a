/*
 * Wraps one Popup fixed at construction. This is the same Popup type that MemberTipsResponse
 * carries as popupView.
 */
package com.yy.leopard.business.main.event;

import com.yy.leopard.business.main.bean.Popup;

/**
 * The member-renewal popup is due; the main screen shows VipRepeatBuyDialog with it.
 */
public class ShowVipRepeatBuyEvent {
    private Popup popup;

    public ShowVipRepeatBuyEvent(Popup popup) {
        this.popup = popup;
    }

    public Popup getPopup() {
        return popup;
    }
}
