/*
 * A tag record with null-safe getters that can also be written to a Parcel. writeToParcel writes
 * tagId, tagName and show in that order, and the Parcel constructor reads them back in the same
 * order; the two orders must stay the same.
 */
package com.yy.leopard.business.setting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A personality tag or an interest: its id, its name, and whether the user shows it. Parcelable
 * because the edit pages hand the chosen ones back in their result.
 */
public class MyTags implements Parcelable {
    private String tagId;
    private String tagName;
    private boolean show;

    public MyTags() {
    }

    protected MyTags(Parcel in) {
        tagId = in.readString();
        tagName = in.readString();
        // show travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        show = in.readByte() != 0;
    }

    public static final Creator<MyTags> CREATOR = new Creator<MyTags>() {
        @Override
        public MyTags createFromParcel(Parcel in) {
            return new MyTags(in);
        }

        @Override
        public MyTags[] newArray(int size) {
            return new MyTags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, so a null id or name stays null after the round trip; only
        // the getters turn it into an empty string.
        dest.writeString(tagId);
        dest.writeString(tagName);
        dest.writeByte((byte) (show ? 1 : 0));
    }

    public String getTagId() {
        return tagId == null ? "" : tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
