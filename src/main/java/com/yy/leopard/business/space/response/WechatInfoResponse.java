/*
 * Carries a WeChat nickname, icon and open id as plain strings. Each is null until set, so a view
 * showing the nickname or icon must handle null.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

public class WechatInfoResponse extends BaseResponse {
    private String wxNickName;
    private String wxUserIcon;
    private String wxOpenId;

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getWxUserIcon() {
        return wxUserIcon;
    }

    public void setWxUserIcon(String wxUserIcon) {
        this.wxUserIcon = wxUserIcon;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
