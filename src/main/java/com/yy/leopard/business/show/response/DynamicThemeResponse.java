/*
 * Response bean describing a theme: title, description, cover picture path, begin, end and rest
 * times, linked topic, join count, example pictures and reward info. It doubles as a multi-item
 * list entry with item type 1. describe, picPath, title and topicName come back as empty strings
 * when null, while topicId, rewardId, picPaths and both lists are returned as stored and can be
 * null.
 */
package com.yy.leopard.business.show.response;

import com.yy.leopard.business.show.model.PicPaths;
import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicThemeResponse extends BaseResponse implements MultiItemEntity {
    /**
     * Held as an int here, whereas DynamicListBean stores themeId as a String, so comparing the
     * two needs a conversion.
     */
    private int themeId;
    private String describe;
    private String picPath;
    private long beginTime;
    private long endTime;
    /**
     * restTime is stored as set; nothing here derives it from beginTime and endTime.
     */
    private long restTime;
    private int mIdentification;
    private String topicId;
    private String topicName;
    private String title;
    private int joinNum;
    private PicPaths picPaths;
    private List<String> examplePicPath;
    private String rewardId;
    private List<RewardBean> rewardInfo;

    public long getBeginTime() {
        return beginTime;
    }

    public String getDescribe() {
        if(describe==null){
            return "";
        }
        return describe;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<String> getExamplePicPath() {
        return examplePicPath;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getPicPath() {
        if(picPath == null){
            return "";
        }
        return picPath;
    }

    public PicPaths getPicPaths() {
        return picPaths;
    }

    public long getRestTime() {
        return restTime;
    }

    public String getRewardId() {
        return rewardId;
    }

    /**
     * May return null; nothing here substitutes an empty list.
     */
    public List<RewardBean> getRewardInfo() {
        return rewardInfo;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getTitle() {
        if(title == null){
            return "";
        }
        return title;
    }

    /**
     * No null guard, unlike getTopicName, so callers must check for null before use.
     */
    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        if(topicName == null){
            return "";
        }
        return topicName;
    }

    public int getmIdentification() {
        return mIdentification;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExamplePicPath(List<String> examplePicPath) {
        this.examplePicPath = examplePicPath;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicPaths(PicPaths picPaths) {
        this.picPaths = picPaths;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardInfo(List<RewardBean> rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setmIdentification(int mIdentification) {
        this.mIdentification = mIdentification;
    }

    /**
     * Returns 1, the same value as DynamicHeaderTitleBean, so a list adapter keyed on item type
     * cannot tell the two apart.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
