/*
 * Models a list of question rows, each a question text with a String strategyId. Rows are both
 * Parcelable and Serializable, so they can travel in Intent extras as either type. The outer list
 * is null until set and handed out uncopied.
 */
package com.yy.qxqlive.multiproduct.live.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveQAResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    public static class ListBean implements Parcelable, Serializable {
        private String question;
        private String strategyId;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        /** Parcelled whole through its Serializable form. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this);
        }

        @Override
        public int describeContents() {
            // 0 tells Android the row holds no file descriptors.
            return 0;
        }

        /**
         * Reads the row back with readSerializable and a cast, so it only matches parcels filled
         * by writeToParcel above; any other next value makes the cast throw.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return (ListBean) in.readSerializable();
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
