/*
 * Data bean for one dynamic post in a multi-item list: author info, media files, text, topic and
 * theme ids, counters, time values, audit status and rank. Most String getters turn null into an
 * empty string, so callers can compare or display them without null checks. createTimeView, the
 * file list and simpleUserInfo are returned as stored. Its item type is fixed at 3, distinct from
 * the header and banner entries.
 */
package com.yy.leopard.business.show.response;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicListBean implements MultiItemEntity {

    private SimpleUserInfo simpleUserInfo;
    private List<MultiMediaBean> dynamicFileList;
    private long createTime;
    private String content;
    private String topicId;
    private String topicName;
    private String createTimeView;
    private int likeNum;
    private int commentsNum;
    private String id;
    private String themeId;
    private int voteNum;
    private String userId;
    private int fileType;
    /**
     * beginTime, endTime and auditStatus have getters but no setters in this class.
     */
    private long beginTime;
    private long endTime;
    private int auditStatus;
    private int rank;


    /**
     * setRankNumber below writes the same rank field, so the two setters are interchangeable.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * Null becomes an empty string, so getUserId().equals(x) cannot throw on a missing id.
     */
    public String getUserId() {
        if (userId == null) {
            return "";
        }
        return userId;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public String getId() {
        if (id == null){
            return "";
        }
        return id;
    }

    public String getTopicId() {
        if (topicId == null) {
            return "";
        }
        return topicId;
    }

    public void setDynamicFileList(List<MultiMediaBean> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    /**
     * Returned as stored, so it may be null when no files were set.
     */
    public List<MultiMediaBean> getDynamicFileList() {
        return dynamicFileList;
    }

    public SimpleUserInfo getSimpleUserInfo() {
        return simpleUserInfo;
    }


    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }


    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicName() {
        if (topicName == null) {
            return "";
        }
        return topicName;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeId() {
        if(themeId == null ){
            return "";
        }
        return themeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    /**
     * Unlike the other String getters, this one can return null.
     */
    public String getCreateTimeView() {
        return createTimeView;
    }

    public void setSimpleUserInfo(SimpleUserInfo simpleUserInfo) {
        this.simpleUserInfo = simpleUserInfo;
    }

    public void setRankNumber(int rank){
        this.rank = rank;
    }



    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    /**
     * dyType is kept apart from fileType and from the fixed value returned by getItemType.
     */
    private int dyType;

    public void setDyType(int dyType) {
        this.dyType = dyType;
    }

    public int getDyType() {
        return dyType;
    }

    /**
     * Constant 3 regardless of fileType or dyType, so every post maps to the same item type.
     */
    @Override
    public int getItemType() {
        return 3;
    }

}
