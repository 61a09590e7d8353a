package com.yy.leopard.business.audioline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of accepting a voice call.
 */
public class AcceptCallResponse extends BaseResponse {
}
