/*
 * Holds one favor grade record as flat fields: who it is from (id and sex) and to (id and icon), a
 * score with its title and content text, a comment and a message, the source and its content, and
 * the details of a dynamic post, which are its text, topic, type code and a list of MultiMediaBean
 * entries. Every field is plain data passed through accessors without checks or derived values, so
 * each getter returns exactly what was last set.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.util.List;

public class FavorGradeBean {
    private String comment;
    private String dynamicContent;
    private String dynamicTopic;
    private int dynamicType;
    /**
     * fromUserId and toUserId are longs that read 0 when unset, so a 0 id may mean the value was
     * never set.
     */
    private long fromUserId;
    /**
     * Primitive int; it reads 0 when unset, as dynamicType and score do.
     */
    private int fromUserSex;
    private String msg;
    /**
     * Null until set; nothing here supplies an empty list, so callers null-check before iterating.
     */
    private List<MultiMediaBean> multiMediaBeans;
    /**
     * An int score kept apart from scoreTitle and scoreContent; nothing here derives one from the
     * others.
     */
    private int score;
    private String scoreContent;
    private String scoreTitle;
    private String source;
    private String sourceContent;
    private String toUserIcon;
    private long toUserId;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getDynamicTopic() {
        return dynamicTopic;
    }

    public void setDynamicTopic(String dynamicTopic) {
        this.dynamicTopic = dynamicTopic;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getFromUserSex() {
        return fromUserSex;
    }

    public void setFromUserSex(int fromUserSex) {
        this.fromUserSex = fromUserSex;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<MultiMediaBean> getMultiMediaBeans() {
        return multiMediaBeans;
    }

    public void setMultiMediaBeans(List<MultiMediaBean> multiMediaBeans) {
        this.multiMediaBeans = multiMediaBeans;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScoreContent() {
        return scoreContent;
    }

    public void setScoreContent(String scoreContent) {
        this.scoreContent = scoreContent;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public String getToUserIcon() {
        return toUserIcon;
    }

    public void setToUserIcon(String toUserIcon) {
        this.toUserIcon = toUserIcon;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }
}
