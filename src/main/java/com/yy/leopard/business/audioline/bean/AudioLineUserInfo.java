/*
 * Holds one call's peer and call data and moves it between Android components through a Parcel. A
 * Parcel holds no field names, so the read order in the Parcel constructor and the write order in
 * writeToParcel are the whole format. Setters fill the object before it is written, and CREATOR
 * rebuilds it on the receiving side by calling that constructor.
 */
package com.yy.leopard.business.audioline.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The other side of a voice call and the call itself: who, the channel with its token and agora id,
 * the price and balance in diamonds, free calls and minutes, and autoStatus 1 for a call that was
 * accepted automatically. Handed to the call screens as a parcel.
 */
public class AudioLineUserInfo implements Parcelable {
    /**
     * Kept as a String, while AudioCallInEvent holds the caller's id as a long; converting between
     * the two is up to the code that fills this object.
     */
    private String userId;
    private String fromNick;
    private String fromIcon;
    private int fromSex;
    private int age;
    private String constellation;
    private String city;
    private int vipStatus;
    private int matchType;
    private String channelId;
    private String rtcToken;
    private int agoraUserId;
    private String uniqueId;
    private int autoStatus;
    private int waitJoinMaxTime;
    private int freeTimes;
    private int callDuration;
    private int price;
    private int diamond;

    public AudioLineUserInfo() {
    }

    /**
     * Must mirror writeToParcel field for field. Moving one read shifts every later value without
     * any error. For example, reading price before callDuration would put the price into
     * callDuration and the duration into price, since both are ints. Mixing readString with a
     * value written by writeInt misreads the rest of the stream.
     */
    protected AudioLineUserInfo(Parcel in) {
        // readString gives back null for a string written as null, so null fields survive the
        // round trip.
        userId = in.readString();
        fromNick = in.readString();
        fromIcon = in.readString();
        fromSex = in.readInt();
        age = in.readInt();
        constellation = in.readString();
        city = in.readString();
        vipStatus = in.readInt();
        matchType = in.readInt();
        channelId = in.readString();
        rtcToken = in.readString();
        agoraUserId = in.readInt();
        uniqueId = in.readString();
        autoStatus = in.readInt();
        waitJoinMaxTime = in.readInt();
        freeTimes = in.readInt();
        callDuration = in.readInt();
        price = in.readInt();
        diamond = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(fromNick);
        dest.writeString(fromIcon);
        dest.writeInt(fromSex);
        dest.writeInt(age);
        dest.writeString(constellation);
        dest.writeString(city);
        dest.writeInt(vipStatus);
        dest.writeInt(matchType);
        dest.writeString(channelId);
        dest.writeString(rtcToken);
        dest.writeInt(agoraUserId);
        dest.writeString(uniqueId);
        dest.writeInt(autoStatus);
        dest.writeInt(waitJoinMaxTime);
        dest.writeInt(freeTimes);
        dest.writeInt(callDuration);
        dest.writeInt(price);
        dest.writeInt(diamond);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR through reflection when
     * unparceling; renaming it or making it non-static breaks reading this type. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<AudioLineUserInfo> CREATOR = new Creator<AudioLineUserInfo>() {
        @Override
        public AudioLineUserInfo createFromParcel(Parcel in) {
            return new AudioLineUserInfo(in);
        }

        @Override
        public AudioLineUserInfo[] newArray(int size) {
            return new AudioLineUserInfo[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public int getAgoraUserId() {
        return agoraUserId;
    }

    public void setAgoraUserId(int agoraUserId) {
        this.agoraUserId = agoraUserId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getAutoStatus() {
        return autoStatus;
    }

    public void setAutoStatus(int autoStatus) {
        this.autoStatus = autoStatus;
    }

    public int getWaitJoinMaxTime() {
        return waitJoinMaxTime;
    }

    public void setWaitJoinMaxTime(int waitJoinMaxTime) {
        this.waitJoinMaxTime = waitJoinMaxTime;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }
}
