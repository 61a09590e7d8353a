package com.yy.leopard.business.setting.response;

import com.yy.leopard.http.model.BaseResponse;

public class MemberInfoResponse extends BaseResponse {
}
