package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of /fastqa/getQAIds.
 */
public class GetQAIdsResponse extends BaseResponse {
}
