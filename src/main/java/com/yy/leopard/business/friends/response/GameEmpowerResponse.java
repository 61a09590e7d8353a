/*
 * A reply with a title, a description and two lists of Empower entries, which can travel whole in
 * a Parcel. writeToParcel and the Parcel constructor form a pair: the lists are written with
 * writeTypedList and rebuilt through Empower.CREATOR, so Empower must stay Parcelable. The status
 * and message inherited from BaseResponse are not written, so a copy rebuilt from a Parcel does
 * not carry them.
 */
package com.yy.leopard.business.friends.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class GameEmpowerResponse extends BaseResponse implements Parcelable {
    public List<Empower> commonEmpower;
    private String desc;
    public List<Empower> gameEmpower;
    private String title;

    public List<Empower> getCommonEmpower() {
        return commonEmpower;
    }

    public void setCommonEmpower(List<Empower> commonEmpower) {
        this.commonEmpower = commonEmpower;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Empower> getGameEmpower() {
        return gameEmpower;
    }

    public void setGameEmpower(List<Empower> gameEmpower) {
        this.gameEmpower = gameEmpower;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public GameEmpowerResponse() {
    }

    /**
     * The read order must mirror writeToParcel: commonEmpower, desc, gameEmpower, title. A list
     * written as null comes back null from createTypedArrayList, and an empty list comes back
     * empty.
     */
    protected GameEmpowerResponse(Parcel in) {
        commonEmpower = in.createTypedArrayList(Empower.CREATOR);
        desc = in.readString();
        gameEmpower = in.createTypedArrayList(Empower.CREATOR);
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(commonEmpower);
        dest.writeString(desc);
        dest.writeTypedList(gameEmpower);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameEmpowerResponse> CREATOR = new Creator<GameEmpowerResponse>() {
        @Override
        public GameEmpowerResponse createFromParcel(Parcel in) {
            return new GameEmpowerResponse(in);
        }

        @Override
        public GameEmpowerResponse[] newArray(int size) {
            return new GameEmpowerResponse[size];
        }
    };
}
