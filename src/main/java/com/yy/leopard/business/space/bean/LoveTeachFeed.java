/*
 * Plain data holder for one video entry: a numeric id, a title and an int source code, each with a
 * getter and setter and no validation.
 */
package com.yy.leopard.business.space.bean;

public class LoveTeachFeed {
    private long videoId;
    private String videoTitle;
    /**
     * Kept as a raw int that reads 0 when never set; no meaning for its values is defined here.
     */
    private int source;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
