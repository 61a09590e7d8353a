/*
 * Issues the server requests for the matching flow and exposes their results. preMatch and
 * entrance each return a new LiveData that receives the response when its status is 0, or null
 * after a toast otherwise. match stores the server's maximum wait time, while exitMatch and
 * matchTimeOut only notify the server and do nothing with the reply.
 */
package com.yy.leopard.multiproduct.videoline.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.videoline.response.MatchResponse;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;

public class MatchWaitModel extends BaseViewModel {

    /**
     * -1 means not yet known; match writes it only while it is still -1.
     */
    public int waitMaxTime = -1;

    @Override
    public void onCreate() {

    }

    /**
     * 取消匹配
     */
    public void exitMatch() {
        HttpApiManger.getInstance().requestWithoutParams("/ddline/exitMatch", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {

            }
        });
    }

    /**
     * 匹配
     */
    public void match() {
        HttpApiManger.getInstance().requestWithoutParams("/ddline/match", new GeneralRequestCallBack<MatchResponse>() {
            @Override
            public void onSuccess(MatchResponse data) {
                // Only the first successful reply sets the value, e.g. replies of 30 and then 60
                // keep 30.
                if (waitMaxTime == -1) {
                    waitMaxTime = data.getWaitMaxTime();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 通知服务器匹配超时
     */
    public void matchTimeOut() {
        HttpApiManger.getInstance().requestWithoutParams("/ddline/matchTimeOut", new GeneralRequestCallBack<MatchResponse>() {
            @Override
            public void onSuccess(MatchResponse data) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 进行匹配前的数据准备
     */
    public LiveData<PreMatchResponse> preMatch() {
        MutableLiveData<PreMatchResponse> preMatchData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/ddline/preMatch", new GeneralRequestCallBack<PreMatchResponse>() {
            @Override
            public void onSuccess(PreMatchResponse data) {
                // A null body or any non-zero status counts as failure. The toast shows the
                // server's message, or a fixed text when there is no body, and observers get null.
                if (data == null || data.getStatus() != 0) {
                    ToolsUtil.showToast(data == null ? "获取匹配前置数据失败" : data.getToastMsg());
                    preMatchData.setValue(null);
                } else {
                    preMatchData.setValue(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                preMatchData.setValue(null);
            }
        });
        // Returned before the request finishes; callers must observe it and treat null as failure.
        return preMatchData;
    }

    public LiveData<PreMatchResponse> entrance() {
        // Same handling as preMatch against a different endpoint, with a new LiveData per call.
        MutableLiveData<PreMatchResponse> preMatchData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/unifiedEntrance/entrance", new GeneralRequestCallBack<PreMatchResponse>() {
            @Override
            public void onSuccess(PreMatchResponse data) {
                if (data == null || data.getStatus() != 0) {
                    ToolsUtil.showToast(data == null ? "获取匹配前置数据失败" : data.getToastMsg());
                    preMatchData.setValue(null);
                } else {
                    preMatchData.setValue(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                preMatchData.setValue(null);
            }
        });
        return preMatchData;
    }
}
