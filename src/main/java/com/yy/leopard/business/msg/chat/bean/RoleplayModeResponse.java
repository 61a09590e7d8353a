/*
 * Holds the change value, mode type and tip of a roleplay mode reply. The ints read as 0 when
 * never set, and getRolePlayTip returns an empty string for a null tip, so callers need no null
 * check.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class RoleplayModeResponse extends BaseResponse {
    private int change;
    private int modeType;
    private String rolePlayTip;

    public int getChange() {
        return change;
    }

    public int getModeType() {
        return modeType;
    }

    public String getRolePlayTip() {
        return rolePlayTip == null ? "" : rolePlayTip;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setRolePlayTip(String rolePlayTip) {
        this.rolePlayTip = rolePlayTip;
    }
}
