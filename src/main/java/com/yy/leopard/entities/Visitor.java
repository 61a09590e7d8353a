/*
 * Holds one visitor both as a row of table_visitor and as an item of a multi-type list. The key is
 * the pair of visitor id and signed-in user id, so the same visitor is stored once per local
 * account. Numeric fields that have not been filled hold DEFAULT_NUMBER. The three @Ignore fields
 * are not stored and carry only display state: the row type, a label and a read status.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.yy.leopard.bizutils.UserUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 来访实体类
 *
 */
@Entity(tableName = "table_visitor", primaryKeys = {"userId", "currentUserId"})
public class Visitor implements MultiItemEntity {

    /**
     * 正常条目
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * 头部
     */
    public static final int TYPE_HEAD = 1;

    /**
     * 推荐
     */
    public static final int TYPE_RECOMMEND = 2;
    /**
     * 没有数据
     */
    public static final int TYPE_EMPTY = 3;


    // Starting value for userId, sex, age and accessTime, so a caller can tell a value that was
    // never set from a real 0.
    public static final int DEFAULT_NUMBER = -10000;

    private long userId = DEFAULT_NUMBER;

    // Part of the composite key; 0 means unset, and the getter then substitutes the current uid.
    private long currentUserId;

    private String nickname;

    private String userIconUrl;

    private String signature;

    private int sex = DEFAULT_NUMBER;

    private int age = DEFAULT_NUMBER;

    private long accessTime = DEFAULT_NUMBER;

    private int visitTimes;

    /**
     * item的类型
     */
    @Ignore
    private int itemType;

    /**
     * 标签
     */
    @Ignore
    private String reLabel;

    /**
     * 阅读状态
     */
    @Ignore
    private int readStatus;

    public long getAccessTime() {
        return accessTime;
    }

    public int getAge() {
        return age;
    }

    public long getCurrentUserId() {
        // Falls back to UserUtil.getUid() when the field is 0. Since Room reads private fields
        // through their getters, a visitor saved without setCurrentUserId is keyed under whichever
        // user is signed in at insert time.
        return currentUserId == 0 ? UserUtil.getUid() : currentUserId;
    }

    @Override
    public int getItemType() {
        // Returns the stored itemType rather than a constant, so each instance can be TYPE_NORMAL,
        // TYPE_HEAD, TYPE_RECOMMEND or TYPE_EMPTY; an unset value reads as TYPE_NORMAL (0).
        return itemType;
    }

    public String getNickname() {
        // Returns "" instead of null, as the other string getters here do, so callers never
        // receive null.
        return nickname == null ? "" : nickname;
    }

    public String getReLabel() {
        return reLabel == null ? "" : reLabel;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public String getUserIconUrl() {
        return userIconUrl == null ? "" : userIconUrl;
    }

    public long getUserId() {
        return userId;
    }

    public int getVisitTimes() {
        return visitTimes;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReLabel(String reLabel) {
        this.reLabel = reLabel;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVisitTimes(int visitTimes) {
        this.visitTimes = visitTimes;
    }
}
