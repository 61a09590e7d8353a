/*
 * Mutable holder for one upload: question id, an int answer type, a file path, extra answer info
 * and a first-frame image path. No value is checked, and every field stays null or 0 until set.
 */
package com.yy.leopard.business.fastqa.girl.bean;

/**
 * A media answer being uploaded: the question, its type (1 image, 2 voice, 3 video), the local file and, for videos, the extra video info and the first frame.
 */
public class AnsMediaBean {
    private String queId;
    private int ansType;
    private String fileUrl;
    private String ansInfo;
    /**
     * Stays null for answers that never set it.
     */
    private String firstImagePath;

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public int getAnsType() {
        return ansType;
    }

    public void setAnsType(int ansType) {
        this.ansType = ansType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getAnsInfo() {
        return ansInfo;
    }

    public void setAnsInfo(String ansInfo) {
        this.ansInfo = ansInfo;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }
}
