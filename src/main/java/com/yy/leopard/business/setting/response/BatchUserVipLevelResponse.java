/*
 * Holds the per-user map as it was set. getVipLevelMap and getVipInfo return the same map
 * instance, so callers must check it for null.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.entities.VipTypeWrapper;
import com.yy.leopard.http.model.BaseResponse;

import java.util.Map;

/**
 * VIP levels of several users, keyed by user id. Null when the server sent none.
 */
public class BatchUserVipLevelResponse extends BaseResponse {
    private Map<String, VipTypeWrapper> vipInfo;

    public Map<String, VipTypeWrapper> getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(Map<String, VipTypeWrapper> vipInfo) {
        this.vipInfo = vipInfo;
    }

    public Map<String, VipTypeWrapper> getVipLevelMap() {
        return vipInfo;
    }
}
