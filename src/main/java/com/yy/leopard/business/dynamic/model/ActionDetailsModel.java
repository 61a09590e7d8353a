/*
 * A view model that issues HTTP requests through the HttpApiManger singleton and publishes each
 * parsed response into its own LiveData field, which screens observe through the getters. Lists
 * are paged by time cursors. Pull-up calls send lastDataTime and pull-down calls send
 * firstReqTime, while the first-page calls pin the cursor to "0" and drop empty results. onCreate
 * must run before any request or getter is used, because every field stays null until then and the
 * success callbacks dereference them.
 */
package com.yy.leopard.business.dynamic.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.dynamic.response.TopicDetailsResponse;
import com.yy.leopard.business.show.response.DynamicThemeResponse;
import com.yy.leopard.business.square.bean.list.SquareHotTopicBean;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * Each request method writes only to its own LiveData. Callers pick the loader and observe the
 * matching getter, for example getSquareRecommentListData feeds getListFirstResponseLiveData.
 */
public class ActionDetailsModel extends BaseViewModel {
    private MutableLiveData<TopicDetailsResponse> topicDetailsMutableLiveData;
    private MutableLiveData<SquareRecommentListResponse> listResponseMutableLiveData;

    private MutableLiveData<SquareHotTopicBean> topicBeanMutableLiveData;

    private MutableLiveData<DynamicThemeResponse> mShowHeadData;

    private MutableLiveData<SquareRecommentListResponse> listMoreResponseLiveData;
    private MutableLiveData<SquareRecommentListResponse> listRefreshResponseLiveData;

    private MutableLiveData<SquareRecommentListResponse> listFirstResponseLiveData;
    private MutableLiveData<SquareRecommentListResponse> listFirstResponseLiveData2;

    private MutableLiveData<SquareRecommentListResponse> listResponseMutableLiveData2;

