/*
 * Holds one reply together with the comment it answers. The c-prefixed fields describe the comment
 * and its author, and the r-prefixed fields describe the reply and its author. Every String getter
 * turns null into an empty string, while the sex and timestamp getters return 0 until set.
 * getItemType marks the object as row type 2 in a multi-type list.
 */
package com.yy.leopard.business.dynamic.response;

import com.yy.leopard.http.model.BaseResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Extends BaseResponse like the detail response, and implements MultiItemEntity so it can be mixed
 * into one adapter list with comment rows.
 */
public class ReplyBean extends BaseResponse implements MultiItemEntity {
    private String cContent;//评论的内容
    private String cNickname;//评论用户昵称
    private int cSex;//评论用户性别
    private String cUserIconUrl;//评论用户头像
    private String cUserId;//评论用户id
    private String rContent;//回复的内容
    private long rCreateTime;//回复时间戳
    private String rCreateTimeView;//回复时间
    private String rNickname;//回复的用户昵称
    private int rSex;//回复的用户性别
    private String rUserIconUrl;//回复的用户头像
    private String rUserId;//回复的用户id

    /**
     * Getter and setter names keep the lowercase prefix letter, as in getcContent and getrContent,
     * which yields bean property names matching the fields cContent and rContent. Renaming them
     * changes those property names.
     */
    public String getcContent() {
        return cContent==null?"":cContent;
    }

    public String getcNickname() {
        return cNickname==null?"":cNickname;
    }

    public int getcSex() {
        return cSex;
    }

    public String getcUserIconUrl() {
        return cUserIconUrl==null?"":cUserIconUrl;
    }

    public String getcUserId() {
        return cUserId==null?"":cUserId;
    }

    public String getrContent() {
        return rContent==null?"":rContent;
    }

    /**
     * The reply timestamp is a long, and rCreateTimeView holds its display form. The comment side
     * has no timestamp field at all.
     */
    public long getrCreateTime() {
        return rCreateTime;
    }

    public String getrCreateTimeView() {
        return rCreateTimeView==null?"":rCreateTimeView;
    }

    public String getrNickname() {
        return rNickname==null?"":rNickname;
    }

    public int getrSex() {
        return rSex;
    }

    public String getrUserIconUrl() {
        return rUserIconUrl==null?"":rUserIconUrl;
    }

    public String getrUserId() {
        return rUserId==null?"":rUserId;
    }

    /**
     * The setters keep null as given; only the String getters above replace it with an empty
     * string.
     */
    public void setcContent(String cContent) {
        this.cContent = cContent;
    }

    public void setcNickname(String cNickname) {
        this.cNickname = cNickname;
    }

    public void setcSex(int cSex) {
        this.cSex = cSex;
    }

    public void setcUserIconUrl(String cUserIconUrl) {
        this.cUserIconUrl = cUserIconUrl;
    }

    public void setcUserId(String cUserId) {
        this.cUserId = cUserId;
    }

    public void setrContent(String rContent) {
        this.rContent = rContent;
    }

    public void setrCreateTime(long rCreateTime) {
        this.rCreateTime = rCreateTime;
    }

    public void setrCreateTimeView(String rCreateTimeView) {
        this.rCreateTimeView = rCreateTimeView;
    }

    public void setrNickname(String rNickname) {
        this.rNickname = rNickname;
    }

    public void setrSex(int rSex) {
        this.rSex = rSex;
    }

    public void setrUserIconUrl(String rUserIconUrl) {
        this.rUserIconUrl = rUserIconUrl;
    }

    public void setrUserId(String rUserId) {
        this.rUserId = rUserId;
    }

    @Override
    public int getItemType() {
        // The constant 2 is the row type for replies, distinct from the 1 and 5 used by the other
        // two row classes.
        return 2;
    }
}
