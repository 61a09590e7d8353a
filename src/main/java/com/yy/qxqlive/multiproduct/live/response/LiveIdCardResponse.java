/*
 * Models a card of text details and makes it passable through Android Parcels by riding on Java
 * serialization. writeToParcel stores the object as one value and CREATOR reads it back with
 * readSerializable and a cast, so writer and reader depend on the same serialized form rather than
 * on a field-by-field order. Every field is a String and is null until set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveIdCardResponse extends BaseResponse implements Parcelable, Serializable {
    private String companyName;
    private String addBuddy;
    private String subsidies;
    private String workLong;
    private String levelDetail;
    private String pic;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddBuddy() {
        return addBuddy;
    }

    public void setAddBuddy(String addBuddy) {
        this.addBuddy = addBuddy;
    }

    public String getSubsidies() {
        return subsidies;
    }

    public void setSubsidies(String subsidies) {
        this.subsidies = subsidies;
    }

    public String getWorkLong() {
        return workLong;
    }

    public void setWorkLong(String workLong) {
        this.workLong = workLong;
    }

    public String getLevelDetail() {
        return levelDetail;
    }

    public void setLevelDetail(String levelDetail) {
        this.levelDetail = levelDetail;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /** Parcelled whole through its Serializable form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<LiveIdCardResponse> CREATOR = new Creator<LiveIdCardResponse>() {
        @Override
        public LiveIdCardResponse createFromParcel(Parcel in) {
            // readSerializable builds a new object; if the next value in the parcel is not a
            // LiveIdCardResponse, the cast throws ClassCastException.
            return (LiveIdCardResponse) in.readSerializable();
        }

        @Override
        public LiveIdCardResponse[] newArray(int size) {
            // Only allocates an array of the size Android asks for; its entries stay null.
            return new LiveIdCardResponse[size];
        }
    };
}
