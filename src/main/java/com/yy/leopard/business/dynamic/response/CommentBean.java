/*
 * Holds one comment on a dynamic post and serves as row type 5 in a multi-type list. Unlike the
 * detail and reply classes, its getters return fields exactly as stored, so any String may come
 * back null and the int and long fields read 0 until set.
 */
package com.yy.leopard.business.dynamic.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentBean implements MultiItemEntity {
    private String content;//内容
    private long createTime;//时间戳
    private String createTimeView;//发布时间
    private int isReply;//是否是回复
    private String mongoId;//ID
    private String nickname;//昵称
    private int sex;//性别
    private String userIconUrl;//头像地址
    private String userId;//用户id

    /**
     * There is no empty-string fallback here, so code that renders the content must handle null
     * itself.
     */
    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeView() {
        return createTimeView;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getMongoId() {
        return mongoId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters and getters do no conversion, so whatever the setters receive is what the getters
     * hand back.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int getItemType() {
        // The constant 5 is the row type for comments. It is distinct from the 1 of
        // ActDynamicDetailResponse and the 2 of ReplyBean.
        return 5;
    }
}
