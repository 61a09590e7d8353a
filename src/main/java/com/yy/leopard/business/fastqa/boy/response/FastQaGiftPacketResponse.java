package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of /gift/fastQaGiftPacket.
 */
public class FastQaGiftPacketResponse extends BaseResponse {
}
