/*
 * Flat holder for the member page reply. The boolean and the numbers read false and 0 when never
 * set, and only vipEndTime has a getter that never returns null.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.business.setting.bean.ImageManageEntityList;
import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/**
 * The member page: VIP state and level, when it ends, the diamonds held and the privileges shown.
 */
public class MemberInfoResponse extends BaseResponse {
    private boolean vip;
    private int vipLevel;
    private String vipEndTime;
    private int diamond;
    /**
     * Returned as stored and may be null, so callers must check it before iterating.
     */
    private List<ImageManageEntityList> imageManageEntityList;

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipEndTime() {
        // vipEndTime is kept as the server's text with no date parsing; null becomes an empty
        // string.
        return vipEndTime == null ? "" : vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public List<ImageManageEntityList> getImageManageEntityList() {
        return imageManageEntityList;
    }

    public void setImageManageEntityList(List<ImageManageEntityList> imageManageEntityList) {
        this.imageManageEntityList = imageManageEntityList;
    }
}
