/*
 * Two int settings from the server, holdNum and isUpload, with no defaults of their own. An absent
 * field reads as 0.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Empty-audio rules: how many silent recordings are checked, and whether they are uploaded.
 */
public class EmptyAudioConfigResponse extends BaseResponse {
    private int holdNum;
    private int isUpload;

    public int getHoldNum() {
        return holdNum;
    }

    public void setHoldNum(int holdNum) {
        this.holdNum = holdNum;
    }

    /**
     * isUpload is kept as the int the server sent, not converted to a boolean.
     */
    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }
}
