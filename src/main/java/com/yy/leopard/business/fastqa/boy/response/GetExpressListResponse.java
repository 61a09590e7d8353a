package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of /fastqa/expressList.
 */
public class GetExpressListResponse extends BaseResponse {
}
