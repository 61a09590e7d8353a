/*
 * View model that requests the user's own gift list without parameters and posts each successful
 * reply to one LiveData.
 */
package com.yy.leopard.business.square.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.square.response.GiftShowResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

/**
 * The user's own gift wall: received gifts and gifts not yet given on.
 */
public class GiftShowModel extends BaseViewModel {
    private MutableLiveData<GiftShowResponse> giftShowResponseLiveData;

    @Override
    public void onCreate() {
        // The LiveData is created here, so onCreate must run before myGiftList or the getter,
        // which would otherwise meet null.
        giftShowResponseLiveData = new MutableLiveData<>();
    }

    public void myGiftList() {
        HttpApiManger.getInstance().requestWithoutParams("/gift/myGiftList", new GeneralRequestCallBack<GiftShowResponse>() {
            @Override
            public void onSuccess(GiftShowResponse response) {
                // Only success is handled; a failed request leaves the previous value, and
                // observers hear nothing.
                giftShowResponseLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<GiftShowResponse> getGiftShowResponseLiveData() {
        return giftShowResponseLiveData;
    }
}
