/*
 * Holds one question with its answer: question id, name, text and choice items, the answer text,
 * an original answer text, highlights, an answer file and a status. As a MultiItemEntity its row
 * layout follows the answer type. The question type is described by QUETYPE, which has one code
 * more than ANSTYPE.
 */
package com.yy.leopard.business.game.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QaInfo implements Serializable, MultiItemEntity {

    /**
     * ansFile is returned as stored and may be null; AnsFile must be serializable for this object
     * to serialize.
     */
    private AnsFile      ansFile;
    private String       ansInfo;
    private int          ansStatus;
    private int          ansType;
    private int          delayTime;
    private String       hightLights;
    private String       originalAnsInfo;
    private int          queId;
    private String       queInfo;
    private List<String> queItemList;
    private String       queName;
    private int          queType;

    public AnsFile getAnsFile() {
        return ansFile;
    }

    public String getAnsInfo() {
        return null != ansInfo ? ansInfo : "";
    }

    public int getAnsStatus() {
        return ansStatus;
    }

    public int getAnsType() {
        return ansType;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getHightLights() {
        return null != hightLights ? hightLights : "";
    }

    /**
     * Uses ansType, not queType, so two items with the same question type but different answer
     * types get different layouts.
     */
    @Override
    public int getItemType() {
        return getAnsType();
    }

    public String getOriginalAnsInfo() {
        return null != originalAnsInfo ? originalAnsInfo : "";
    }

    public int getQueId() {
        return queId;
    }

    public String getQueInfo() {
        return null != queInfo ? queInfo : "";
    }

    /**
     * A missing list yields a new empty list on each call that is not stored back, so adding to it
     * has no lasting effect.
     */
    public List<String> getQueItemList() {
        return null != queItemList ? queItemList : new ArrayList<String>();
    }

    public String getQueName() {
        return null != queName ? queName : "";
    }

    public int getQueType() {
        return queType;
    }

    public void setAnsFile(AnsFile ansFile) {
        this.ansFile = ansFile;
    }

    public void setAnsInfo(String ansInfo) {
        this.ansInfo = ansInfo;
    }

    public void setAnsStatus(int ansStatus) {
        this.ansStatus = ansStatus;
    }

    public void setAnsType(int ansType) {
        this.ansType = ansType;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setHightLights(String hightLights) {
        this.hightLights = hightLights;
    }

    public void setOriginalAnsInfo(String originalAnsInfo) {
        this.originalAnsInfo = originalAnsInfo;
    }

    public void setQueId(int queId) {
        this.queId = queId;
    }

    public void setQueInfo(String queInfo) {
        this.queInfo = queInfo;
    }

    public void setQueItemList(List<String> queItemList) {
        this.queItemList = queItemList;
    }

    public void setQueName(String queName) {
        this.queName = queName;
    }

    public void setQueType(int queType) {
        this.queType = queType;
    }

    public interface QUETYPE {
        int TEXT         = 0;
        int IMAGE        = 1;
        int AUDIO        = 2;
        int VIDEO        = 3;
        int CHOICE       = 4;
        /**
         * Only question types have this combined code; ANSTYPE stops at 4, so an answer type of 5
         * matches no ANSTYPE constant.
         */
        int TEXT_OR_AUDIO = 5;
    }

    /**
     * Values for ansType, and so for getItemType; codes 0 to 4 match QUETYPE.
     */
    public interface ANSTYPE {
        int TEXT    = 0;
        int IMAGE   = 1;
        int AUDIO   = 2;
        int VIDEO   = 3;
        int CHOOICE = 4;
    }
}
