/*
 * Holds the people in a room split into a male and a female list, each entry a user's profile with
 * a sex, constellation, VIP level, join time and a list of show tags. The response parcels itself
 * by writing one Serializable object, so the whole tree of tag beans travels along and CREATOR
 * rebuilds it with a cast. LiveRoomShowTagsBean sits beside RoomUserTagsBean as a sibling nested
 * class, not inside it, though only RoomUserTagsBean refers to it.
 */
package com.yy.qxqlive.multiproduct.live.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class RoomUserListResponse extends BaseResponse implements Parcelable, Serializable {
    /**
     * Male and female users arrive already split; the sex field in each bean is not checked
     * against the list it is in.
     */
    private List<RoomUserTagsBean> roomUserMaleTags;
    private List<RoomUserTagsBean> roomUserFemaleTags;

    public List<RoomUserTagsBean> getRoomUserMaleTags() {
        return roomUserMaleTags;
    }

    public void setRoomUserMaleTags(List<RoomUserTagsBean> roomUserMaleTags) {
        this.roomUserMaleTags = roomUserMaleTags;
    }

    public List<RoomUserTagsBean> getRoomUserFemaleTags() {
        return roomUserFemaleTags;
    }

    public void setRoomUserFemaleTags(List<RoomUserTagsBean> roomUserFemaleTags) {
        this.roomUserFemaleTags = roomUserFemaleTags;
    }

    /** Parcelled whole through its Serializable form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        // Nothing but serialized bytes is written, so no content flags are set.
        return 0;
    }

    public static final Creator<RoomUserListResponse> CREATOR = new Creator<RoomUserListResponse>() {
        @Override
        public RoomUserListResponse createFromParcel(Parcel in) {
            // Rebuilds the whole response, both lists and every tag, from the one object
            // writeToParcel wrote.
            return (RoomUserListResponse) in.readSerializable();
        }

        @Override
        public RoomUserListResponse[] newArray(int size) {
            return new RoomUserListResponse[size];
        }
    };

    /**
     * Serializable only, which is all the parent's writeSerializable route needs for nested beans.
     */
    public static class RoomUserTagsBean implements Serializable {
        private String userId;
        private String nickName;
        private String userIcon;
        private int age;
        private int sex;
        private String constellation;
        private int vipLevel;
        /**
         * A long taken as sent; nothing in this class converts or formats it.
         */
        private long joinRoomTime;
        /**
         * Each user carries its own tag list; an entry's show value decides nothing in this class,
         * it is only stored.
         */
        private List<LiveRoomShowTagsBean> liveRoomShowTags;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public long getJoinRoomTime() {
            return joinRoomTime;
        }

        public void setJoinRoomTime(long joinRoomTime) {
            this.joinRoomTime = joinRoomTime;
        }

        public List<LiveRoomShowTagsBean> getLiveRoomShowTags() {
            return liveRoomShowTags;
        }

        public void setLiveRoomShowTags(List<LiveRoomShowTagsBean> liveRoomShowTags) {
            this.liveRoomShowTags = liveRoomShowTags;
        }

    }

    public static class LiveRoomShowTagsBean implements Serializable {
        private String tagName;
        /**
         * An int kept as the server sends it next to tagName; no values are defined in this class.
         */
        private int show;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

    }
}
