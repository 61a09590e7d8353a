/*
 * Wraps the intercept decision and the payment page address in the common reply; both fields fall
 * back to defaults when the server omits them.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of /dialog/intercept: whether a pay wall is shown before a feature, and its page.
 */
public class InterceptResponse extends BaseResponse {
    /** 1 shows the pay wall, 0 lets the user through. */
    private int isShow;
    private String payUrl;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getPayUrl() {
        // Null becomes "", so callers get an empty string rather than null.
        return payUrl == null ? "" : payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
