/*
 * Holds one bubble string from a reply, null when never set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

public class GetBubbleResponse extends BaseResponse {
    private String bubble;

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }
}
