/*
 * Holds a title, a content text, a picture URL and an h5Url string, each null until set. Nothing
 * here checks that a URL is well formed or that any field is present.
 */
package com.yy.leopard.business.msg.chat.bean;

public class NewUserGuideBean {
    private String content;
    private String h5Url;
    private String picUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
