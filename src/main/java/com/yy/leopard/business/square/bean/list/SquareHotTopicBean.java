/*
 * Holds the hot-topic block of the square list as a server response. It carries one topic slot for
 * starting a new topic and a list of hot topics, and reports item type 6.
 */
package com.yy.leopard.business.square.bean.list;

import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 热门话题
 */
public class SquareHotTopicBean extends BaseResponse implements MultiItemEntity {

    /**
     * 发起话题模块
     */
    private TopicBean newUserTopic;
    /**
     * 热门话题模块列表
     */
    private List<TopicBean> topicList;

    public TopicBean getNewUserTopic() {
        return newUserTopic;
    }

    public List<TopicBean> getTopicList() {
        // A null list becomes a new empty list, so callers can iterate without a null check;
        // adding to that list does not store anything in this bean.
        return topicList == null ? new ArrayList<>() : topicList;
    }

    public void setNewUserTopic(TopicBean newUserTopic) {
        this.newUserTopic = newUserTopic;
    }

    public void setTopicList(List<TopicBean> topicList) {
        this.topicList = topicList;
    }

    @Override
    public int getItemType() {
        return 6;
    }
}
