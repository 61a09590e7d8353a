package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveSendGiftResponse extends BaseResponse {

}
