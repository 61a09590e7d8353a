/*
 * Carries the details of a video call that was accepted: both user ids, the caller's profile, and
 * the channel id, token, numeric user id, duration and unique id needed to join the call. It
 * implements Parcelable so it can travel in a Bundle or Intent. writeToParcel and the Parcel
 * constructor form one round trip that relies on both using the same field order. The string
 * getters, except the nickname, turn null into an empty string, so readers can use them without
 * null checks.
 */
package com.yy.leopard.multiproduct.videoline.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通话被接受
 */
public class VideoCallAcceptEvent implements Parcelable {
    private int agoraUserId;
    private int callDuration;
    private String channelId;
    private String fromIcon;
    private String fromNick;
    private int fromSex;
    private long fromUid;
    private long toUid;
    private String token;
    private String uniqueId;

    public int getAgoraUserId() {
        return agoraUserId;
    }

    public int getCallDuration() {
        return callDuration;
    }

    /**
     * Channel id, token and unique id all fall back to an empty string when unset, so an event
     * whose channel id is unset yields "" rather than null.
     */
    public String getChannelId() {
        return channelId == null ? "" : channelId;
    }

    public String getFromIcon() {
        return fromIcon == null ? "" : fromIcon;
    }

    /**
     * Unlike the other string getters, this returns null when no nickname was set.
     */
    public String getFromNick() {
        return fromNick;
    }

    public int getFromSex() {
        return fromSex;
    }

    public long getFromUid() {
        return fromUid;
    }

    public long getToUid() {
        return toUid;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setAgoraUserId(int agoraUserId) {
        this.agoraUserId = agoraUserId;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public VideoCallAcceptEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (icon, nick, sex, fromUid, toUid, channel, token, agora id,
        // duration, unique id) must match the read order in the Parcel constructor exactly; adding
        // or moving a field on one side only shifts every later value.
        dest.writeString(fromIcon);
        dest.writeString(fromNick);
        dest.writeInt(fromSex);
        dest.writeLong(fromUid);
        dest.writeLong(toUid);
        dest.writeString(channelId);
        dest.writeString(token);
        dest.writeInt(agoraUserId);
        dest.writeInt(callDuration);
        dest.writeString(uniqueId);
    }

    /**
     * Rebuilds the event from a Parcel written by writeToParcel; strings that were null when
     * written come back as null.
     */
    public VideoCallAcceptEvent(Parcel in) {
        fromIcon = in.readString();
        fromNick = in.readString();
        fromSex = in.readInt();
        fromUid = in.readLong();
        toUid = in.readLong();
        channelId = in.readString();
        token = in.readString();
        agoraUserId = in.readInt();
        callDuration = in.readInt();
        uniqueId = in.readString();
    }

    /**
     * Android uses this static field by name to create instances and arrays when unparcelling.
     */
    public static final Creator<VideoCallAcceptEvent> CREATOR = new Creator<VideoCallAcceptEvent>() {
        @Override
        public VideoCallAcceptEvent createFromParcel(Parcel source) {
            return new VideoCallAcceptEvent(source);
        }

        @Override
        public VideoCallAcceptEvent[] newArray(int size) {
            return new VideoCallAcceptEvent[size];
        }
    };
}
