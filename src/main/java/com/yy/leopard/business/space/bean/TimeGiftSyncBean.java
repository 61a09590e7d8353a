/*
 * Adds no fields; only the inherited base response fields are carried.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

public class TimeGiftSyncBean extends BaseResponse {
}
