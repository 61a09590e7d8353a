/*
 * Response holder for two texts and an int switch that can also be passed through an Android
 * Parcel. writeToParcel writes content, content2 and showSwitch in that order, and the Parcel
 * constructor reads them back in the same order. Only these three fields are written; nothing
 * inherited from BaseResponse is.
 */
package com.yy.leopard.business.fastqa.boy.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Texts and switch of the video step of the quick date.
 */
public class DramaVedioConfResponse extends BaseResponse implements Parcelable {
    private String content;
    private String content2;
    private int showSwitch;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public int getShowSwitch() {
        return showSwitch;
    }

    public void setShowSwitch(int showSwitch) {
        this.showSwitch = showSwitch;
    }

    public DramaVedioConfResponse() {
    }

    /**
     * The reads must follow writeToParcel's order exactly: swapping the two readString calls would
     * silently swap content and content2.
     */
    protected DramaVedioConfResponse(Parcel in) {
        content = in.readString();
        content2 = in.readString();
        showSwitch = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(content2);
        dest.writeInt(showSwitch);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and an int, with no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable handling finds this static field by the name CREATOR. It builds single
     * objects through the Parcel constructor and arrays that start filled with nulls.
     */
    public static final Creator<DramaVedioConfResponse> CREATOR = new Creator<DramaVedioConfResponse>() {
        @Override
        public DramaVedioConfResponse createFromParcel(Parcel in) {
            return new DramaVedioConfResponse(in);
        }

        @Override
        public DramaVedioConfResponse[] newArray(int size) {
            return new DramaVedioConfResponse[size];
        }
    };
}
