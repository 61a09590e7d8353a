/*
 * Models a list of short statement rows, each an int id and a topic. Rows are Parcelable through
 * their Serializable form, so they can go into Intent extras as either type. The nested type
 * shares its simple name with LiveVoteListResponse.LiveQuickStatementListBean, which adds vote
 * counts and is not Parcelable, so imports must name the right outer class.
 */
package com.yy.qxqlive.multiproduct.live.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveQuickResponse extends BaseResponse {
    private List<LiveQuickStatementListBean> liveQuickStatementList;

    public List<LiveQuickStatementListBean> getLiveQuickStatementList() {
        return liveQuickStatementList;
    }

    public void setLiveQuickStatementList(List<LiveQuickStatementListBean> liveQuickStatementList) {
        this.liveQuickStatementList = liveQuickStatementList;
    }


    public static class LiveQuickStatementListBean implements Parcelable, Serializable {
        /**
         * Reads 0 when unset, so 0 cannot tell an unset id from a real one.
         */
        private int id;
        private String topic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        /** Parcelled whole through its Serializable form. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LiveQuickStatementListBean> CREATOR = new Creator<LiveQuickStatementListBean>() {
            @Override
            public LiveQuickStatementListBean createFromParcel(Parcel in) {
                // The cast throws ClassCastException if the next parcel value is not this row
                // type.
                return (LiveQuickStatementListBean) in.readSerializable();
            }

            @Override
            public LiveQuickStatementListBean[] newArray(int size) {
                return new LiveQuickStatementListBean[size];
            }
        };
    }
}
