/*
 * Holds the profile exactly as received; the getter adds no default, so the caller must handle a
 * null userInfo.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.business.setting.bean.SettingUserInfo;
import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of the profile request; the profile may be null.
 */
public class SettingUserInfoResponse extends BaseResponse {
    private SettingUserInfo userInfo;

    public SettingUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SettingUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
