/*
 * Holds a sign-up task's text, gift count and image, and is parcelled field by field so it can
 * travel in an Intent or in fragment arguments.
 */
package com.yy.leopard.business.user.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The task offered after sign-up or first login (shown on the main screen's task pop-up).
 */
public class RegisterTask implements Parcelable {
    private long taskId;
    private String taskContent;
    private int giftCount;
    private String imgUrl;

    /**
     * Builds an empty task; the protected parcel constructor is used only by CREATOR.
     */
    public RegisterTask() {
    }

    protected RegisterTask(Parcel in) {
        // Reads must follow exactly the order and types that writeToParcel uses: long, string,
        // int, string. Swapping two of them would shift every later field.
        taskId = in.readLong();
        taskContent = in.readString();
        giftCount = in.readInt();
        imgUrl = in.readString();
    }

    public static final Creator<RegisterTask> CREATOR = new Creator<RegisterTask>() {
        @Override
        public RegisterTask createFromParcel(Parcel in) {
            return new RegisterTask(in);
        }

        @Override
        public RegisterTask[] newArray(int size) {
            return new RegisterTask[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings may be written here; they read back as null, and the getters then return
        // "".
        dest.writeLong(taskId);
        dest.writeString(taskContent);
        dest.writeInt(giftCount);
        dest.writeString(imgUrl);
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getTaskContent() {
        return taskContent == null ? "" : taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
