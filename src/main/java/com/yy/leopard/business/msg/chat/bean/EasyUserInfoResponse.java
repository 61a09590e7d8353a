/*
 * Response holding a user's basic profile: age, sex, nickname, icon, id, relationship, and two
 * level/title/url triples. It can also travel in a Parcel. writeToParcel writes only the twelve
 * fields declared here, and the Parcel constructor calls super() with no arguments, so
 * BaseResponse fields do not travel with the parcel. String getters return "" in place of null.
 */
package com.yy.leopard.business.msg.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.leopard.http.model.BaseResponse;

public class EasyUserInfoResponse extends BaseResponse implements Parcelable {

    private int age;
    private int meiliLevel;
    private String meiliTitle;
    private String meiliUrl;
    private String nickName;
    private int relationship;
    private int sex;
    private int tuhaoLevel;
    private String tuhaoTitle;
    private String tuhaoUrl;
    private long userId;
    private String userIcon;

    public int getAge() {
        return age;
    }

    public int getMeiliLevel() {
        return meiliLevel;
    }

    public String getMeiliTitle() {
        return meiliTitle == null ? "" : meiliTitle;
    }

    public String getMeiliUrl() {
        return meiliUrl == null ? "" : meiliUrl;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public int getRelationship() {
        return relationship;
    }

    public int getSex() {
        return sex;
    }

    public int getTuhaoLevel() {
        return tuhaoLevel;
    }

    public String getTuhaoTitle() {
        return tuhaoTitle == null ? "" : tuhaoTitle;
    }

    public String getTuhaoUrl() {
        return tuhaoUrl == null ? "" : tuhaoUrl;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setMeiliLevel(int meiliLevel) {
        this.meiliLevel = meiliLevel;
    }

    public void setMeiliTitle(String meiliTitle) {
        this.meiliTitle = meiliTitle;
    }

    public void setMeiliUrl(String meiliUrl) {
        this.meiliUrl = meiliUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTuhaoLevel(int tuhaoLevel) {
        this.tuhaoLevel = tuhaoLevel;
    }

    public void setTuhaoTitle(String tuhaoTitle) {
        this.tuhaoTitle = tuhaoTitle;
    }

    public void setTuhaoUrl(String tuhaoUrl) {
        this.tuhaoUrl = tuhaoUrl;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from declaration order: four ints, four strings, a long, an int,
        // then two strings. The constructor reads the same sequence, so reordering one side alone
        // misaligns every later field.
        dest.writeInt(this.age);
        dest.writeInt(this.meiliLevel);
        dest.writeInt(this.sex);
        dest.writeInt(this.tuhaoLevel);
        dest.writeString(this.tuhaoUrl);
        dest.writeString(this.meiliUrl);
        dest.writeString(this.userIcon);
        dest.writeString(this.nickName);
        // userId is a long, so it must be read back with readLong. An int read here would shift
        // relationship and both titles.
        dest.writeLong(this.userId);
        dest.writeInt(this.relationship);
        dest.writeString(this.meiliTitle);
        dest.writeString(this.tuhaoTitle);
    }

    /**
     * Parcelable factory that rebuilds through the Parcel constructor below.
     */
    public static final Creator<EasyUserInfoResponse> CREATOR = new Creator<EasyUserInfoResponse>() {
        @Override
        public EasyUserInfoResponse createFromParcel(Parcel parcel) {
            return new EasyUserInfoResponse(parcel);
        }

        @Override
        public EasyUserInfoResponse[] newArray(int size) {
            return new EasyUserInfoResponse[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field. super() leaves the BaseResponse part as its no-arg
     * constructor sets it.
     */
    public EasyUserInfoResponse(Parcel in) {
        super();
        age=in.readInt();
        meiliLevel=in.readInt();
        sex=in.readInt();
        tuhaoLevel=in.readInt();
        tuhaoUrl = in.readString();
        meiliUrl = in.readString();
        userIcon=in.readString();
        nickName=in.readString();
        userId=in.readLong();
        relationship=in.readInt();
        meiliTitle=in.readString();
        tuhaoTitle=in.readString();
    }


    /**
     * Empty instance with numeric fields at 0 and strings null, which the getters report as "".
     */
    public EasyUserInfoResponse() {
        super();
    }
}
