/*
 * Adds nothing to BaseResponse; it exists only as a distinct response type.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class RedRainRewardResponse extends BaseResponse {
}
