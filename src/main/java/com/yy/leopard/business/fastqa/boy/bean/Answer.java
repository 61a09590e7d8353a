/*
 * One quick-date answer option: its id, text, file type and attached AnsFile, plus a media
 * description, a delay and follow-up AppendAnswer entries. Being Serializable lets it travel whole
 * in an Intent or Bundle. That works only if the AnsFile and AppendAnswer objects it holds are
 * serializable too, since they are plain non-transient fields.
 */
package com.yy.leopard.business.fastqa.boy.bean;

import com.yy.leopard.business.game.entity.AnsFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One answer a man can pick in the quick date; fileType 0 is text (content), other types carry the file in answer, 4 is an emoji.
 */
public class Answer implements Serializable {
    private String id;
    private String content;
    private int fileType;
    private AnsFile answer;
    private String mediaDesc;
    /**
     * A plain int whose unit this class does not fix; it reads 0 when missing.
     */
    private int delayTime;
    private List<AppendAnswer> appendAnswer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public List<AppendAnswer> getAppendAnswer() {
        // Read in for-each loops, so a missing list reads as empty.
        return appendAnswer == null ? new ArrayList<>() : appendAnswer;
    }

    public void setAppendAnswer(List<AppendAnswer> appendAnswer) {
        this.appendAnswer = appendAnswer;
    }
}
