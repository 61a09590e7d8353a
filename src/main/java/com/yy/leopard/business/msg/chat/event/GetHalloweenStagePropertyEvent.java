/*
 * Parcelable event holding two integers, a number and a type, for a Halloween stage property.
 * writeToParcel writes number and then type, and the Parcel constructor reads them back in that
 * order through CREATOR.
 */
package com.yy.leopard.business.msg.chat.event;

import android.os.Parcel;
import android.os.Parcelable;

public class GetHalloweenStagePropertyEvent implements Parcelable {
    private int number;
    private int type;

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay number then type, because the Parcel constructor reads in that
        // sequence.
        dest.writeInt(this.number);
        dest.writeInt(this.type);
    }

    public GetHalloweenStagePropertyEvent() {
    }

    /**
     * Reads number first and type second, matching writeToParcel.
     */
    public GetHalloweenStagePropertyEvent(Parcel in) {
        this.number = in.readInt();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<GetHalloweenStagePropertyEvent> CREATOR = new Parcelable.Creator<GetHalloweenStagePropertyEvent>() {
        @Override
        public GetHalloweenStagePropertyEvent createFromParcel(Parcel source) {
            return new GetHalloweenStagePropertyEvent(source);
        }

        @Override
        public GetHalloweenStagePropertyEvent[] newArray(int size) {
            return new GetHalloweenStagePropertyEvent[size];
        }
    };
}
