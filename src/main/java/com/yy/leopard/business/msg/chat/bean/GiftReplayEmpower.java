/*
 * Holds one content string and implements Android's Parcelable, so it can be passed between
 * Android components inside a Parcel.
 */
package com.yy.leopard.business.msg.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftReplayEmpower implements Parcelable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public GiftReplayEmpower() {
    }

    /**
     * Reads back the single string that writeToParcel wrote. If a field is added, both methods
     * must read and write it in the same position.
     */
    protected GiftReplayEmpower(Parcel in) {
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this field by the name CREATOR to rebuild instances, so it
     * must stay public, static, final and named exactly this.
     */
    public static final Creator<GiftReplayEmpower> CREATOR = new Creator<GiftReplayEmpower>() {
        @Override
        public GiftReplayEmpower createFromParcel(Parcel in) {
            return new GiftReplayEmpower(in);
        }

        @Override
        public GiftReplayEmpower[] newArray(int size) {
            return new GiftReplayEmpower[size];
        }
    };
}
