/*
 * Flat holder of the VIP reply. The levels read 0 and vipLevelChanged reads false until set, and
 * no getter puts a default in place of a null wrapper or interception text.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.entities.VipTypeWrapper;
import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of /pay/vipLevel: the user's VIP levels. {@code vipLevelChanged} is set locally when the
 * level differs from the cached one.
 */
public class UserVipLevelResponse extends BaseResponse {
    private int vipLevel;
    private int smallVipLevel;
    /**
     * Null when absent; read it with a check.
     */
    private VipTypeWrapper vipTypeWrapper;
    /**
     * Defaults to false, so a reply whose flag was never set reads as unchanged.
     */
    private boolean vipLevelChanged;
    private String payInterception;//聊天页拦截条上的付费提示

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getSmallVipLevel() {
        return smallVipLevel;
    }

    public void setSmallVipLevel(int smallVipLevel) {
        this.smallVipLevel = smallVipLevel;
    }

    public VipTypeWrapper getVipTypeWrapper() {
        return vipTypeWrapper;
    }

    public void setVipTypeWrapper(VipTypeWrapper vipTypeWrapper) {
        this.vipTypeWrapper = vipTypeWrapper;
    }

    public boolean isVipLevelChanged() {
        return vipLevelChanged;
    }

    public void setVipLevelChanged(boolean vipLevelChanged) {
        this.vipLevelChanged = vipLevelChanged;
    }

    public String getPayInterception() {
        // May be null; callers that show it need their own check.
        return payInterception;
    }

    public void setPayInterception(String payInterception) {
        this.payInterception = payInterception;
    }
}
