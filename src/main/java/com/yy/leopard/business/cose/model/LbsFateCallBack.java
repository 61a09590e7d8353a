/*
 * Bridges a nearby-users request to a LiveData. On a successful reply with a list, it first
 * records the distances in SystemUserLocProvider and then posts the reply, so observers that read
 * the provider already see the new distances. Replies with a non-zero status or no list are still
 * posted unchanged.
 */
package com.yy.leopard.business.cose.model;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.business.cose.response.LbsFateResponse;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

/**
 * Posts the nearby users of a location request, storing their distances first so that lists read
 * them from SystemUserLocProvider; a failure posts null.
 */
public class LbsFateCallBack extends GeneralRequestCallBack<LbsFateResponse> {
    private final MutableLiveData<LbsFateResponse> liveData;

    public LbsFateCallBack(MutableLiveData<LbsFateResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(LbsFateResponse response) {
        if (response != null && response.getStatus() == 0 && response.getFates() != null) {
            SystemUserLocProvider.getInstance().updateUsersDistance(response.getFates());
        }
        liveData.setValue(response);
    }

    @Override
    public void onFailure(int code, String message) {
        liveData.setValue(null);
    }
}
