/*
 * Sends the topic page's requests through HttpApiManger and hands each reply to its own LiveData,
 * which the page observes. The feed requests share type 0 and the topic id. The first page and
 * pull-to-refresh both go to /square/downRefresh but post to different LiveData, so the page can
 * tell a first load from a refresh. No getter is usable before onCreate, which creates all five
 * LiveData.
 */
package com.yy.leopard.business.dynamic.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.dynamic.response.TopicDetailsResponse;
import com.yy.leopard.business.show.response.DynamicThemeResponse;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * A topic's page: the topic and the square feed of its newest dynamics (the hot ones come through
 * ActionDetailsModel). Each request posts to its own LiveData, created in onCreate.
 */
public class TopicDetailsModel extends BaseViewModel {
    private MutableLiveData<TopicDetailsResponse> topicDetailsMutableLiveData;
    private MutableLiveData<SquareRecommentListResponse> listFirstResponseLiveData2;
    private MutableLiveData<SquareRecommentListResponse> listMoreResponseLiveData;
    private MutableLiveData<SquareRecommentListResponse> listRefreshResponseLiveData;
    private MutableLiveData<DynamicThemeResponse> mShowHeadData;

    @Override
    public void onCreate() {
        topicDetailsMutableLiveData = new MutableLiveData<>();
        listFirstResponseLiveData2 = new MutableLiveData<>();
        listMoreResponseLiveData = new MutableLiveData<>();
        listRefreshResponseLiveData = new MutableLiveData<>();
        mShowHeadData = new MutableLiveData<>();
    }

    /**
     * Builds a new map on every call, so the time parameter each request adds never reaches
     * another request.
     */
    private static HashMap<String, Object> feedParams(int topicId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("topicId", topicId);
        return params;
    }

    /** The first page of the topic's feed; an empty page is posted too, so the page can say so. */
    public void getSquareRecommentListData2(int topicId) {
        HashMap<String, Object> params = feedParams(topicId);
        // Same endpoint and parameters as a refresh, except that firstReqTime is fixed at "0" and
        // the reply goes to listFirstResponseLiveData2.
        params.put("firstReqTime", "0");
        HttpApiManger.getInstance().request("/square/downRefresh", params, new GeneralRequestCallBack<SquareRecommentListResponse>() {
            @Override
            public void onSuccess(SquareRecommentListResponse response) {
                // Every reply is posted as it is, empty or not. Unlike TopicAllModel, no status is
                // checked here, so observers must check it themselves.
                listFirstResponseLiveData2.setValue(response);
            }
        });
    }

    /** Dynamics older than lastDataTime. */
    public void getMoreSquareRecommentListData(long lastDataTime, int topicId) {
        HashMap<String, Object> params = feedParams(topicId);
        // Times are sent as strings; for example, 1000L becomes "1000".
        params.put("lastDataTime", lastDataTime + "");
        HttpApiManger.getInstance().request("/square/upSlide", params, new GeneralRequestCallBack<SquareRecommentListResponse>() {
            @Override
            public void onSuccess(SquareRecommentListResponse response) {
                // Each reply overwrites the previous value, so an observer that attaches late sees
                // only the newest page.
                listMoreResponseLiveData.setValue(response);
            }
        });
    }

    /** Dynamics newer than firstReqTime. */
    public void getRefreshSquareRecommentListData(long firstReqTime, int topicId) {
        HashMap<String, Object> params = feedParams(topicId);
        params.put("firstReqTime", firstReqTime + "");
        HttpApiManger.getInstance().request("/square/downRefresh", params, new GeneralRequestCallBack<SquareRecommentListResponse>() {
            @Override
            public void onSuccess(SquareRecommentListResponse response) {
                // setValue, unlike postValue, must run on the main thread, which these callbacks
                // rely on.
                listRefreshResponseLiveData.setValue(response);
            }
        });
    }

    public void getTopicById(int topicId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        HttpApiManger.getInstance().request("/dynamic/getTopicById", params, new GeneralRequestCallBack<TopicDetailsResponse>() {
            @Override
            public void onSuccess(TopicDetailsResponse response) {
                topicDetailsMutableLiveData.setValue(response);
            }
        });
    }

    public void requestShowThemeData() {
        // Sends an empty parameter map, and the reply lands in mShowHeadData.
        HttpApiManger.getInstance().request("/dynamic/getShowTheme", new HashMap<>(), new GeneralRequestCallBack<DynamicThemeResponse>() {
            @Override
            public void onSuccess(DynamicThemeResponse response) {
                mShowHeadData.setValue(response);
            }
        });
    }

    public MutableLiveData<TopicDetailsResponse> getTopicDetailsMutableLiveData() {
        return topicDetailsMutableLiveData;
    }

    public MutableLiveData<SquareRecommentListResponse> getListFirstResponseLiveData2() {
        return listFirstResponseLiveData2;
    }

    public MutableLiveData<SquareRecommentListResponse> getListMoreResponseLiveData() {
        return listMoreResponseLiveData;
    }

    public MutableLiveData<SquareRecommentListResponse> getListRefreshResponseLiveData() {
        return listRefreshResponseLiveData;
    }

    public MutableLiveData<DynamicThemeResponse> getmShowHeadData() {
        return mShowHeadData;
    }
}
