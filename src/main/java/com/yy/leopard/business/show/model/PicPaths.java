/*
 * Plain pair of picture paths with no defaults. Either getter returns null when that size was not
 * set, so callers must check each one before use.
 */
package com.yy.leopard.business.show.model;

/**
 * The pictures of a topic: picPath the full one, picPathM the middle-sized one.
 */
public class PicPaths {
    private String picPath;
    private String picPathM;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicPathM() {
        return picPathM;
    }

    public void setPicPathM(String picPathM) {
        this.picPathM = picPathM;
    }
}
