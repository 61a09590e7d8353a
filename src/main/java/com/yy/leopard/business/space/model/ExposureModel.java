/*
 * Wraps two requests and publishes each reply to its own MutableLiveData, which onCreate creates;
 * the getters return null until onCreate has run. A failed request posts null, so observers must
 * treat null as failure rather than wait for a reply.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.space.response.ExposureGuideResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

/**
 * Super exposure for VIP men: the guide (price, free use, topics) and opening an exposure on a
 * chosen topic. Both results are published as they come, a failure as null.
 */
public class ExposureModel extends BaseViewModel {

    private MutableLiveData<ExposureGuideResponse> guideResponseMutableLiveData;
    private MutableLiveData<BaseResponse> openLiveData;

    @Override
    public void onCreate() {
        guideResponseMutableLiveData = new MutableLiveData<>();
        openLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ExposureGuideResponse> getGuideResponseMutableLiveData() {
        return guideResponseMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getOpenLiveData() {
        return openLiveData;
    }

    public void getExposureGuide() {
        // The guide request sends no parameters; the reply goes out unchanged, whatever its
        // status.
        HttpApiManger.getInstance().requestWithoutParams("/superExposure/exposureGuide", new GeneralRequestCallBack<ExposureGuideResponse>() {
            @Override
            public void onSuccess(ExposureGuideResponse response) {
                guideResponseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // setValue must run on the main thread, as LiveData requires, so this callback has
                // to arrive there.
                guideResponseMutableLiveData.setValue(null);
            }
        });
    }

    public void openExposure(String themeId) {
        // Capacity 1 for the single themeId entry.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("themeId", themeId);
        HttpApiManger.getInstance().request("/superExposure/openExposure", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The reply is posted as it is, so a non-zero status reaches observers as a
                // non-null response they must check.
                openLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                openLiveData.setValue(null);
            }
        });
    }
}
