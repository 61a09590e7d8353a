/*
 * Holds a mode type number and a tip text for a role change reply; getRolePlayTip returns an empty
 * string when no tip was set.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class RoleChangeModeResponse extends BaseResponse {
  private int modeType;
  private String rolePlayTip;

  public int getModeType() {
    return modeType;
  }

  public String getRolePlayTip() {
    return rolePlayTip == null ? "" : rolePlayTip;
  }

  public void setModeType(int modeType) {
    this.modeType = modeType;
  }

  public void setRolePlayTip(String rolePlayTip) {
    this.rolePlayTip = rolePlayTip;
  }
}
