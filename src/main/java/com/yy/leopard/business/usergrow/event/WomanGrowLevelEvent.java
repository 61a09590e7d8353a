/*
 * Carries a woman user's new level as one string, and can travel in a Bundle or Intent as a
 * Parcelable. The Parcel constructor reads back exactly the one string that writeToParcel writes,
 * so both must keep the same fields in the same order.
 */
package com.yy.leopard.business.usergrow.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Posted when the server tells a woman user that her level went up; carries the new level as the
 * message text.
 */
public class WomanGrowLevelEvent implements Parcelable {
    private String userLevel;

    public WomanGrowLevelEvent(String userLevel) {
        this.userLevel = userLevel;
    }

    protected WomanGrowLevelEvent(Parcel in) {
        userLevel = in.readString();
    }

    /**
     * The Parcelable runtime rebuilds events through this field; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<WomanGrowLevelEvent> CREATOR = new Creator<WomanGrowLevelEvent>() {
        @Override
        public WomanGrowLevelEvent createFromParcel(Parcel in) {
            return new WomanGrowLevelEvent(in);
        }

        @Override
        public WomanGrowLevelEvent[] newArray(int size) {
            return new WomanGrowLevelEvent[size];
        }
    };

    public String getUserLevel() {
        return userLevel;
    }

    @Override
    public int describeContents() {
        // 0 because the event holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userLevel);
    }
}
