/*
 * Passes the reply straight to the LiveData with no checks. Observers therefore also get replies
 * with a non-zero status, and they must tell those apart from a failure, which arrives as null.
 */
package com.yy.leopard.business.cose.model;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.business.cose.response.NewFeeStatusResponse;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

/**
 * Posts the reply of the new-charge status request; a failure posts null.
 */
public class NewFeeStatusCallBack extends GeneralRequestCallBack<NewFeeStatusResponse> {
    /**
     * The caller owns and observes this LiveData; this class only writes to it.
     */
    private final MutableLiveData<NewFeeStatusResponse> liveData;

    public NewFeeStatusCallBack(MutableLiveData<NewFeeStatusResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(NewFeeStatusResponse response) {
        liveData.setValue(response);
    }

    @Override
    public void onFailure(int code, String message) {
        liveData.setValue(null);
    }
}
