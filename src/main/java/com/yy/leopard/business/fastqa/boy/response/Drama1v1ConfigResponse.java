package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of /drama1v1/drama1v1Config.
 */
public class Drama1v1ConfigResponse extends BaseResponse {
}
