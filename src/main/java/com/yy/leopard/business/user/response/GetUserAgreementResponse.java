/*
 * Carries two switches for the sign-up screen's agreement row inside the common response envelope.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * How the sign-up screen presents the user agreement.
 */
public class GetUserAgreementResponse extends BaseResponse {
    /** 1: the agreement box starts checked, 2: it starts unchecked, other: keep the current state. */
    private int registAgreementCheck;
    /** 1: the agreement was accepted in a pop-up, so the inline agreement row is hidden. */
    private int showPopup;

    /**
     * A value the reply omits reads 0, which falls under keeping the current state.
     */
    public int getRegistAgreementCheck() {
        return registAgreementCheck;
    }

    public void setRegistAgreementCheck(int registAgreementCheck) {
        this.registAgreementCheck = registAgreementCheck;
    }

    /**
     * 0 when omitted, so the inline row stays unless the server sends 1.
     */
    public int getShowPopup() {
        return showPopup;
    }

    public void setShowPopup(int showPopup) {
        this.showPopup = showPopup;
    }
}
