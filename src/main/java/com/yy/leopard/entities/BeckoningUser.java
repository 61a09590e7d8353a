/*
 * Model of a person who waved at the current user, stored in table_beckoning and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order with the same types. The sequence is two longs, two strings, four
 * ints, a string, three ints and a long. A new field needs matching lines in both methods, or
 * every later read is shifted. CREATOR is the factory Android uses to rebuild objects from a
 * Parcel.
 */
package com.yy.leopard.entities;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;

import com.yy.leopard.db.TableName;

/**
 * Someone who waved at the current user (table_beckoning), kept for the "who waved" list; the
 * wave's offer (diamonds, free chats, count-down) comes with it.
 */
@TableName("table_beckoning")
public class BeckoningUser implements Parcelable {
    /**
     * The id of the person who waved, as opposed to currentUserId.
     */
    private long userId;
    /** the account that received the wave */
    private long currentUserId;
    private String nickName;
    private String userIcon;
    private int sex;
    private int age;
    /** seconds the offer stays open */
    private int countDown;
    /**
     * The diamond count of the wave's offer.
     */
    private int diamondNum;
    private String freeNumText;
    private int isLove;
    private int smallVipStatus;
    private int viplevel;
    /**
     * Stored and parcelled as a long, like the two ids.
     */
    private long receiveTime;

    public BeckoningUser() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch silently misassigns values
     * rather than failing.
     */
    protected BeckoningUser(Parcel in) {
        userId = in.readLong();
        currentUserId = in.readLong();
        nickName = in.readString();
        userIcon = in.readString();
        sex = in.readInt();
        age = in.readInt();
        countDown = in.readInt();
        diamondNum = in.readInt();
        freeNumText = in.readString();
        isLove = in.readInt();
        smallVipStatus = in.readInt();
        viplevel = in.readInt();
        receiveTime = in.readLong();
    }

    /**
     * Parcelable needs a public static field with this name; newArray creates the typed array that
     * Android fills.
     */
    public static final Creator<BeckoningUser> CREATOR = new Creator<BeckoningUser>() {
        @Override
        public BeckoningUser createFromParcel(Parcel in) {
            return new BeckoningUser(in);
        }

        @Override
        public BeckoningUser[] newArray(int size) {
            return new BeckoningUser[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. The flags argument is ignored because every
        // field is written as a plain value.
        dest.writeLong(userId);
        dest.writeLong(currentUserId);
        dest.writeString(nickName);
        dest.writeString(userIcon);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(countDown);
        dest.writeInt(diamondNum);
        dest.writeString(freeNumText);
        dest.writeInt(isLove);
        dest.writeInt(smallVipStatus);
        dest.writeInt(viplevel);
        dest.writeLong(receiveTime);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public String getFreeNumText() {
        return freeNumText;
    }

    public void setFreeNumText(String freeNumText) {
        this.freeNumText = freeNumText;
    }

    public int getIsLove() {
        return isLove;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public int getSmallVipStatus() {
        return smallVipStatus;
    }

    public void setSmallVipStatus(int smallVipStatus) {
        this.smallVipStatus = smallVipStatus;
    }

    public int getViplevel() {
        return viplevel;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }


}
