/*
 * Holds one tag's red-dot count and implements Parcelable by hand, so it can be passed between
 * Android components. RedDotResponse returns a list of them.
 */
package com.yy.leopard.business.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One red dot of a tab or menu item: its tag (tab_cose, tab_square, tab_me, ...) and count.
 */
public class RedDot implements Parcelable {
    private String tag;
    private int redCount;

    public RedDot() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, tag then count. Changing one
     * order without the other would mix up the values.
     */
    protected RedDot(Parcel in) {
        tag = in.readString();
        redCount = in.readInt();
    }

    public static final Creator<RedDot> CREATOR = new Creator<RedDot>() {
        @Override
        public RedDot createFromParcel(Parcel in) {
            return new RedDot(in);
        }

        @Override
        public RedDot[] newArray(int size) {
            return new RedDot[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeInt(redCount);
    }

    /**
     * A missing tag reads as an empty string, so comparing it against a tag name never hits null.
     */
    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getRedCount() {
        return redCount;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }
}
