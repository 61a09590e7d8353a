package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Whether the rose button floats on the live pages; only its status is read.
 */
public class RoseFloatResponse extends BaseResponse {
}
