package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of the new-charge status request.
 */
public class NewFeeStatusResponse extends BaseResponse {
}
