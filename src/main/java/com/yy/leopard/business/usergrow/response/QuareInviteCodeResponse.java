package com.yy.leopard.business.usergrow.response;

import com.yy.leopard.http.model.BaseResponse;

public class QuareInviteCodeResponse extends BaseResponse {
}
