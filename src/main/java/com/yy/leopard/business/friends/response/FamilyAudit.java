/*
 * Request bean that is written to and read from a Parcel field by field, so lists of requests can
 * travel in a Bundle or an Intent.
 */
package com.yy.leopard.business.friends.response;

import android.os.Parcel;
import android.os.Parcelable;

/** One request to join a family; parcelable so the audit list can hand the handled ones to its search. */
public class FamilyAudit implements Parcelable {
    /**
     * Kept as the string the response gives; no parsing is done here.
     */
    private String applyDate;
    private String content;
    private String levelIcon;
    private String nickname;
    /**
     * An int status; this class checks none of its values.
     */
    private int status;
    private String userIcon;
    /**
     * A long here, unlike the string user ids of FriendShipView.
     */
    private long userId;

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Empty constructor for building a request by hand or through its setters.
     */
    public FamilyAudit() {
    }

    /**
     * Reads four strings, an int, a string and a long, in exactly the order writeToParcel uses.
     * Any field that is added or moved must change in both places, or every later field is read
     * from the wrong position.
     */
    protected FamilyAudit(Parcel in) {
        applyDate = in.readString();
        content = in.readString();
        levelIcon = in.readString();
        nickname = in.readString();
        status = in.readInt();
        userIcon = in.readString();
        userId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyDate);
        dest.writeString(content);
        dest.writeString(levelIcon);
        dest.writeString(nickname);
        dest.writeInt(status);
        dest.writeString(userIcon);
        dest.writeLong(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up the static CREATOR field to rebuild the object from a Parcel; newArray only
     * allocates the array.
     */
    public static final Creator<FamilyAudit> CREATOR = new Creator<FamilyAudit>() {
        @Override
        public FamilyAudit createFromParcel(Parcel in) {
            return new FamilyAudit(in);
        }

        @Override
        public FamilyAudit[] newArray(int size) {
            return new FamilyAudit[size];
        }
    };
}
