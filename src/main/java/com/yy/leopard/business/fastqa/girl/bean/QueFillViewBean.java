/*
 * Describes one question in a fill-in flow: question text, start and end pop-up texts, answer
 * options, tips, two int flags and a layout type for a multi-layout list. Setters store values as
 * given, and getters turn null strings into "" and null lists into new empty lists. clone returns
 * a shallow copy, so a copy shares its answerFillList and tips lists with the bean it came from.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QueFillViewBean extends BaseResponse implements Serializable, MultiItemEntity, Cloneable {

    /**
     * itemType is not derived from any other field; it stays 0 until setItemType is called, and
     * getItemType returns it unchanged.
     */
    private int itemType;//用于多布局
    private int belongReg;
    private String dramaSign;
    private String endPopContent;
    private String queContent;
    private int queFor;
    private String startPopContent;
    private List<AnswerFillViewBean> answerFillList;
    private List<String> tips;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Implementing Cloneable lets Object.clone succeed instead of throwing; the copy shares
        // its references, so changing a list through one bean also changes it in the other.
        return super.clone();
    }

    public List<AnswerFillViewBean> getAnswerFillList() {
        // A null list gives a new empty list on each call, and that list is not stored, so adding
        // to it does not change the bean.
        return answerFillList == null ? new ArrayList<>() : answerFillList;
    }

    public int getBelongReg() {
        return belongReg;
    }

    public String getDramaSign() {
        return dramaSign == null ? "" : dramaSign;
    }

    public String getEndPopContent() {
        return endPopContent == null ? "" : endPopContent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getQueContent() {
        return queContent == null ? "" : queContent;
    }

    public int getQueFor() {
        return queFor;
    }

    public String getStartPopContent() {
        return startPopContent == null ? "" : startPopContent;
    }

    public List<String> getTips() {
        return tips == null ? new ArrayList<>() : tips;
    }

    public void setAnswerFillList(List<AnswerFillViewBean> answerFillList) {
        this.answerFillList = answerFillList;
    }

    public void setBelongReg(int belongReg) {
        this.belongReg = belongReg;
    }

    public void setDramaSign(String dramaSign) {
        this.dramaSign = dramaSign;
    }

    public void setEndPopContent(String endPopContent) {
        this.endPopContent = endPopContent;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setQueContent(String queContent) {
        this.queContent = queContent;
    }

    public void setQueFor(int queFor) {
        this.queFor = queFor;
    }

    public void setStartPopContent(String startPopContent) {
        this.startPopContent = startPopContent;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

}
