/*
 * Requests the received-grade list one page at a time and reports whether another page exists.
 * getReceiveGradeList publishes each page to mReceiveGradeLiveData, and hasMore reads the last
 * published page, so it reflects only the most recent request.
 */
package com.yy.leopard.business.friends.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.response.GetReceiveGradeListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;

/**
 * 收到的打分 ViewModel
 */
public class LikeMeModel extends BaseViewModel {
    private MutableLiveData<GetReceiveGradeListResponse> mReceiveGradeLiveData;

    @Override
    public void onCreate() {
        mReceiveGradeLiveData = new MutableLiveData<>();
    }

    /**
     * 收到的打分列表
     */
    public void getReceiveGradeList(long lastUpdateTime) {
        // Each page asks for 30 entries, with lastUpdateTime sent under the key lastDataTime.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("pageSize", 30);
        params.put("lastDataTime", lastUpdateTime);
        HttpApiManger.getInstance().request("/grade/getReceiveGradeList", params, new GeneralRequestCallBack<GetReceiveGradeListResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                // The loading dialog is closed on every path, and null is published on failure so
                // observers can stop waiting.
                LoadingDialogUitl.closeProgressFragment();
                mReceiveGradeLiveData.setValue(null);
                ToolsUtil.showToast("查询被打分列表失败");
            }

            @Override
            public void onSuccess(GetReceiveGradeListResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                if (null != response && response.getStatus() == 0) {
                    mReceiveGradeLiveData.setValue(response);
                } else {
                    ToolsUtil.showToast(null == response ? "查询被打分列表失败" : response.getToastMsg());
                    mReceiveGradeLiveData.setValue(null);
                }
            }
        });
    }

    public MutableLiveData<GetReceiveGradeListResponse> getReceiveGradeLiveData() {
        return mReceiveGradeLiveData;
    }

    /**
     * Returns true only when the latest published page has getHasNext() equal to 1. It returns
     * false before any response arrives, and also after a failure has published null.
     */
    public boolean hasMore() {
        return null != mReceiveGradeLiveData && mReceiveGradeLiveData.getValue() != null
                && mReceiveGradeLiveData.getValue().getHasNext() == 1;
    }
}
