/*
 * Single path holder; getPath returns null when no path was set.
 */
package com.yy.leopard.business.show.response;

/**
 * One picture of a campaign.
 */
public class PicBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
