/*
 * Parcelable event describing a chat room lucky packet: its id, a message, the sender's nickname
 * and icon, and the room id. Getters turn null fields into empty strings. writeToParcel and the
 * Parcel constructor read and write the same five strings, and CREATOR rebuilds the event on the
 * receiving side.
 */
package com.yy.leopard.business.msg.chat.event;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomLuckyPacketEvent implements Parcelable {
    private String luckyPacketId;
    private String msg;
    private String nickName;
    private String userIcon;
    private String roomId;

    /**
     * Each getter returns an empty string for a null field, so readers never receive null even
     * when a field was never set.
     */
    public String getLuckyPacketId() {
        return luckyPacketId == null ? "" : luckyPacketId;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setLuckyPacketId(String luckyPacketId) {
        this.luckyPacketId = luckyPacketId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    @Override
    public int describeContents() {
        // There are no file descriptors among the fields, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; if either order is
        // changed alone, values land in the wrong fields.
        dest.writeString(this.luckyPacketId);
        dest.writeString(this.msg);
        dest.writeString(this.nickName);
        dest.writeString(this.userIcon);
        dest.writeString(this.roomId);
    }

    public ChatRoomLuckyPacketEvent() {
    }

    /**
     * Reads the strings in the same order that writeToParcel wrote them.
     */
    public ChatRoomLuckyPacketEvent(Parcel in) {
        this.luckyPacketId = in.readString();
        this.msg = in.readString();
        this.nickName = in.readString();
        this.userIcon = in.readString();
        this.roomId = in.readString();
    }

    public static final Parcelable.Creator<ChatRoomLuckyPacketEvent> CREATOR = new Parcelable.Creator<ChatRoomLuckyPacketEvent>() {
        @Override
        public ChatRoomLuckyPacketEvent createFromParcel(Parcel source) {
            return new ChatRoomLuckyPacketEvent(source);
        }

        @Override
        public ChatRoomLuckyPacketEvent[] newArray(int size) {
            return new ChatRoomLuckyPacketEvent[size];
        }
    };
}
