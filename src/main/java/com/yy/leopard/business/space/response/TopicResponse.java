/*
 * Carries a single list of TopicBean topics. The list is null, not empty, until it is set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class TopicResponse extends BaseResponse {
    private List<TopicBean> topicList;

    public List<TopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicBean> topicList) {
        this.topicList = topicList;
    }
}
