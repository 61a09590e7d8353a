/*
 * Holds one video-square entry, as read by the grid adapter and passed as a Parcelable to the
 * playback screen. The nickName and userIcon getters return an empty string instead of null.
 * writeToParcel and the Parcel constructor must list the same fields in the same order and types,
 * so adding a field means changing both.
 */
package com.yy.leopard.business.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.leopard.business.space.bean.MultiMediaBean;

public class VideoSquare implements Parcelable {

    private int age;
    private MultiMediaBean coverVideo;
    private String nickName;

    /**
     * Read by the adapter as 1 online, 2 busy or 3 offline.
     */
    private int onlineStatus;

    /**
     * The adapter shows the real-person badge only for 1.
     */
    private int realPerson;

    private String userIcon;

    private long userId;

    private int videoPrice;

    public int getAge() {
        return age;
    }

    public MultiMediaBean getCoverVideo() {
        return coverVideo;
    }

    public String getNickName() {
        // Null becomes an empty string for callers such as the adapter's setText. The raw field is
        // still what gets parceled.
        return nickName == null ? "" : nickName;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getRealPerson() {
        return realPerson;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCoverVideo(MultiMediaBean coverVideo) {
        this.coverVideo = coverVideo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setRealPerson(int realPerson) {
        this.realPerson = realPerson;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.age);
        dest.writeParcelable(this.coverVideo, flags);
        // Writes the raw field rather than the getter, so a null nickname stays null after the
        // round trip.
        dest.writeString(this.nickName);
        dest.writeInt(this.onlineStatus);
        dest.writeInt(this.realPerson);
        dest.writeString(this.userIcon);
        dest.writeLong(this.userId);
        dest.writeInt(this.videoPrice);
    }

    public VideoSquare() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, Parcelable, String, int, int, String,
     * long, int. Any mismatch shifts every later field.
     */
    public VideoSquare(Parcel in) {
        this.age = in.readInt();
        // The MultiMediaBean class loader lets the Parcel locate and build the nested cover-video
        // object.
        this.coverVideo = in.readParcelable(MultiMediaBean.class.getClassLoader());
        this.nickName = in.readString();
        this.onlineStatus = in.readInt();
        this.realPerson = in.readInt();
        this.userIcon = in.readString();
        this.userId = in.readLong();
        this.videoPrice = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR so the receiving side, such as intent extras, can
     * rebuild instances and arrays.
     */
    public static final Creator<VideoSquare> CREATOR = new Creator<VideoSquare>() {
        @Override
        public VideoSquare createFromParcel(Parcel source) {
            return new VideoSquare(source);
        }

        @Override
        public VideoSquare[] newArray(int size) {
            return new VideoSquare[size];
        }
    };
}
