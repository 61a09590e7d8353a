/*
 * Holds a gift giver's id, nickname and icon together with a GiftBean, and implements Parcelable
 * so it can be carried in Android Parcels. writeToParcel and the Parcel constructor must handle
 * the same four fields in the same order, because a Parcel is read back in sequence and any
 * mismatch shifts every later value.
 */
package com.yy.leopard.business.space.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.leopard.business.gift.response.GiftBean;

public class GetGradeBean implements Parcelable {
    private String fromUserId;
    private String nickName;
    private String icon;
    private GiftBean giftInfo;


    /**
     * An empty constructor so a bean can be built first and filled through its setters.
     */
    public GetGradeBean() {}

    public String getFromUserId() {
        if (this.fromUserId == null) return "";
        return this.fromUserId;
    }

    /**
     * Unlike the string getters, this returns null when no gift was set.
     */
    public GiftBean getGiftInfo() {
        return this.giftInfo;
    }

    public String getIcon() {
        if (this.icon == null) return "";
        return this.icon;
    }

    public String getNickName() {
        if (this.nickName == null) return "";
        return this.nickName;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setGiftInfo(GiftBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The raw fields are written, not the getter values, so null strings stay null after a round
     * trip through the Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromUserId);
        dest.writeString(this.nickName);
        dest.writeString(this.icon);
        dest.writeParcelable(this.giftInfo, flags);
    }

    public GetGradeBean(Parcel in) {
        this.fromUserId = in.readString();
        this.nickName = in.readString();
        this.icon = in.readString();
        // GiftBean's class loader is passed so the nested Parcelable can be found when it is read
        // back.
        this.giftInfo = in.readParcelable(GiftBean.class.getClassLoader());
    }

    /**
     * Android needs a public static CREATOR field to rebuild Parcelable objects. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GetGradeBean> CREATOR = new Parcelable.Creator<GetGradeBean>() {
        public GetGradeBean createFromParcel(Parcel source) {
            return new GetGradeBean(source);
        }

        public GetGradeBean[] newArray(int size) {
            return new GetGradeBean[size];
        }
    };
}
