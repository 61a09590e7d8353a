package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of greeting nearby users.
 */
public class NearByHelloResponse extends BaseResponse {
}
