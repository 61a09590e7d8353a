/*
 * Represents one question-and-answer round of a drama: the question text and optional media, the
 * answer content or media, and a list of DramaAppendView items. A multi-type adapter picks its row
 * layout from the answer type. QUETYPE and ANSTYPE give the numeric codes for question and answer
 * types.
 */
package com.yy.leopard.business.game.entity;

import com.renmevo.engine.core.adapter.entity.IExpandable;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Question and answer round of a drama. It implements IExpandable only as a fixed leaf: level
 * 0, no subitems, never expanded.
 */
public class DramaQaView implements Serializable, MultiItemEntity, IExpandable {

    private String                answerContent;
    private int                   answerType;
    /**
     * answerUgcView and qMediaUgc have no null fallback, unlike the string and list fields, so
     * callers must check them before use.
     */
    private MultiMediaBean        answerUgcView;
    /**
     * For this object to serialize, every DramaAppendView and MultiMediaBean held here must
     * serialize too; DramaAppendView does.
     */
    private List<DramaAppendView> appendViewArrayList;
    private int                   isCurrentUser;
    private int                   itemViewType;
    private int                   qMediaOrder;
    private MultiMediaBean        qMediaUgc;
    private String                questionContent;
    private int                   round;

    public String getAnswerContent() {
        return null != answerContent ? answerContent : "";
    }

    public int getAnswerType() {
        return answerType;
    }

    public MultiMediaBean getAnswerUgcView() {
        return answerUgcView;
    }

    public List<DramaAppendView> getAppendViewArrayList() {
        return null != appendViewArrayList ? appendViewArrayList : new ArrayList<DramaAppendView>();
    }

    public int getIsCurrentUser() {
        return isCurrentUser;
    }

    /**
     * Layout selection follows answerType, compared against ANSTYPE; itemViewType is a separate
     * field that this method ignores.
     */
    @Override
    public int getItemType() {
        return getAnswerType();
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public String getQuestionContent() {
        return null != questionContent ? questionContent : "";
    }

    public int getRound() {
        return round;
    }

    public int getqMediaOrder() {
        return qMediaOrder;
    }

    public MultiMediaBean getqMediaUgc() {
        return qMediaUgc;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setAnswerUgcView(MultiMediaBean answerUgcView) {
        this.answerUgcView = answerUgcView;
    }

    public void setAppendViewArrayList(List<DramaAppendView> appendViewArrayList) {
        this.appendViewArrayList = appendViewArrayList;
    }

    public void setIsCurrentUser(int isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setqMediaOrder(int qMediaOrder) {
        this.qMediaOrder = qMediaOrder;
    }

    public void setqMediaUgc(MultiMediaBean qMediaUgc) {
        this.qMediaUgc = qMediaUgc;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Returns null rather than an empty list, so code walking children must guard against null.
     */
    @Override
    public List getSubItems() {
        return null;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {

    }

    /**
     * Question type codes; they share the numbers 0 to 4 with ANSTYPE.
     */
    public interface QUETYPE {
        int TEXT   = 0;
        int IMAGE  = 1;
        int AUDIO  = 2;
        int VIDEO  = 3;
        int CHOICE = 4;
    }

    /**
     * Answer type codes; because getItemType returns answerType, these are the values a multi-type
     * adapter sees for this class.
     */
    public interface ANSTYPE {
        int TEXT    = 0;
        int IMAGE   = 1;
        int AUDIO   = 2;
        int VIDEO   = 3;
        int CHOOICE = 4;
    }
}
