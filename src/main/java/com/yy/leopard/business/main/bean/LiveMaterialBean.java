/*
 * Carries an invitation between screens as a Parcelable. The three simple fields are written and
 * read in a fixed order, while the Chat is written as a JSON string with fastjson and parsed back,
 * so it crosses the Parcel as text and needs no Parcel support of its own.
 */
package com.yy.leopard.business.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.Chat;

/**
 * A matchmaker's invitation onto the mic of a live room (sent as a chat message): the room, the
 * matchmaker, how long the invite stands (s), and the message it came in.
 */
public class LiveMaterialBean implements Parcelable {
    private String roomId;
    private String matchmakerUserId;
    private int countDown;
    private Chat chat;

    public LiveMaterialBean() {
    }

    protected LiveMaterialBean(Parcel in) {
        roomId = in.readString();
        matchmakerUserId = in.readString();
        countDown = in.readInt();
        // Read fourth because writeToParcel writes it last; a null string means there was no chat,
        // and parsing is skipped.
        String chatJson = in.readString();
        // The parsed Chat is a new object, not the one written, so changes to it don't reach the
        // sender's copy.
        chat = chatJson == null ? null : JSON.parseObject(chatJson, Chat.class);
    }

    public static final Creator<LiveMaterialBean> CREATOR = new Creator<LiveMaterialBean>() {
        @Override
        public LiveMaterialBean createFromParcel(Parcel in) {
            return new LiveMaterialBean(in);
        }

        @Override
        public LiveMaterialBean[] newArray(int size) {
            return new LiveMaterialBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(matchmakerUserId);
        dest.writeInt(countDown);
        // A missing chat is written as a null string, which the Parcel constructor reads back as
        // no chat.
        dest.writeString(chat == null ? null : JSON.toJSONString(chat));
    }

    public String getRoomId() {
        // The id getters give empty strings for null, so callers can compare or pass them on
        // without a null check.
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMatchmakerUserId() {
        return matchmakerUserId == null ? "" : matchmakerUserId;
    }

    public void setMatchmakerUserId(String matchmakerUserId) {
        this.matchmakerUserId = matchmakerUserId;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
