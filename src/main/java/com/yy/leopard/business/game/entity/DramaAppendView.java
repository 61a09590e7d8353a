/*
 * Describes one item appended to a drama, with text content, media paths and a time, and plugs
 * into a multi-type list adapter through MultiItemEntity.
 */
package com.yy.leopard.business.game.entity;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Every field is a String or a primitive, so Java serialization of this class needs nothing
 * further.
 */
public class DramaAppendView implements Serializable, MultiItemEntity {

    private String content;
    private String firstImagePath;
    private String mediaDesc;
    private long   time;
    private int    type;
    private String url;

    public String getContent() {
        return null != content ? content : "";
    }

    public String getFirstImagePath() {
        return null != firstImagePath ? firstImagePath : "";
    }

    /**
     * The layout key is the type field itself, so changing type changes which row layout the
     * adapter uses for this item.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    public String getMediaDesc() {
        return null != mediaDesc ? mediaDesc : "";
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return null != url ? url : "";
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setMediaDesc(String mediaDesc) {
        this.mediaDesc = mediaDesc;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
