/*
 * Holds renewal flags, a Popup and banner texts. Unlike most responses here, getPopupView and
 * getRollList return the field as is, so both can be null and callers must check.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.business.main.bean.Popup;
import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/**
 * Membership renewal state and the popup that asks for it (about to expire, or expired).
 */
public class MemberTipsResponse extends BaseResponse {
    private int memberRenew;//1 需要续费提醒
    /**
     * vipStatus has three values. An absent field stays 0, the still-a-member case.
     */
    private int vipStatus;//0 会员中 1 即将到期 -1 已到期
    private Popup popupView;
    private List<String> rollList;//会员续费横幅上轮播的文字

    public int getMemberRenew() {
        return memberRenew;
    }

    public void setMemberRenew(int memberRenew) {
        this.memberRenew = memberRenew;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public Popup getPopupView() {
        return popupView;
    }

    public void setPopupView(Popup popupView) {
        this.popupView = popupView;
    }

    public List<String> getRollList() {
        return rollList;
    }

    public void setRollList(List<String> rollList) {
        this.rollList = rollList;
    }
}
