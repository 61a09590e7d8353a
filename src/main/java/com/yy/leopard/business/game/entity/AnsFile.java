/*
 * A Serializable holder describing one answer file, read and written only through getters and
 * setters. No serialVersionUID is declared, so Java derives one from the class shape, and adding
 * or removing a field changes it.
 */
package com.yy.leopard.business.game.entity;

import java.io.Serializable;

/**
 * The file of an answer: type (photo, voice, video), its address, the first frame of a video and
 * the length of a voice or video.
 */
public class AnsFile implements Serializable {
    /**
     * The kind of file, as an int; this class defines no constants for it.
     */
    private int type;
    private String fileUrl;
    private String firstImagePath;
    private long time;
    /** the stored file's id on the server, sent back when answering */
    private String mongoId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMongoId() {
        return mongoId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }
}
