/*
 * Models the user card read from JSON and moved between screens as a Parcelable whose whole
 * content is one JSON string. The string getters turn null into an empty string, so views can bind
 * them without checks.
 */
package com.yy.leopard.business.user.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * A user's public card as the server sends it inside lists, dynamics and answers: id, nickname,
 * avatar, age, sex and a few flags.
 */
public class SimpleUserInfo implements Serializable, Parcelable {
    private long userId;
    private String nickName;
    private String userIcon;
    private int age;
    /** 0 is male, 1 is female. */
    private int sex;
    private String constellation;
    private int vipLevel;
    /** 1 marks an official account. */
    private int official;
    /** 1 when picked in a recommendation list. */
    private int select;
    /** Distance from the current user and the city, as the server words them. */
    private String distance;
    private String location;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /** Passed between screens as its JSON form. */
    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entire object, including any subclass fields fastjson finds through the getters,
        // goes in as a single string. createFromParcel reads exactly one string back, so any extra
        // write added here would break the read.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<SimpleUserInfo> CREATOR = new Creator<SimpleUserInfo>() {
        @Override
        public SimpleUserInfo createFromParcel(Parcel in) {
            // Always parses back as SimpleUserInfo, whatever class wrote the string. Because the
            // JSON was produced through the getters, a null nickname, avatar or constellation was
            // written as an empty string and comes back as one.
            return JSON.parseObject(in.readString(), SimpleUserInfo.class);
        }

        @Override
        public SimpleUserInfo[] newArray(int size) {
            // Array factory the platform uses when unparcelling arrays; every slot starts null.
            return new SimpleUserInfo[size];
        }
    };

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getConstellation() {
        return constellation == null ? "" : constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