    public MutableLiveData<SquareRecommentListResponse> getListFirstResponseLiveData() {
        return listFirstResponseLiveData;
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

    public MutableLiveData<SquareRecommentListResponse> getListResponseMutableLiveData() {
        return listResponseMutableLiveData;
    }

    public MutableLiveData<SquareRecommentListResponse> getListResponseMutableLiveData2() {
        return listResponseMutableLiveData2;
    }

    /**
     * Loads the page after the given cursor for one activity from /lucky/upSlide, with type fixed
     * at 1. Unlike the first-page loaders, it posts the response even when its list is null or
     * empty, so observers must handle an empty page.
     */
    public void getMoreSquareRecommentListData(long time, int activityId) {
        HashMap<String, Object> hashMaps = new HashMap<>();
        // The long cursor is sent as a string; for example 5000L becomes "5000".
        hashMaps.put("lastDataTime", time + "");
        hashMaps.put("type", 1);
        hashMaps.put("activityId", activityId);

        HttpApiManger.getInstance().request("/lucky/upSlide", hashMaps, new GeneralRequestCallBack<SquareRecommentListResponse>() {
            @Override
            public void onSuccess(SquareRecommentListResponse squareRecommentListResponse) {
                listMoreResponseLiveData.setValue(squareRecommentListResponse);
            }

            // Only delegates to the base callback; no LiveData is updated, so observers see
            // nothing on failure.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Pull-down counterpart of getMoreSquareRecommentListData. It posts to
     * listRefreshResponseLiveData whatever the server returns, without an emptiness check and
     * without an onFailure override.
     */
    public void getRefreshSquareRecommentListData(long time, int activityId) {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("firstReqTime", time + "");
        hashMaps.put("type", 1);
        hashMaps.put("activityId", activityId);

        HttpApiManger.getInstance().request("/lucky/downRefresh", hashMaps, new GeneralRequestCallBack<SquareRecommentListResponse>() {
            @Override
            public void onSuccess(SquareRecommentListResponse squareRecommentListResponse) {
                listRefreshResponseLiveData.setValue(squareRecommentListResponse);
            }
        });
    }

    /**
     * First page of the square list, starting from cursor "0" and sending neither type nor
     * activityId.
     */
    public void getSquareRecommentListData() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("lastDataTime", "0");

        HttpApiManger.getInstance().request("/square/upSlide", hashMaps, new GeneralRequestCallBack<SquareRecommentListResponse>() {
            @Override
            public void onSuccess(SquareRecommentListResponse squareRecommentListResponse) {
                // A null or empty list is dropped, so observers keep their previous value instead
                // of receiving an empty page.
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    listFirstResponseLiveData.setValue(squareRecommentListResponse);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Same endpoint and parameters as a refresh, but with the cursor fixed at "0". Only a
     * non-empty result is published, and it goes to its own LiveData.
     */
    public void getSquareRecommentListData2(int id) {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("firstReqTime", "0");
        hashMaps.put("type", 1);
        hashMaps.put("activityId", id);

        HttpApiManger.getInstance().request("/lucky/downRefresh", hashMaps, new GeneralRequestCallBack<SquareRecommentListResponse>() {
            @Override
            public void onSuccess(SquareRecommentListResponse squareRecommentListResponse) {
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    listFirstResponseLiveData2.setValue(squareRecommentListResponse);
                }
            }
        });
    }

    public MutableLiveData<SquareHotTopicBean> getTopicBeanMutableLiveData() {
        return topicBeanMutableLiveData;
    }

    /**
     * The int argument is sent as the topicId parameter, despite its name.
     */
    public void getTopicById(int time) {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("topicId", time);
        HttpApiManger.getInstance().request("/dynamic/getTopicById", hashMaps, new GeneralRequestCallBack<TopicDetailsResponse>() {
            @Override
            public void onSuccess(TopicDetailsResponse topicDetailsResponse) {
                topicDetailsMutableLiveData.setValue(topicDetailsResponse);
            }
        });

    }

    public MutableLiveData<TopicDetailsResponse> getTopicDetailsMutableLiveData() {
        return topicDetailsMutableLiveData;
    }

    /**
     * The argument is sent as the num parameter of the hot-topic request.
     */
    public void getTopicHot(int time) {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("num", time);
        HttpApiManger.getInstance().request("/dynamic/getTopicHot", hashMaps, new GeneralRequestCallBack<SquareHotTopicBean>() {

            @Override
            public void onSuccess(SquareHotTopicBean squareHotTopicBean) {
                topicBeanMutableLiveData.setValue(squareHotTopicBean);
            }
        });
    }

    public MutableLiveData<DynamicThemeResponse> getmShowHeadData() {
        return mShowHeadData;
    }

    /**
     * Some fields are created as MediatorLiveData and others as plain MutableLiveData. Both
     * satisfy the declared MutableLiveData type, since MediatorLiveData extends it.
     */
    @Override
    public void onCreate() {
        topicDetailsMutableLiveData = new MediatorLiveData<>();
        listFirstResponseLiveData = new MediatorLiveData<>();
        listFirstResponseLiveData2 = new MediatorLiveData<>();
        topicBeanMutableLiveData = new MediatorLiveData<>();
        mShowHeadData = new MediatorLiveData<>();
        listResponseMutableLiveData = new MutableLiveData<>();
        listResponseMutableLiveData2 = new MutableLiveData<>();
        listMoreResponseLiveData = new MutableLiveData<>();
        listRefreshResponseLiveData = new MutableLiveData<>();
    }

    /**
     * The request carries an empty parameter map.
     */
    public void requestShowThemeData() {
        HashMap<String, Object> map = new HashMap<>();
        HttpApiManger.getInstance().request("/dynamic/getShowTheme", map, new GeneralRequestCallBack<DynamicThemeResponse>() {

            @Override
            public void onSuccess(DynamicThemeResponse dynamicThemeResponse) {
                mShowHeadData.setValue(dynamicThemeResponse);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Replaces the field, so later getTopicHot results go to the new instance, and observers still
     * attached to the old one stop receiving updates.
     */
    public void setTopicBeanMutableLiveData(MutableLiveData<SquareHotTopicBean> topicBeanMutableLiveData) {
        this.topicBeanMutableLiveData = topicBeanMutableLiveData;
    }
}
