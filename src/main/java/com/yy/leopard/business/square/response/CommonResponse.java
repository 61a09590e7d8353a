package com.yy.leopard.business.square.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of the like, follow and delete requests: status and toastMsg only.
 */
public class CommonResponse extends BaseResponse {
}
