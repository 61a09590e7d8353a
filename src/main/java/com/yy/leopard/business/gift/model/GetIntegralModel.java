/*
 * Pairs one request with one LiveData. getGiftAdditional posts giftPackageRecordId to the server
 * and, on status 0, sets giftAdditionalData for observers. onCreate creates that LiveData, so it
 * must run before either the getter or a request is used.
 */
package com.yy.leopard.business.gift.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

/**
 * Claims the points that come with a gift package (the "get points" popup). getGiftAdditionalData
 * gets the reply's status once the claim succeeds.
 */
public class GetIntegralModel extends BaseViewModel {
    private MutableLiveData<Integer> giftAdditionalData;

    public MutableLiveData<Integer> getGiftAdditionalData() {
        return giftAdditionalData;
    }

    @Override
    public void onCreate() {
        // Created here rather than at the declaration, so getGiftAdditionalData returns null until
        // onCreate has run.
        giftAdditionalData = new MutableLiveData<>();
    }

    /** Claims the reward of the gift package giftPackageRecordId; a failure shows the server's message. */
    public void getGiftAdditional(String giftPackageRecordId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("giftPackageRecordId", giftPackageRecordId);
        HttpApiManger.getInstance().request("/gift/getGiftAdditional", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() == 0) {
                    // Always posts 0, so observers learn only that the claim went through.
                    // setValue must be called on the main thread.
                    giftAdditionalData.setValue(response.getStatus());
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }
}
