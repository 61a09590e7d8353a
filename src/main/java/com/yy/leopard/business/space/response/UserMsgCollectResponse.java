/*
 * Adds nothing to BaseResponse and only gives this call its own response type.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

public class UserMsgCollectResponse extends BaseResponse {
}
