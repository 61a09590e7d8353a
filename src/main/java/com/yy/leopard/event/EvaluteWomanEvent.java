/*
 * Holds the icon, id and name of the user who asks to be rated, and can cross a Parcel:
 * writeToParcel writes the three strings, and CREATOR reads them back in the same order and passes
 * them to the constructor.
 */
package com.yy.leopard.event;

import android.os.Parcel;
import android.os.Parcelable;

/** A woman asks the man to rate her. */
public class EvaluteWomanEvent implements Parcelable {
    private final String userIcon;
    private final String userId;
    private final String userName;

    public EvaluteWomanEvent(String userIcon, String userId, String userName) {
        this.userIcon = userIcon;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order icon, id, name must match the read order in createFromParcel, because a
        // Parcel keeps no field names.
        dest.writeString(userIcon);
        dest.writeString(userId);
        dest.writeString(userName);
    }

    public static final Creator<EvaluteWomanEvent> CREATOR = new Creator<EvaluteWomanEvent>() {
        @Override
        public EvaluteWomanEvent createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the three readString calls fill
            // userIcon, userId and userName in the order they were written.
            return new EvaluteWomanEvent(in.readString(), in.readString(), in.readString());
        }

        @Override
        public EvaluteWomanEvent[] newArray(int size) {
            return new EvaluteWomanEvent[size];
        }
    };

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
