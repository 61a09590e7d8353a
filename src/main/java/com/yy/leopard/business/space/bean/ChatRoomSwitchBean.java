/*
 * Response of a chat-room switch. getHxLogin is null whenever the response carries no login, so
 * callers must check it before logging in with it.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.business.msg.chat.bean.HxLoginInfoResponse;
import com.yy.leopard.http.model.BaseResponse;

/** The chat-room switch answer, with the IM login to use when it carries one. */
public class ChatRoomSwitchBean extends BaseResponse {
    private HxLoginInfoResponse hxLogin;

    public HxLoginInfoResponse getHxLogin() {
        return hxLogin;
    }

    public void setHxLogin(HxLoginInfoResponse hxLogin) {
        this.hxLogin = hxLogin;
    }
}
