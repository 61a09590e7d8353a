/*
 * The topic header that TopicDetailsModel fetches from /dynamic/getTopicById: a name, description
 * text and an int theme status. Nothing is checked or converted, so missing strings read as null
 * and a missing status as 0.
 */
package com.yy.leopard.business.dynamic.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * A topic: its name, description and theme status.
 */
public class TopicDetailsResponse extends BaseResponse {
    private String name;
    private String describe;
    private int themeStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getThemeStatus() {
        return themeStatus;
    }

    public void setThemeStatus(int themeStatus) {
        this.themeStatus = themeStatus;
    }
}
