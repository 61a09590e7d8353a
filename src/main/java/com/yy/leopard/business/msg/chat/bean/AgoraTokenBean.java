/*
 * Parcelable holder for a voice-room session: an agora user id, RTC and RTM tokens, a room id, and
 * integers for room status, role and presenter. String getters return "" in place of null.
 * writeToParcel and the Parcel constructor both use the same fixed order, four strings then three
 * ints, and the two must stay matched.
 */
package com.yy.leopard.business.msg.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AgoraTokenBean implements Parcelable {

    private String agoraUserId;
    private String rtcToken;
    private String rtmToken;
    private String roomId;
    private int audioRoomStatus;
    private int role;
    private int presenter;

    public String getAgoraUserId() {
        return agoraUserId == null ? "" : agoraUserId;
    }

    public int getAudioRoomStatus() {
        return audioRoomStatus;
    }

    public int getPresenter() {
        return presenter;
    }

    public int getRole() {
        return role;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getRtcToken() {
        return rtcToken == null ? "" : rtcToken;
    }

    public String getRtmToken() {
        return rtmToken == null ? "" : rtmToken;
    }

    public void setAgoraUserId(String agoraUserId) {
        this.agoraUserId = agoraUserId;
    }

    public void setAudioRoomStatus(int audioRoomStatus) {
        this.audioRoomStatus = audioRoomStatus;
    }

    public void setPresenter(int presenter) {
        this.presenter = presenter;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }


    /**
     * Parcelable factory. It rebuilds each instance through the Parcel constructor and sizes
     * arrays on request.
     */
    public static final Creator<AgoraTokenBean> CREATOR = new Creator<AgoraTokenBean>() {

        @Override
        public AgoraTokenBean createFromParcel(Parcel parcel) {
            return new AgoraTokenBean(parcel);
        }

        @Override
        public AgoraTokenBean[] newArray(int i) {
            return new AgoraTokenBean[i];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order matters here: a change must be mirrored in the Parcel constructor, or every later
        // field reads shifted data.
        parcel.writeString(agoraUserId);
        parcel.writeString(rtcToken);
        parcel.writeString(rtmToken);
        parcel.writeString(roomId);
        parcel.writeInt(audioRoomStatus);
        parcel.writeInt(role);
        parcel.writeInt(presenter);
    }

    /**
     * Reads in write order. A null written by writeString comes back as null, and the getters then
     * report it as "".
     */
    public AgoraTokenBean(Parcel in) {
        agoraUserId = in.readString();
        rtcToken = in.readString();
        rtmToken = in.readString();
        roomId = in.readString();
        audioRoomStatus = in.readInt();
        role = in.readInt();
        presenter = in.readInt();
    }

    /**
     * Strings start null and ints start 0 until setters or unparceling fill them.
     */
    public AgoraTokenBean() {
        super();
    }
}
