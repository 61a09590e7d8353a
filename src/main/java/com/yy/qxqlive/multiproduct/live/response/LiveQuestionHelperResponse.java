/*
 * Models a list of question rows, each an id and a topic, both Strings. Unlike the quick statement
 * rows, whose id is an int, this id is text, and these rows are Serializable only, not Parcelable.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveQuestionHelperResponse extends BaseResponse {
    /**
     * Null until set; the getter returns this same list.
     */
    private List<LiveQuestionListBean> liveQuestionList;

    public List<LiveQuestionListBean> getLiveQuestionList() {
        return liveQuestionList;
    }

    public void setLiveQuestionList(List<LiveQuestionListBean> liveQuestionList) {
        this.liveQuestionList = liveQuestionList;
    }


    public static class LiveQuestionListBean implements Serializable {
        private String id;
        private String topic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

    }
}
