/*
 * Sends two requests to the live server, and each writes its result into a LiveData the UI
 * observes: liveQuestionHelper fills the question list, and batchMsg sends one chosen question by
 * its id. onCreate must run before either request or any getter is used, because it creates both
 * LiveData objects. Both callbacks handle only a reply that arrives. They treat status 0 as
 * success; any other status shows the server's toast message and leaves the LiveData unchanged.
 */
package com.yy.qxqlive.multiproduct.live.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveQuestionHelperResponse;

import app.util.ToolsUtil2;

import java.util.HashMap;

/**
 * The host's question helper: fetches the suggested questions and sends the chosen one to the
 * room's guests in one batch. A sent batch is reported as true; a refused one shows the server's
 * toast.
 */
public class LiveBatchModel extends BaseViewModel {
    private MutableLiveData<LiveQuestionHelperResponse> mLiveQuestionHelper;
    private MutableLiveData<Boolean> mBatchMsg;

    @Override
    public void onCreate() {
        // Created here and not at declaration, so both getters return null until onCreate has run.
        mLiveQuestionHelper = new MutableLiveData<>();
        mBatchMsg = new MutableLiveData<>();
    }

    public MutableLiveData<LiveQuestionHelperResponse> getLiveQuestionHelper() {
        return mLiveQuestionHelper;
    }

    public MutableLiveData<Boolean> getBatchMsg() {
        return mBatchMsg;
    }

    public void liveQuestionHelper() {
        HttpApiManger.getInstance().requestWithType("/liveblinddate/liveQuestionHelper", HttpMediaType.LIVE,
                new HashMap<String, Object>(), new GeneralRequestCallBack<LiveQuestionHelperResponse>() {
                    @Override
                    public void onSuccess(LiveQuestionHelperResponse response) {
                        if (response.getStatus() == 0) {
                            mLiveQuestionHelper.setValue(response);
                        } else {
                            ToolsUtil2.showShortToast(response.getToastMsg());
                        }
                    }
                });
    }

    public void batchMsg(String questionId) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent unchanged; a null id still goes into the map, since HashMap accepts null
        // values.
        params.put("questionId", questionId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/batchMsg", HttpMediaType.LIVE, params,
                new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getStatus() == 0) {
                            // Always true, never false. Every success sets the value again, and
                            // setValue notifies active observers even when the value is unchanged.
                            mBatchMsg.setValue(true);
                        } else {
                            ToolsUtil2.showShortToast(response.getToastMsg());
                        }
                    }
                });
    }
}
