/*
 * Holds a list of room users plus an int style, as a reply that can itself be parcelled.
 * Parcelling writes the whole response as one Serializable object, so every nested bean needs only
 * Serializable, not Parcelable, and CREATOR reads it back with the matching cast. Each user bean
 * carries profile data, a room id, a level image URL, a like tag and a user role.
 */
package com.yy.qxqlive.multiproduct.live.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class PushPopUserResponse extends BaseResponse implements Parcelable, Serializable {
    /**
     * Kept as the server's int; nothing here limits its values.
     */
    private int style;
    /**
     * Serialized along with the response, so the list object set here must itself be Serializable.
     */
    private List<LiveRoomUserListBean> liveRoomUserList;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<LiveRoomUserListBean> getLiveRoomUserList() {
        return liveRoomUserList;
    }

    public void setLiveRoomUserList(List<LiveRoomUserListBean> liveRoomUserList) {
        this.liveRoomUserList = liveRoomUserList;
    }

    /** Parcelled whole through its Serializable form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        // No file descriptors go into the parcel, so no content flags are set.
        return 0;
    }

    public static final Creator<PushPopUserResponse> CREATOR = new Creator<PushPopUserResponse>() {
        @Override
        public PushPopUserResponse createFromParcel(Parcel in) {
            // Gives back a new object rebuilt from the bytes writeToParcel wrote, so edits on the
            // receiving side never reach the sender's object.
            return (PushPopUserResponse) in.readSerializable();
        }

        @Override
        public PushPopUserResponse[] newArray(int size) {
            return new PushPopUserResponse[size];
        }
    };

    /**
     * Serializable only, which is enough because it travels inside the parent's serialized form;
     * userId and roomId are Strings here, while OrderResponse's bean keeps userId as a long.
     */
    public static class LiveRoomUserListBean implements Serializable {
        private String userId;
        private String roomId;
        private String nickName;
        private String userIcon;
        private int age;
        private String location;
        private String levelImageUrl;
        private int likeTag;
        private int userRole;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLevelImageUrl() {
            return levelImageUrl;
        }

        public void setLevelImageUrl(String levelImageUrl) {
            this.levelImageUrl = levelImageUrl;
        }

        public int getLikeTag() {
            return likeTag;
        }

        public void setLikeTag(int likeTag) {
            this.likeTag = likeTag;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

    }
}
