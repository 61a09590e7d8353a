/*
 * Adds two ints and two lists to BaseResponse; the lists are stored as given and are null when
 * unset. Only the nested VideoReplyBean implements Parcelable, so the offered replies can travel
 * in an Intent or Bundle, while the response itself and its Chat list cannot.
 */
package com.yy.leopard.multiproduct.videoline.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * Answer of ending a video call: points, seconds talked, the replies offered for rating, and the messages it left.
 */
public class EndCallResponse extends BaseResponse {
    private int integral;
    private int durationTime;
    private List<VideoReplyBean> evaluates;
    private List<Chat> chatList;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public List<VideoReplyBean> getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(List<VideoReplyBean> evaluates) {
        this.evaluates = evaluates;
    }

    public List<Chat> getChatList() {
        return chatList;
    }

    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }

    /**
     * A rating reply offered after a video call.
     */
    public static class VideoReplyBean implements Parcelable {
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Leaves id 0 and text null, for code that fills the bean through its setters.
         */
        public VideoReplyBean() {
        }

        /**
         * Reads id, then text, the same order writeToParcel writes them; changing the order on
         * only one side would misread the Parcel.
         */
        protected VideoReplyBean(Parcel in) {
            id = in.readInt();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static CREATOR to rebuild the bean; createFromParcel
         * delegates to the Parcel constructor and newArray sizes arrays for typed reads.
         */
        public static final Creator<VideoReplyBean> CREATOR = new Creator<VideoReplyBean>() {
            @Override
            public VideoReplyBean createFromParcel(Parcel in) {
                return new VideoReplyBean(in);
            }

            @Override
            public VideoReplyBean[] newArray(int size) {
                return new VideoReplyBean[size];
            }
        };
    }
}
