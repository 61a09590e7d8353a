package com.yy.qxqlive.multiproduct.live.response;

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


    public static class LiveQuickStatementListBean implements Serializable {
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

    }
}
