/*
 * Holds the three contact prices read from the server reply as ints, next to the status fields
 * inherited from BaseResponse. Each price has a plain getter and setter, and a price that is never
 * set stays 0.
 */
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

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public int getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(int audioPrice) {
        this.audioPrice = audioPrice;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }
}
