/*
 * Holds one LiveData for the VIP users page and fills it from /cose/freshList. Each freshList call
 * sends one request, and its reply replaces the LiveData value, so the page observes
 * getFreshListData instead of using a return value. onCreate must run before freshList and
 * getFreshListData, since it is what creates the LiveData they use.
 */
package com.yy.leopard.business.cose.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.cose.response.FreshListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * The VIP users page of the discover tab. A failed request posts null, which the page shows as a
 * failed load.
 */
public class VipShowModel extends BaseViewModel {
    private MutableLiveData<FreshListResponse> freshListData;

    @Override
    public void onCreate() {
        freshListData = new MutableLiveData<>();
    }

    /**
     * first 1 for a refresh, 0 for the next page; requestType 0 for the newest users, 1 for the
     * earlier ones.
     */
    public void freshList(int first, int requestType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("first", first);
        params.put("requestType", requestType);
        // When requests overlap, their replies are written in order of arrival, and the last one
        // to arrive stays as the value.
        HttpApiManger.getInstance().request("/cose/freshList", params, new GeneralRequestCallBack<FreshListResponse>() {
            @Override
            public void onSuccess(FreshListResponse response) {
                freshListData.setValue(response);
            }

            @Override
            public void onFailure(int code, String message) {
                freshListData.setValue(null);
            }
        });
    }

    public MutableLiveData<FreshListResponse> getFreshListData() {
        return freshListData;
    }
}
