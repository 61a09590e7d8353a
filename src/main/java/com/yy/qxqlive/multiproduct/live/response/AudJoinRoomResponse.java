/*
 * Reply for joining a room as audience: a room id, two token strings, an int user id, a long
 * duration, a button display string and the list of users online. Only the nested
 * RoomOnlineUserListBean is Parcelable, so a single user can go into an Intent or Bundle but the
 * outer reply cannot. Strings and the list stay null, and numbers stay 0, until they are set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class AudJoinRoomResponse extends BaseResponse {
    private String roomId;
    private String rtcToken;
    private String rtmToken;
    /**
     * An int, while the userId fields are Strings, so comparing the two kinds of id needs a
     * conversion.
     */
    private int agoraBindUserId;
    /**
     * A long, so it holds values beyond the int range; this class does not fix a unit for it.
     */
    private long duration;
    private String buttonDisplay;
    private List<RoomOnlineUserListBean> roomOnlineUserList;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    public int getAgoraBindUserId() {
        return agoraBindUserId;
    }

    public void setAgoraBindUserId(int agoraBindUserId) {
        this.agoraBindUserId = agoraBindUserId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getButtonDisplay() {
        return buttonDisplay;
    }

    public void setButtonDisplay(String buttonDisplay) {
        this.buttonDisplay = buttonDisplay;
    }

    public List<RoomOnlineUserListBean> getRoomOnlineUserList() {
        return roomOnlineUserList;
    }

    public void setRoomOnlineUserList(List<RoomOnlineUserListBean> roomOnlineUserList) {
        this.roomOnlineUserList = roomOnlineUserList;
    }


    /**
     * One online user. The Parcel constructor and writeToParcel must list the fields in the same
     * order with matching read and write calls, because a Parcel stores no names and values are
     * matched only by position.
     */
    public static class RoomOnlineUserListBean implements Parcelable {
        private String userId;
        private String nickName;
        private String userIcon;
        private int age;
        private int sex;
        private String constellation;
        private int agoraUserId;
        private int userRole;
        private int level;
        private String location;
        private int vipLevel;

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

        public int getAgoraUserId() {
            return agoraUserId;
        }

        public void setAgoraUserId(int agoraUserId) {
            this.agoraUserId = agoraUserId;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes the implicit
         * no-argument one, which plain construction and filling by setters need.
         */
        public RoomOnlineUserListBean() {
        }

        /**
         * Reads back exactly what writeToParcel wrote, field for field. For example, swapping age
         * and sex here would silently give each user the other's value, since both are ints. A
         * String read in place of an int would misalign every later field.
         */
        protected RoomOnlineUserListBean(Parcel in) {
            userId = in.readString();
            nickName = in.readString();
            userIcon = in.readString();
            age = in.readInt();
            sex = in.readInt();
            constellation = in.readString();
            agoraUserId = in.readInt();
            userRole = in.readInt();
            level = in.readInt();
            location = in.readString();
            vipLevel = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any new field must be written here and read in the constructor at the same position.
            // writeString accepts null, so a missing name or icon travels as null and comes back
            // as null.
            dest.writeString(userId);
            dest.writeString(nickName);
            dest.writeString(userIcon);
            dest.writeInt(age);
            dest.writeInt(sex);
            dest.writeString(constellation);
            dest.writeInt(agoraUserId);
            dest.writeInt(userRole);
            dest.writeInt(level);
            dest.writeString(location);
            dest.writeInt(vipLevel);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field to rebuild the bean from a Parcel;
         * newArray only allocates the array and fills nothing.
         */
        public static final Creator<RoomOnlineUserListBean> CREATOR = new Creator<RoomOnlineUserListBean>() {
            @Override
            public RoomOnlineUserListBean createFromParcel(Parcel in) {
                return new RoomOnlineUserListBean(in);
            }

            @Override
            public RoomOnlineUserListBean[] newArray(int size) {
                return new RoomOnlineUserListBean[size];
            }
        };
    }
}
