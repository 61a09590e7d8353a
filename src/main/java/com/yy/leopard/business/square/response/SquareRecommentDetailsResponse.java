/*
 * Flat data holder for one dynamic: the author's id and SimpleUserInfo, text, display time, topic,
 * media files, counters and int flags, plus a first page of CommentList items. Every field has a
 * plain getter and setter with no checks and no derived values, so each one reads back exactly
 * what was set. Unset objects stay null and unset numbers stay 0.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.square.bean.details.CommentList;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The details of one dynamic with its first page of comments.
 */
public class SquareRecommentDetailsResponse extends BaseResponse {
    /**
     * The id is a String, while userId and topicId are numbers; nothing in this class links or
     * checks these values against each other.
     */
    private String id;
    private long userId;
    /**
     * Kept beside userId; nothing here checks that the two describe the same user.
     */
    private SimpleUserInfo simpleUserInfo;
    private String content;
    /**
     * A ready-made display string rather than a timestamp, so it is shown as is and cannot be
     * reformatted from this class.
     */
    private String createTimeView;
    private int topicId;
    private String topicName;
    /**
     * fileType and dynamicFileList are set independently; nothing here keeps the type in step with
     * the files in the list.
     */
    private int fileType;
    private List<MultiMediaBean> dynamicFileList;
    /**
     * commentNum is stored on its own and is not computed from commentList, so it can differ from
     * that list's size.
     */
    private int commentNum;
    private List<CommentList> commentList;
    /**
     * likeNum and likeStatus are separate fields, so changing one of them, for example after a
     * local like, does not update the other.
     */
    private int likeNum;
    private int likeStatus;
    private int realPerson;
    private int isChatUp;
    private int commentStatus;
    /**
     * hasCommentsRandom and commentsRandom are plain Strings with no fallback; their getters
     * return null when they were never set.
     */
    private String hasCommentsRandom;
    private String commentsRandom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public SimpleUserInfo getSimpleUserInfo() {
        return simpleUserInfo;
    }

    public void setSimpleUserInfo(SimpleUserInfo simpleUserInfo) {
        this.simpleUserInfo = simpleUserInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeView() {
        return createTimeView;
    }

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public List<MultiMediaBean> getDynamicFileList() {
        return dynamicFileList;
    }

    public void setDynamicFileList(List<MultiMediaBean> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getRealPerson() {
        return realPerson;
    }

    public void setRealPerson(int realPerson) {
        this.realPerson = realPerson;
    }

    public int getIsChatUp() {
        return isChatUp;
    }

    public void setIsChatUp(int isChatUp) {
        this.isChatUp = isChatUp;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getHasCommentsRandom() {
        return hasCommentsRandom;
    }

    public void setHasCommentsRandom(String hasCommentsRandom) {
        this.hasCommentsRandom = hasCommentsRandom;
    }

    public String getCommentsRandom() {
        return commentsRandom;
    }

    public void setCommentsRandom(String commentsRandom) {
        this.commentsRandom = commentsRandom;
    }
}
