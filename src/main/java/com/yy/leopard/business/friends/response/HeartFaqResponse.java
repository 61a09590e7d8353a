/*
 * A reply holding a single faqImageUrl string, which stays null until the parser sets it.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

public class HeartFaqResponse extends BaseResponse {
    private String faqImageUrl;

    public String getFaqImageUrl() {
        return faqImageUrl;
    }

    public void setFaqImageUrl(String faqImageUrl) {
        this.faqImageUrl = faqImageUrl;
    }
}
