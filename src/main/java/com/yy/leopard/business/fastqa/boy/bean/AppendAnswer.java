/*
 * Serializable holder for one follow-up message: its text, a file type code, an attached AnsFile,
 * a media description and a delay. It only stores values through plain getters and setters and
 * checks none of them.
 */
package com.yy.leopard.business.fastqa.boy.bean;

import com.yy.leopard.business.game.entity.AnsFile;
import java.io.Serializable;

/**
 * A follow-up message sent after an answer; fileType 4 is an emoji.
 */
public class AppendAnswer implements Serializable {
    private String content;
    private int fileType;
    private AnsFile answer;
    private String mediaDesc;
    /**
     * Stays 0 when never set, as fileType does; this class fixes no unit for the delay.
     */
    private int delayTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public AnsFile getAnswer() {
        return answer;
    }

    public void setAnswer(AnsFile answer) {
        this.answer = answer;
    }

    public String getMediaDesc() {
        return mediaDesc;
    }

    public void setMediaDesc(String mediaDesc) {
        this.mediaDesc = mediaDesc;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
}
