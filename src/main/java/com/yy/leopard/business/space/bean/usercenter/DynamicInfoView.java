/*
 * Carries one dynamic post with like status, isLastType, dyChosen, isFront and read count on top
 * of the fields DynamicList has, and parcels it for Android. Two getters do more than return a
 * field: getUserId prefers the id inside simpleUserInfo, and getDynamicFileList replaces a null
 * list with an empty one. writeToParcel and the Parcel constructor share one field order that
 * CREATOR relies on. simpleUserInfo is left out of the parcel, so after a round trip getUserId
 * falls back to the userId field.
 */
package com.yy.leopard.business.space.bean.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 悦读人动态内容
 */
public class DynamicInfoView implements Parcelable {
    /**
     * Not written to the parcel; while it is set, its user id takes precedence over the userId
     * field in getUserId.
     */
    private SimpleUserInfo simpleUserInfo;
    private int likeStatus;//是否点赞
    private int auditStatus;
    private long beginTime;
    private int commentsNum;
    private String content;
    private long createTime;
    private int likeNum;
    private List<MultiMediaBean> dynamicFileList;
    private String id;
    private long endTime;
    private int fileType;
    private int topicId;
    private String topicName;
    private int themeId;
    /**
     * Returned by getUserId only when simpleUserInfo is null, but this field, not the getter, is
     * what gets written to the parcel.
     */
    private long userId;
    private int voteNum;
    private int showType = 1;//user动态的类型分类
    private int dyType;
    private String createTimeView;
    private int isLastType;//用于区分这条动态是否是用户的最后一条

    private int isFront;
    private int readNum;//阅读量
    private int dyChosen;//是否精选


    public int getAuditStatus() {
        return this.auditStatus;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public int getCommentsNum() {
        return this.commentsNum;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getDyChosen() {
        return dyChosen;
    }
    public void setDyChosen(int dyChosen) {
        this.dyChosen = dyChosen;
    }


    public int getDyType() {
        return dyType;
    }
    public void setDyType(int dyType) {
        this.dyType = dyType;
    }

    public int getIsLastType() {
        return isLastType;
    }
    public void setIsLastType(int isLastType) {
        this.isLastType = isLastType;
    }


    public int getLikeNum() {
        return this.likeNum;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getFileType() {
        return this.fileType;
    }

    public String getId() {
        return this.id;
    }

    public int getTopicId() {
        return this.topicId;
    }

    public String getTopicName() {
        return this.topicName;
    }

    public int getThemeId() {
        return this.themeId;
    }

    public long getUserId() {
        // Example: with simpleUserInfo holding user id 42 and this field set to 7, the method
        // returns 42; with simpleUserInfo null it returns 7. setUserId therefore has no visible
        // effect while simpleUserInfo is set.
        if (null != simpleUserInfo) {
            return simpleUserInfo.getUserId();
        }
        return this.userId;
    }

    public int getVoteNum() {
        return this.voteNum;
    }


    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }


    public List<MultiMediaBean> getDynamicFileList() {
        if (null == dynamicFileList) {
            // The empty list is created fresh on each call and not stored, so items a caller adds
            // to it are lost; setDynamicFileList is needed to keep a list.
            return new ArrayList<>();
        }
        return dynamicFileList;
    }

    public void setDynamicFileList(List<MultiMediaBean> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    /**
     * 动态类型
     */
    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }


    public String getCreateTimeView() {
        return createTimeView;
    }

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public SimpleUserInfo getSimpleUserInfo() {
        return simpleUserInfo;
    }

    public void setSimpleUserInfo(SimpleUserInfo simpleUserInfo) {
        this.simpleUserInfo = simpleUserInfo;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getIsFront() {
        return isFront;
    }

    public void setIsFront(int isFront) {
        this.isFront = isFront;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }
    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire layout read back by DynamicInfoView(Parcel). The media list
        // follows endTime, unlike in DynamicList, and the five fields from likeStatus onward come
        // after showType. Reordering or dropping any write, or changing its int or long type,
        // shifts every later read.
        dest.writeInt(this.auditStatus);
        dest.writeLong(this.beginTime);
        dest.writeInt(this.commentsNum);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeString(this.createTimeView);
        dest.writeInt(this.dyType);
        dest.writeLong(this.endTime);
        // The raw field is written, not getDynamicFileList(), so a null list reads back as null;
        // each element uses MultiMediaBean's own parcel layout.
        dest.writeTypedList(this.dynamicFileList);
        dest.writeInt(this.fileType);
        dest.writeString(this.id);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.themeId);
        dest.writeInt(this.topicId);
        dest.writeString(this.topicName);
        // Writes the field directly rather than getUserId(), so an id held only in simpleUserInfo
        // is not carried across unless setUserId was also given it.
        dest.writeLong(this.userId);
        dest.writeInt(this.voteNum);
        dest.writeInt(this.showType);
        dest.writeInt(this.likeStatus);
        dest.writeInt(this.isLastType);
        dest.writeInt(this.dyChosen);
        dest.writeInt(this.isFront);
        dest.writeInt(this.readNum);
    }

    /**
     * Leaves showType at 1 and the other fields at Java defaults; dynamicFileList stays null until
     * it is set.
     */
    public DynamicInfoView() {
    }

    /**
     * Must mirror writeToParcel position by position; a new field is added by appending a write
     * there and a read here, both at the end.
     */
    public DynamicInfoView(Parcel in) {
        this.auditStatus = in.readInt();
        this.beginTime = in.readLong();
        this.commentsNum = in.readInt();
        this.content = in.readString();
        this.createTime = in.readLong();
        this.createTimeView = in.readString();
        this.dyType = in.readInt();
        this.endTime = in.readLong();
        this.dynamicFileList = in.createTypedArrayList(MultiMediaBean.CREATOR);
        this.fileType = in.readInt();
        this.id = in.readString();
        this.likeNum = in.readInt();
        this.themeId = in.readInt();
        this.topicId = in.readInt();
        this.topicName = in.readString();
        this.userId = in.readLong();
        this.voteNum = in.readInt();
        // Replaces the default of 1 with whatever value was parcelled.
        this.showType = in.readInt();
        this.likeStatus = in.readInt();
        this.isLastType = in.readInt();
        this.dyChosen = in.readInt();
        this.isFront = in.readInt();
        this.readNum = in.readInt();
    }

    /**
     * Android finds this field by name to rebuild instances from a parcel; newArray yields a
     * null-filled array of the given size.
     */
    public static final Parcelable.Creator<DynamicInfoView> CREATOR = new Parcelable.Creator<DynamicInfoView>() {
        @Override
        public DynamicInfoView createFromParcel(Parcel source) {
            return new DynamicInfoView(source);
        }

        @Override
        public DynamicInfoView[] newArray(int size) {
            return new DynamicInfoView[size];
        }
    };
}
