/*
 * Fetches the full topic list from /dynamic/getTopic and publishes successful replies through one
 * LiveData that the topic list page observes. onCreate must run before getTopic or the getter is
 * used, because the LiveData is created there.
 */
package com.yy.leopard.business.dynamic.model;

import androidx.lifecycle.MediatorLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.space.response.TopicResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * All topics, for the topic list page; sourceFrom says whether it was opened from the square or
 * from today's topic.
 */
public class TopicAllModel extends BaseViewModel {
    private MediatorLiveData<TopicResponse> topicResponseMediatorLiveData;

    @Override
    public void onCreate() {
        topicResponseMediatorLiveData = new MediatorLiveData<>();
    }

    public void getTopic(int sourceFrom) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceFrom", sourceFrom);
        HttpApiManger.getInstance().request("/dynamic/getTopic", params, new GeneralRequestCallBack<TopicResponse>() {
            @Override
            public void onSuccess(TopicResponse response) {
                // Only replies with status 0 are published. A null or failed reply is dropped, so
                // observers see no change and the page keeps its current list.
                if (response != null && response.getStatus() == 0) {
                    topicResponseMediatorLiveData.setValue(response);
                }
            }
        });
    }

    public MediatorLiveData<TopicResponse> getTopicResponseMediatorLiveData() {
        return topicResponseMediatorLiveData;
    }
}
