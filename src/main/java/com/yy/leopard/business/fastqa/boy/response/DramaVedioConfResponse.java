package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Texts and switch of the video step of the quick date.
 */
public class DramaVedioConfResponse extends BaseResponse {
    private String content;
    private String content2;
    private int showSwitch;

    public String getContent() {
        return content;
    }

    public String getContent2() {
        return content2;
    }

    public int getShowSwitch() {
        return showSwitch;
    }
}
