/*
 * List item for a topic. It holds the id, name, join count, hot flag, a single picture path plus a
 * PicPaths set, and a showMoreData flag. beanType lets one list mix ordinary topic rows with the
 * more row. choose is a plain boolean that starts false.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.business.show.model.PicPaths;

/** A dynamic's topic; beanType 0 is a topic row and 1 the "more" row of the topic list. */
public class TopicBean {
    private int topicId;
    private String name;
    private int beanType;
    private int joinNum;
    /**
     * An int flag that reads 0 when absent.
     */
    private int isHot;
    private String picPath;
    private PicPaths picPaths;
    private int showMoreData;
    /**
     * Mutable and starting false. Setting it on one item does not clear it on any other, so a
     * single-choice list has to reset the others itself.
     */
    private boolean choose;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBeanType() {
        return beanType;
    }

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public PicPaths getPicPaths() {
        return picPaths;
    }

    public void setPicPaths(PicPaths picPaths) {
        this.picPaths = picPaths;
    }

    public int getShowMoreData() {
        return showMoreData;
    }

    public void setShowMoreData(int showMoreData) {
        this.showMoreData = showMoreData;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
