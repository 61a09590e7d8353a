package com.yy.leopard.business.setting.bean;

import com.yy.leopard.http.model.BaseResponse;

public class BatchUserInfoRespose extends BaseResponse {
}
