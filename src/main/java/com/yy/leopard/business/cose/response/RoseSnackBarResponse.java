package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of the live-room snack bar request.
 */
public class RoseSnackBarResponse extends BaseResponse {
}
