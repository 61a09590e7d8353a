/*
 * Holds an integral count, an isExpire int, a picture URL and a red packet id. It implements
 * Parcelable so it can be passed between Android components.
 */
package com.yy.leopard.business.msg.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketBean implements Parcelable {
    private int integralCount;
    private int isExpire;
    private String picUrl;
    private String redPacketId;

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }
    public RedPacketBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two ints, then two strings.
     * A Parcel carries no field names, so reordering either method, or adding a field to only one
     * of them, shifts every later read onto the wrong value.
     */
    protected RedPacketBean(Parcel in) {
        integralCount = in.readInt();
        isExpire = in.readInt();
        picUrl = in.readString();
        redPacketId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor follows, so the two must be
        // changed together.
        dest.writeInt(integralCount);
        dest.writeInt(isExpire);
        dest.writeString(picUrl);
        dest.writeString(redPacketId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * The framework finds CREATOR by this name to rebuild single objects and arrays. newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<RedPacketBean> CREATOR = new Creator<RedPacketBean>() {
        @Override
        public RedPacketBean createFromParcel(Parcel in) {
            return new RedPacketBean(in);
        }

        @Override
        public RedPacketBean[] newArray(int size) {
            return new RedPacketBean[size];
        }
    };
}
