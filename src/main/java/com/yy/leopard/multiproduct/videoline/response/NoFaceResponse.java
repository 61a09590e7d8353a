/*
 * Adds one string to BaseResponse; it is null when unset, so callers must handle that before
 * showing it.
 */
package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of the no-face report: the text to show, if any.
 */
public class NoFaceResponse extends BaseResponse {
    private String popContent;

    public String getPopContent() {
        return popContent;
    }

    public void setPopContent(String popContent) {
        this.popContent = popContent;
    }
}
