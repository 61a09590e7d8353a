/*
 * Carries three strings: helloTime, mapUrl and title. The time is kept as text, so comparing or
 * formatting it means parsing it first. Each string is null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

public class SpaceSayHelloBeanResponse extends BaseResponse {
    private String helloTime;
    private String mapUrl;
    private String title;

    public String getHelloTime() {
        return helloTime;
    }

    public void setHelloTime(String helloTime) {
        this.helloTime = helloTime;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
