/*
 * Response body read by the two live line-up dialogs, which copy only liveDes and render it as
 * HTML.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * A woman's place in the live line-up: lineUpStatus 1, 2 or 3, and the notice text.
 */
public class LineUpStatusResponse extends BaseResponse {
    /**
     * Zero until set, which is none of the three states listed in the class comment.
     */
    private int lineUpStatus;
    private String liveDes;

    public int getLineUpStatus() {
        return lineUpStatus;
    }

    public void setLineUpStatus(int lineUpStatus) {
        this.lineUpStatus = lineUpStatus;
    }

    public String getLiveDes() {
        return liveDes;
    }

    public void setLiveDes(String liveDes) {
        this.liveDes = liveDes;
    }
}
