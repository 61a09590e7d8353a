/*
 * Serializable holder of a media message's ext: file url, preview, length, size and two display
 * texts. Each field is a plain get/set with no checks.
 */
package com.yy.leopard.socketio.bean;

import java.io.Serializable;

/** The ext of a media message: the file's url, its preview, its length (s) and tips. */
public class MessageExt implements Serializable {
    private String url;
    private String thumbnail;
    /**
     * time, width and height are ints that read 0 when the ext lacks them, so 0 cannot be told
     * apart from absent.
     */
    private int time;
    private int width;
    private int height;
    /**
     * The gifMogoId name is kept as it stands. Renaming the field or its accessors changes the key
     * that bean-based JSON mapping uses.
     */
    private String gifMogoId;
    private String mediaDesc;
    /**
     * The text fields stay null when not sent.
     */
    private String integralTips;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getGifMogoId() {
        return gifMogoId;
    }

    public void setGifMogoId(String gifMogoId) {
        this.gifMogoId = gifMogoId;
    }

    public String getMediaDesc() {
        return mediaDesc;
    }

    public void setMediaDesc(String mediaDesc) {
        this.mediaDesc = mediaDesc;
    }

    public String getIntegralTips() {
        return integralTips;
    }

    public void setIntegralTips(String integralTips) {
        this.integralTips = integralTips;
    }


}
