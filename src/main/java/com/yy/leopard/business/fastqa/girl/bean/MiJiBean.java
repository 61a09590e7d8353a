/*
 * Response body that carries one value, the address of the guide picture, read and written through
 * plain accessors.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The answering guide: a picture at explainUrl.
 */
public class MiJiBean extends BaseResponse {
    private String explainUrl;

    public String getExplainUrl() {
        return explainUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }
}
