/*
 * Carries one pushed message from the socket or IM layer to its handlers as a plain bean. It can
 * be flattened either by Java serialization or as an Android Parcel. The Parcel constructor and
 * writeToParcel must list the eleven fields in the same order and with the same types. The
 * platform rebuilds a Chat from a parcel through CREATOR.
 */
package com.yy.leopard.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * One message as the push channel (socket or IM) delivers it: sender, receiver, type and text,
 * with the type's extra data as JSON in ext.
 */
public class Chat implements Serializable, Parcelable {
    /**
     * Server id of the message, the value a stored copy is matched by.
     */
    private String msgId;
    /** sender uid */
    private String from;
    /** receiver uid */
    private String toUser;
    /** message type id */
    private String type;
    /**
     * The text; what it means depends on type.
     */
    private String msg;
    /** JSON of the type's extra data */
    private String ext;
    private String nickname;
    private String icon;
    /**
     * Sex is an int, read and written with readInt and writeInt, so it is 0 rather than null when
     * unset.
     */
    private int sex;
    private String pic;
    /** creation time (server clock, ms) */
    private long cTime;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getCTime() {
        return cTime;
    }

    public void setCTime(long cTime) {
        this.cTime = cTime;
    }

    public Chat() {
    }

    /** Chats travel in intents too (the incoming call screen's pending messages). */
    protected Chat(Parcel in) {
        // Reads back in exactly writeToParcel's order: strings, then sex as an int between icon
        // and pic, then cTime as a long. Moving one field in either method shifts every later
        // read.
        msgId = in.readString();
        from = in.readString();
        toUser = in.readString();
        type = in.readString();
        msg = in.readString();
        ext = in.readString();
        nickname = in.readString();
        icon = in.readString();
        sex = in.readInt();
        pic = in.readString();
        cTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and the Parcel constructor reads it in the same
        // sequence.
        dest.writeString(msgId);
        dest.writeString(from);
        dest.writeString(toUser);
        dest.writeString(type);
        dest.writeString(msg);
        dest.writeString(ext);
        dest.writeString(nickname);
        dest.writeString(icon);
        dest.writeInt(sex);
        dest.writeString(pic);
        dest.writeLong(cTime);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild Chats from parcels, and
     * uses newArray for arrays of them.
     */
    public static final Creator<Chat> CREATOR = new Creator<Chat>() {
        @Override
        public Chat createFromParcel(Parcel in) {
            return new Chat(in);
        }

        @Override
        public Chat[] newArray(int size) {
            return new Chat[size];
        }
    };


    @NonNull
    @Override
    public String toString() {
        // Leaves out nickname, icon, sex and pic; null fields print as "null".
        return "Chat{msgId=" + msgId + ", from=" + from + ", toUser=" + toUser + ", type=" + type
                + ", msg=" + msg + ", ext=" + ext + ", cTime=" + cTime + "}";
    }
}
