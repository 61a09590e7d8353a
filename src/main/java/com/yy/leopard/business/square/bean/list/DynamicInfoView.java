/*
 * Holds one square post, with its media list, author summary and counters, and lets Android pass
 * it between components as a Parcel. writeToParcel and the Parcel constructor must stay in
 * lockstep: each field is written and read in the same order with the same type, and CREATOR calls
 * that constructor to rebuild an instance. Fields left out of that pair (activityId, isChatUp,
 * realPerson, topType, official and hasShowAllText) come back as 0 or false after a round trip.
 * distance and location read as "" when null.
 */
package com.yy.leopard.business.square.bean.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import java.util.List;

/**
 * 广场动态
 *
 */
public class DynamicInfoView implements Parcelable {
    private int auditStatus;
    private long beginTime;
    private int commentsNum;
    private String content;
    private long createTime;
    private String createTimeView;
    private int dyType;
    private List<MultiMediaBean> dynamicFileList;    // 文件列表
    private long endTime;
    private int fileType;
    private String id;

    private int isChatUp;
    /**
     * Starts at -1 rather than 0 for an instance built with the no-arg constructor; it is written
     * to the parcel, so -1 is kept through a round trip.
     */
    private int isLove = -1;
    private int likeNum;
    private int realPerson;
    private SimpleUserInfo simpleUserInfo;  // 用户部分信息
    private int themeId;    // 主题ID
    private int topicId;
    private String topicName;
    private long userId;
    private int voteNum;    // 点评总数量
    private int voteStatus;
    private boolean showVoteAnimation;  // 是否显示点评动画
    private int topType;
    private int official;
    private int themeStatus;
    private int activityId;     // 活动ID
    private int readNum;   // 阅读数
    private boolean hasShowAllText; // 是否可展开全文
    private int followStatus;   // 是否关注
    private String distance;   // 两人距离
    private String location;    // 地址

    /**
     * Empty constructor for building an instance field by field; isLove still gets its -1 initial
     * value.
     */
    public DynamicInfoView() {
    }

    public int getActivityId() {
        return activityId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeView() {
        return createTimeView;
    }

    public String getDistance() {
        // Returns "" for null. The setter already maps null to "", but the Parcel constructor can
        // store null from readString, and this check covers that case.
        return distance == null ? "" : distance;
    }

    public int getDyType() {
        return dyType;
    }

    public List<MultiMediaBean> getDynamicFileList() {
        return dynamicFileList;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFileType() {
        return fileType;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getId() {
        return id;
    }

    public int getIsChatUp() {
        return isChatUp;
    }

    public int getIsLove() {
        return isLove;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public int getOfficial() {
        return official;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getRealPerson() {
        return realPerson;
    }

    public SimpleUserInfo getSimpleUserInfo() {
        return simpleUserInfo;
    }

    public int getThemeId() {
        return themeId;
    }

    public int getThemeStatus() {
        return themeStatus;
    }

    public int getTopType() {
        return topType;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getUserId() {
        return userId;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public boolean isHasShowAllText() {
        return hasShowAllText;
    }

    public boolean isShowVoteAnimation() {
        return showVoteAnimation;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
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

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public void setDistance(String distance) {
        // Null becomes "" here, so a value set through this method is never null.
        this.distance = distance == null ? "" : distance;
    }

    public void setDyType(int dyType) {
        this.dyType = dyType;
    }

    public void setDynamicFileList(List<MultiMediaBean> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setHasShowAllText(boolean hasShowAllText) {
        this.hasShowAllText = hasShowAllText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChatUp(int isChatUp) {
        this.isChatUp = isChatUp;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLocation(String location) {
        this.location = location == null ? "" : location;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setRealPerson(int realPerson) {
        this.realPerson = realPerson;
    }

    public void setShowVoteAnimation(boolean showVoteAnimation) {
        this.showVoteAnimation = showVoteAnimation;
    }

    public void setSimpleUserInfo(SimpleUserInfo simpleUserInfo) {
        this.simpleUserInfo = simpleUserInfo;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setThemeStatus(int themeStatus) {
        this.themeStatus = themeStatus;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the constructor below reads these fields back in exactly
        // this sequence, so inserting, removing or reordering a write without the matching read
        // shifts every later value into the wrong field.
        dest.writeInt(this.auditStatus);
        dest.writeLong(this.beginTime);
        dest.writeInt(this.commentsNum);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeString(this.createTimeView);
        dest.writeInt(this.dyType);
        // Written as a typed list so the reader can rebuild it with MultiMediaBean.CREATOR; a null
        // list is written as a marker and read back as null.
        dest.writeTypedList(dynamicFileList);
        dest.writeLong(this.endTime);
        dest.writeInt(this.fileType);
        dest.writeString(this.id);
        dest.writeInt(this.likeNum);
        // Nested parcelable; its class name is written with it, so the reader needs a class loader
        // that can find SimpleUserInfo.
        dest.writeParcelable(this.simpleUserInfo, flags);
        dest.writeInt(this.themeId);
        dest.writeInt(this.topicId);
        dest.writeString(this.topicName);
        dest.writeLong(this.userId);
        dest.writeInt(this.voteNum);
        dest.writeInt(this.voteStatus);
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.showVoteAnimation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.themeStatus);
        dest.writeInt(this.readNum);
        dest.writeInt(this.followStatus);
        dest.writeInt(this.isLove);
        dest.writeString(this.distance);
        // location is the last field written; a field appended here needs its read appended after
        // location in the constructor.
        dest.writeString(this.location);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Fields it does not read keep
     * their initial values, so isLove is overwritten but activityId stays 0.
     */
    public DynamicInfoView(Parcel in) {
        this.auditStatus = in.readInt();
        this.beginTime = in.readLong();
        this.commentsNum = in.readInt();
        this.content = in.readString();
        this.createTime = in.readLong();
        this.createTimeView = in.readString();
        this.dyType = in.readInt();
        // createTypedArrayList returns a new ArrayList built through MultiMediaBean.CREATOR, or
        // null when a null list was written.
        this.dynamicFileList = in.createTypedArrayList(MultiMediaBean.CREATOR);
        this.endTime = in.readLong();
        this.fileType = in.readInt();
        this.id = in.readString();
        this.likeNum = in.readInt();
        // SimpleUserInfo's class loader is passed so the nested object's class can be resolved
        // when unparceling.
        this.simpleUserInfo = in.readParcelable(SimpleUserInfo.class.getClassLoader());
        this.themeId = in.readInt();
        this.topicId = in.readInt();
        this.topicName = in.readString();
        this.userId = in.readLong();
        this.voteNum = in.readInt();
        this.voteStatus = in.readInt();
        // Any non-zero byte reads as true, mirroring the 1 or 0 written above.
        this.showVoteAnimation = in.readByte() != 0;
        this.themeStatus = in.readInt();
        this.readNum = in.readInt();
        this.followStatus = in.readInt();
        this.isLove = in.readInt();
        // readString can return null here, which bypasses the setter's null-to-"" mapping; the
        // getter still reports "".
        this.distance = in.readString();
        this.location = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to unparcel instances. createFromParcel hands
     * the parcel to the Parcel constructor, and newArray allocates an array of nulls of the given
     * size.
     */
    public static final Creator<DynamicInfoView> CREATOR = new Creator<DynamicInfoView>() {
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
