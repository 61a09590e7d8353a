/*
 * An id and text pair that can be written to and read from a Parcel, so it can be carried in a
 * Bundle.
 */
package com.yy.leopard.business.friends.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Empower implements Parcelable {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    /**
     * Needed alongside the Parcel constructor so the bean can also be built empty and filled
     * through its setters.
     */
    public Empower() {
    }

    /**
     * Reads id and then text, the same order in which writeToParcel writes them. Swapping the
     * order on either side swaps the two values.
     */
    protected Empower(Parcel in) {
        id = in.readString();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Empower> CREATOR = new Creator<Empower>() {
        @Override
        public Empower createFromParcel(Parcel in) {
            return new Empower(in);
        }

        @Override
        public Empower[] newArray(int size) {
            return new Empower[size];
        }
    };
}
