/*
 * Fetches the current question's content with an empty parameter map and publishes the result into
 * one LiveData, which onCreate must create before getQAInfo is called.
 */
package com.yy.leopard.business.fastqa.girl.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.response.GirlAnswerResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * The type Girl answer model.
 */
public class GirlAnswerModel extends BaseViewModel {

    private MutableLiveData<GirlAnswerResponse> mGirlAnswerData;

    public MutableLiveData<GirlAnswerResponse> getGirlAnswerData() {
        return mGirlAnswerData;
    }

    /**
     * 获取问题内容
     */
    public void getQAInfo() {
        // Observers get the response only when its status is 0. A network failure (after a toast)
        // or any other status posts null, so null means no usable question.
        HttpApiManger.getInstance().request("/fastqa/getQAInfo", new HashMap<>(), new GeneralRequestCallBack<GirlAnswerResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToolsUtil.showToast(msg);
                mGirlAnswerData.setValue(null);
            }

            @Override
            public void onSuccess(GirlAnswerResponse response) {
                if (response.getStatus() == 0) {
                    mGirlAnswerData.setValue(response);
                } else {
                    mGirlAnswerData.setValue(null);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        mGirlAnswerData = new MutableLiveData<>();
    }
}
