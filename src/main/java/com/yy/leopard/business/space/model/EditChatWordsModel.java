/*
 * Reads and saves the user's greeting phrases through two endpoints, returning a fresh LiveData
 * per call. getSayHello posts either the successful response or null, so observers treat null as
 * failure after the toast has shown. editSayHello posts every outcome and wraps transport failures
 * in a BaseResponse carrying the code and message. onCreate has nothing to set up because no state
 * is kept between calls.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.GetSayHelloResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class EditChatWordsModel extends BaseViewModel {

    /**
     * 获取打招呼语句
     */
    public LiveData<GetSayHelloResponse> getSayHello() {
        MutableLiveData<GetSayHelloResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/sayHello/getSayHello", new GeneralRequestCallBack<GetSayHelloResponse>() {
            @Override
            public void onSuccess(GetSayHelloResponse response) {
                // A null response or a non-zero status both toast and post null. Observers
                // therefore see the same null for server errors and transport failures.
                if (response != null && response.getStatus() == 0) {
                    liveData.setValue(response);
                } else {
                    ToolsUtil.showToast(response == null ? "获取打招呼语句失败" : response.getToastMsg());
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                liveData.setValue(null);
                ToolsUtil.showToast(msg);
            }
        });
        return liveData;
    }

    /**
     * 修改打招呼语句
     */
    public LiveData<BaseResponse> editSayHello(String sayHelloJson) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(1);
        // The phrases go as one JSON string that the caller builds; this method does not parse it.
        params.put("sayHelloJson", sayHelloJson);
        HttpApiManger.getInstance().request("/sayHello/editSayHello", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response is posted whatever its status, so callers must check status
                // themselves.
                liveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure becomes a BaseResponse with the failure code as its status,
                // matching the shape of a server answer.
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setStatus(code);
                baseResponse.setToastMsg(msg);
                liveData.setValue(baseResponse);
            }
        });
        return liveData;
    }

    @Override
    public void onCreate() {
    }

}
