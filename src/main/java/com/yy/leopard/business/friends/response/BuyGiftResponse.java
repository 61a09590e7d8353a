/*
 * Response bean that adds no fields of its own to BaseResponse.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

public class BuyGiftResponse extends BaseResponse {
}
