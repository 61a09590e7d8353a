/*
 * Holds one dynamic post's fields as a plain bean with getters and setters, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the fields in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR hands each parcel to that
 * constructor, so all three must change together. The simpleUserInfo field is not part of the
 * parcel, so an instance rebuilt from a parcel has it as null.
 */
package com.yy.leopard.business.space.bean.otherspace;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import java.util.List;

/**
 * 悦读人动态内容
 */
public class DynamicList implements Parcelable {
    private SimpleUserInfo simpleUserInfo;
    private int auditStatus;
    private long beginTime;
    private int commentsNum;
    private String content;
    private long createTime;
    private int likeNum;
    /**
     * May be null; writeTypedList records a null list and createTypedArrayList returns null for
     * it, so null survives a round trip instead of becoming an empty list.
     */
    private List<MultiMediaBean> mMultiMediaBean;
    private String id;
    private long endTime;
    private int fileType;
    private int topicId;
    private String topicName;
    private int themeId;
    private long userId;
    private int voteNum;
    /**
     * Starts at 1 for objects built with the no-argument constructor; an instance rebuilt from a
     * parcel takes the value that was written instead.
     */
    private int showType = 1;//user动态的类型分类
    private int dyType;
    private String createTimeView;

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


    public int getDyType() {
        return dyType;
    }

    public void setDyType(int dyType) {
        this.dyType = dyType;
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


    public List<MultiMediaBean> getMultiMediaBean() {
        return mMultiMediaBean;
    }

    public void setMultiMediaBean(List<MultiMediaBean> multiMediaBean) {
        mMultiMediaBean = multiMediaBean;
    }

    /**
     * 动态类型
     */
    public int getShowType() {
        return showType;
    }
    public void setShowType(int showType) {
        this.showType=showType;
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

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire layout: each write is matched by the read at the same position
        // in DynamicList(Parcel), with the same int or long type, or every later field is read
        // from the wrong bytes. The media list sits right after dyType here, but after endTime in
        // DynamicInfoView, so parcels of the two classes cannot be read as each other.
        dest.writeInt(this.auditStatus);
        dest.writeLong(this.beginTime);
        dest.writeInt(this.commentsNum);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeString(this.createTimeView);
        dest.writeInt(this.dyType);
        // Each MultiMediaBean is written with its own writeToParcel, so its layout must agree with
        // the MultiMediaBean.CREATOR used by the constructor.
        dest.writeTypedList(this.mMultiMediaBean);
        dest.writeLong(this.endTime);
        dest.writeInt(this.fileType);
        dest.writeString(this.id);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.themeId);
        dest.writeInt(this.topicId);
        dest.writeString(this.topicName);
        dest.writeLong(this.userId);
        dest.writeInt(this.voteNum);
        dest.writeInt(this.showType);
    }

    /**
     * Used when an instance is filled through setters; it leaves showType at 1 and every other
     * field at its Java default.
     */
    public DynamicList() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a new field needs a write
     * and a read appended at the same position in both.
     */
    public DynamicList(Parcel in) {
        this.auditStatus = in.readInt();
        this.beginTime = in.readLong();
        this.commentsNum = in.readInt();
        this.content = in.readString();
        this.createTime = in.readLong();
        this.createTimeView = in.readString();
        this.dyType = in.readInt();
        this.mMultiMediaBean = in.createTypedArrayList(MultiMediaBean.CREATOR);
        this.endTime = in.readLong();
        this.fileType = in.readInt();
        this.id = in.readString();
        this.likeNum = in.readInt();
        this.themeId = in.readInt();
        this.topicId = in.readInt();
        this.topicName = in.readString();
        this.userId = in.readLong();
        this.voteNum = in.readInt();
        this.showType = in.readInt();
    }

    /**
     * Android finds this field by name to rebuild instances; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size for typed
     * array reads.
     */
    public static final Parcelable.Creator<DynamicList> CREATOR = new Parcelable.Creator<DynamicList>() {
        @Override
        public DynamicList createFromParcel(Parcel source) {
            return new DynamicList(source);
        }

        @Override
        public DynamicList[] newArray(int size) {
            return new DynamicList[size];
        }
    };
}
