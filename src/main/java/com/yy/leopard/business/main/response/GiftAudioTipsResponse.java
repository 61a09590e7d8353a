/*
 * List of tip texts from the server. The getter swaps a missing list for an empty one and stores
 * it, so callers can check the size or pick an entry without a null check.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Texts of the audio tips played when a gift is received.
 */
public class GiftAudioTipsResponse extends BaseResponse {
    private List<String> giftReceivedAudio;

    public List<String> getGiftReceivedAudio() {
        if (giftReceivedAudio == null) {
            giftReceivedAudio = new ArrayList<>();
        }
        return giftReceivedAudio;
    }

    public void setGiftReceivedAudio(List<String> giftReceivedAudio) {
        this.giftReceivedAudio = giftReceivedAudio;
    }
}
