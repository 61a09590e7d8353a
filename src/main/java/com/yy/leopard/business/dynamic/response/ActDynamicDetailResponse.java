/*
 * Holds the detail of one dynamic post: its text, media files, author, topic, vote and gift
 * switches, and the first page of comments and replies with the flags and random token for paging
 * further. Most String getters turn a null field into an empty string, and the two list getters
 * turn null into a new empty list, so callers can read them without null checks.
 * getDynamicFileList and getSimpleUserInfo return the field as it is. The object is also row type
 * 1 in a multi-type adapter, next to CommentBean (type 5) and ReplyBean (type 2).
 */
package com.yy.leopard.business.dynamic.response;

import com.yy.leopard.entities.User;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Extends BaseResponse and implements MultiItemEntity, so the same object can sit in one adapter
 * list together with comment and reply rows.
 */
public class ActDynamicDetailResponse extends BaseResponse implements MultiItemEntity {
    private int commentHasNext;//评论是否还有下一页
    private ArrayList<CommentBean> commentList;//评论列表
    private int commentNum;//评论数目
    private int commentStatus;//评论功能状态
    private String commentsRandom;//分页随机参数
    private String content;//内容
    private long createTime;//发布时间戳
    private String createTimeView;//发布时间
    /**
     * This list has no fallback in its getter, so it may be null and callers must check it before
     * iterating.
     */
    private List<DynamicFileListBean> dynamicFileList;//动态文件集合
    private int fileType;//动态文件类型
    private int followStatus;//关注状态
    private int giftRankStatus;//送花榜开关状态
    private int giftStatus;//礼物轮播开关
    private String id;//动态id
    private int remainVote;//剩余票数
    private int replyHasNext;//回复是否还有下一页
    private ArrayList<ReplyBean> replyList;//回复列表
    private boolean showGuideLayout;//引导布局是否展示
    private User simpleUserInfo;//用户基本信息
    private String themeName;//话题名称
    private int topicId;//话题id
    private String topicName;//话题名字
    private String userId;//用户ID
    private int voteNum;//票数
    private int voteRankStatus;//投票榜开关状态
    private int voteStatus;//投票开关状态

    public int getCommentHasNext() {
        return commentHasNext;
    }

    /**
     * Returns the stored list, or a new empty ArrayList when the field is null. That new list is
     * not saved back, so while the field is null each call returns a different list, and adding to
     * it leaves this response unchanged.
     */
    public ArrayList<CommentBean> getCommentList() {
        return commentList==null?new ArrayList<>():commentList;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getCommentsRandom() {
        // The empty-string fallback lets the value be passed on as a paging parameter without a
        // null check. Callers cannot tell an empty token from a missing one.
        return commentsRandom==null?"":commentsRandom;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeView() {
        return createTimeView==null?"":createTimeView;
    }

    /**
     * Returns null when no file list was set. The post's file type is kept separately in fileType.
     */
    public List<DynamicFileListBean> getDynamicFileList() {
        return dynamicFileList;
    }

    public int getFileType() {
        return fileType;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getGiftRankStatus() {
        return giftRankStatus;
    }

    public int getGiftStatus() {
        return giftStatus;
    }

    public String getId() {
        return id==null?"":id;
    }

    public int getRemainVote() {
        return remainVote;
    }

    public int getReplyHasNext() {
        return replyHasNext;
    }

    /**
     * Same fallback as getCommentList: when replyList is null it returns a new empty list that is
     * not saved back.
     */
    public ArrayList<ReplyBean> getReplyList() {
        return replyList==null?new ArrayList<>():replyList;
    }

    /**
     * May return null, because no default User is built.
     */
    public User getSimpleUserInfo() {
        return simpleUserInfo;
    }

    public String getThemeName() {
        return themeName==null?"":themeName;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName==null?"":topicName;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public int getVoteRankStatus() {
        return voteRankStatus;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    /**
     * This is a primitive boolean, so it reads false until it is set.
     */
    public boolean isShowGuideLayout() {
        return showGuideLayout;
    }

    /**
     * Setters store values as given, null included. The null fallbacks live only in the getters,
     * so the fields themselves may still hold null.
     */
    public void setCommentHasNext(int commentHasNext) {
        this.commentHasNext = commentHasNext;
    }

    public void setCommentList(ArrayList<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCommentsRandom(String commentsRandom) {
        this.commentsRandom = commentsRandom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public void setDynamicFileList(List<DynamicFileListBean> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setGiftRankStatus(int giftRankStatus) {
        this.giftRankStatus = giftRankStatus;
    }

    public void setGiftStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemainVote(int remainVote) {
        this.remainVote = remainVote;
    }

    public void setReplyHasNext(int replyHasNext) {
        this.replyHasNext = replyHasNext;
    }

    public void setReplyList(ArrayList<ReplyBean> replyList) {
        this.replyList = replyList;
    }

    public void setShowGuideLayout(boolean showGuideLayout) {
        this.showGuideLayout = showGuideLayout;
    }

    public void setSimpleUserInfo(User simpleUserInfo) {
        this.simpleUserInfo = simpleUserInfo;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public void setVoteRankStatus(int voteRankStatus) {
        this.voteRankStatus = voteRankStatus;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    /**
     * One media entry of the post. Only firstImagePath has an empty-string fallback, and
     * getFileUrl returns null when no URL was set. size is an int and time a long, and both read 0
     * until set.
     */
    public static class DynamicFileListBean {
        private String fileUrl;//文件路径
        private String firstImagePath; //视频第一帧截图
        private int size;//文件大小
        private long time;//文件时长
        private int type;//文件类型

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFirstImagePath() {
            return firstImagePath == null ? "" : firstImagePath;
        }

        public int getSize() {
            return size;
        }

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    @Override
    public int getItemType() {
        // The fixed row type 1 marks the detail item. It differs from the 5 in CommentBean and the
        // 2 in ReplyBean, so the adapter can tell the three row kinds apart.
        return 1;
    }
}
