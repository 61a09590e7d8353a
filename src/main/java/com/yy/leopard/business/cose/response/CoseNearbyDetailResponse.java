package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of the nearby details request.
 */
public class CoseNearbyDetailResponse extends BaseResponse {
}
