/*
 * Serializable holder of one uploaded video's identifiers, storage paths, checksum and dimensions,
 * so the whole record can go through Java serialization. Every field is a plain get/set with no
 * checks.
 */
package com.yy.leopard.response;

import java.io.Serializable;

/** An uploaded video as answers and dynamics refer to it. */
public class UploadVideoBean implements Serializable {
    private String videoId;
    private String mongoId;
    /**
     * Path of the video file itself, beside firstFramePath for its first frame. The field and
     * accessors keep the vedio spelling, so renaming them changes the name under which the value
     * is serialized.
     */
    private String vedioPath;
    private String firstFramePath;
    private String videoMd5;
    /**
     * The four ints default to 0 when never set, so a width, height, size or time of 0 can mean
     * absent as well as zero.
     */
    private int width;
    private int height;
    private int size;
    private int time;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getMongoId() {
        return mongoId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public String getVedioPath() {
        return vedioPath;
    }

    public void setVedioPath(String vedioPath) {
        this.vedioPath = vedioPath;
    }

    public String getFirstFramePath() {
        return firstFramePath;
    }

    public void setFirstFramePath(String firstFramePath) {
        this.firstFramePath = firstFramePath;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }


}
