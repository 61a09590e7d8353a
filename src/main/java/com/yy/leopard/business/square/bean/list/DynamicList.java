package com.yy.leopard.business.square.bean.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmevo.engine.core.adapter.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 广场动态
 *
 */
public class DynamicList implements MultiItemEntity, Parcelable, IExpandable {

    private String activityTo;  // 跳转的活动url
    private DynamicInfoView dynamicInfoView;
    private int hotStatus;
    private int likeStatus;
    private List<ReplyList> replyList;
    private String rightConer;  // 右上角标识
    private int rightJump;
    private int themeStatus;
    private int userLevel;  // 用户等级
    private int voteStatus;


    public DynamicList() {
    }

    public String getActivityTo() {
        return activityTo == null ? "" : activityTo;
    }

    public DynamicInfoView getDynamicInfoView() {
        return dynamicInfoView;
    }

    public int getHotStatus() {
        return hotStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    /**
     * Fixed view type 1 for the square dynamics list.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public List<ReplyList> getReplyList() {
        // A null list is returned as a new empty list that is not stored, so adding to it has no
        // effect.
        return replyList == null ? new ArrayList<ReplyList>() : replyList;
    }

    public String getRightConer() {
        return rightConer == null ? "" : rightConer;
    }

    public int getRightJump() {
        return rightJump;
    }

    public int getThemeStatus() {
        return themeStatus;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public void setActivityTo(String activityTo) {
        this.activityTo = activityTo;
    }

    public void setDynamicInfoView(DynamicInfoView dynamicInfoView) {
        this.dynamicInfoView = dynamicInfoView;
    }

    public void setHotStatus(int hotStatus) {
        this.hotStatus = hotStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setReplyList(List<ReplyList> replyList) {
        this.replyList = replyList;
    }

    public void setRightConer(String rightConer) {
        this.rightConer = rightConer;
    }

    public void setRightJump(int rightJump) {
        this.rightJump = rightJump;
    }

    public void setThemeStatus(int themeStatus) {
        this.themeStatus = themeStatus;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only five fields go into the Parcel. activityTo, hotStatus, rightConer, rightJump and
     * userLevel come back as null or 0 after unparcelling. The order here must match
     * DynamicList(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.dynamicInfoView, flags);
        dest.writeInt(this.likeStatus);
        // writeList writes each element by its runtime type, and readList rebuilds them with the
        // class loader given on read.
        dest.writeList(this.replyList);
        dest.writeInt(this.voteStatus);
        dest.writeInt(this.themeStatus);
    }

    public DynamicList(Parcel in) {
        this.dynamicInfoView = in.readParcelable(DynamicInfoView.class.getClassLoader());
        this.likeStatus = in.readInt();
        // The list is created before readList fills it, so this field is never null after
        // unparcelling, even when an empty list was written.
        this.replyList = new ArrayList<>();
        in.readList(this.replyList, ReplyList.class.getClassLoader());
        this.voteStatus = in.readInt();
        this.themeStatus = in.readInt();
    }

    public static final Creator<DynamicList> CREATOR = new Creator<DynamicList>() {
        @Override
        public DynamicList createFromParcel(Parcel source) {
            return new DynamicList(source);
        }

        @Override
        public DynamicList[] newArray(int size) {
            return new DynamicList[size];
        }
    };

    /**
     * The Expandable methods are fixed: level 0, no sub-items, always collapsed. setExpanded does
     * nothing, so an item cannot be expanded.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public List getSubItems() {
        return null;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {

    }
}
