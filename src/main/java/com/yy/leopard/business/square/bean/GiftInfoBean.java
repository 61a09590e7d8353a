/*
 * Plain bean with getters and setters that Android can flatten into a Parcel and rebuild through
 * CREATOR.
 */
package com.yy.leopard.business.square.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A received gift kind: its picture, name, how many were received and the points it is worth.
 * Parcelable because the other user's gift wall is opened with the list in its Intent.
 */
public class GiftInfoBean implements Parcelable {
    private String giftImg;
    private String giftName;
    private int giftCount;
    private int credit;

    public GiftInfoBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: giftImg, giftName, giftCount,
     * credit. A field added to one method must be added to the other at the same place, or every
     * later value is read wrongly.
     */
    protected GiftInfoBean(Parcel in) {
        giftImg = in.readString();
        giftName = in.readString();
        giftCount = in.readInt();
        credit = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giftImg);
        dest.writeString(giftName);
        dest.writeInt(giftCount);
        dest.writeInt(credit);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<GiftInfoBean> CREATOR = new Creator<GiftInfoBean>() {
        @Override
        public GiftInfoBean createFromParcel(Parcel in) {
            return new GiftInfoBean(in);
        }

        @Override
        public GiftInfoBean[] newArray(int size) {
            return new GiftInfoBean[size];
        }
    };

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
