/*
 * Loads a user's dynamic list page by page, plus a gift wall, and publishes each through LiveData
 * created in onCreate. Paging relies on lastTime. A value of 0 means a first load: it resets
 * pageNumber to 1 and marks the response so earlier items are cleared. Any other value requests
 * the next page. pageNumber is shared state that advances on every call, even when the request
 * later fails.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.response.GifrWallResponse;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class DynamicListModel extends BaseViewModel {
    private MutableLiveData<DynamicListResponse> dynamicListMutableLiveData;
    private MutableLiveData<GifrWallResponse> gifrWallResponseLiveData;
    /**
     * The next page to request; it is post-incremented as it is sent.
     */
    private int pageNumber = 1;

    public MutableLiveData<DynamicListResponse> getDynamicListMutableLiveData() {
        return dynamicListMutableLiveData;
    }

    public void getDynamicList(long userId,long lastTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lastTime", lastTime);
        // Example: a call with lastTime 0 sends pageNumber 1 and leaves it at 2. The next call
        // with a nonzero lastTime sends 2 and leaves it at 3.
        if (lastTime==0){
            pageNumber=1;
        }
        params.put("pageNumber", pageNumber++);
        HttpApiManger.getInstance().request("/dynamic/getDynamicList", params, new GeneralRequestCallBack<DynamicListResponse>() {
            @Override
            public void onSuccess(DynamicListResponse response) {
                // lastTime is captured from this call, so the clear flag matches the request that
                // produced this response.
                if (lastTime==0){
                    response.setClear(true);
                }
                dynamicListMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(DynamicListResponse response, int error, String msg) {
                // Failures are posted too, with whatever response object the callback supplies.
                dynamicListMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<GifrWallResponse> getGifrWallResponseLiveData() {
        return gifrWallResponseLiveData;
    }

    public void giftWall(int reqType,long toUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reqType", reqType);
        params.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/gift/giftWall", params, new GeneralRequestCallBack<GifrWallResponse>() {
            @Override
            public void onSuccess(GifrWallResponse response) {
                // Only status 0 reaches observers; other statuses just toast the server message.
                if (response.getStatus() == 0) {
                    gifrWallResponseLiveData.setValue(response);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(GifrWallResponse response, int error, String msg) {
                ToolsUtil.showToast(msg);
            }
        });
    }

    @Override
    public void onCreate() {
        dynamicListMutableLiveData = new MutableLiveData<>();
        gifrWallResponseLiveData = new MutableLiveData<>();
    }
}
