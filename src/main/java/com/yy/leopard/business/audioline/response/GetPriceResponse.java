package com.yy.leopard.business.audioline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * A woman's prices for chat, voice and video.
 */
public class GetPriceResponse extends BaseResponse {
    private int chatPrice;
    private int audioPrice;
    private int videoPrice;

    public int getChatPrice() {
        return chatPrice;
    }

    public int getAudioPrice() {
        return audioPrice;
    }

    public int getVideoPrice() {
        return videoPrice;
    }
}
