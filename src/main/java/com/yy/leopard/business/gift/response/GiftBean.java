/*
 * Holds one gift's fields and moves them between screens by flattening them into a Parcel and
 * back. writeToParcel writes the eight fields in one fixed order and the Parcel constructor reads
 * them back in that same order. CREATOR is what Android calls to rebuild beans, or arrays of them,
 * from a Parcel. The flag fields are plain ints, not booleans.
 */
package com.yy.leopard.business.gift.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift of the gift dialog, the relation gift dialog and the one-gift offers: its price (and VIP
 * price), how many the user holds, whether it is the chosen one (isClick 1) and whether a message
 * may go with it (isSendMsg 1). Passed between screens as a Parcelable.
 */
public class GiftBean implements Parcelable {

    private long giftId;
    private String giftName;
    private String giftImg;
    private int price;
    private int vipPrice;
    private int giftCount;
    private int isClick;
    private int isSendMsg;

    public GiftBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (one long, two strings, five ints); adding,
     * removing or moving a field in one method without the other shifts every later read and
     * corrupts the bean.
     */
    protected GiftBean(Parcel in) {
        giftId = in.readLong();
        giftName = in.readString();
        giftImg = in.readString();
        price = in.readInt();
        vipPrice = in.readInt();
        giftCount = in.readInt();
        isClick = in.readInt();
        isSendMsg = in.readInt();
    }

    /**
     * Required by the Parcelable contract; without this static field Android cannot rebuild a
     * GiftBean taken out of an Intent or Bundle.
     */
    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel in) {
            return new GiftBean(in);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor.
        dest.writeLong(giftId);
        dest.writeString(giftName);
        dest.writeString(giftImg);
        dest.writeInt(price);
        dest.writeInt(vipPrice);
        dest.writeInt(giftCount);
        dest.writeInt(isClick);
        dest.writeInt(isSendMsg);
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public int getIsSendMsg() {
        return isSendMsg;
    }

    public void setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
    }
}
