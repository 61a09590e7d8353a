/*
 * ViewModel that checks and changes the user's call-grant setting on the live server and copies
 * the result into local preferences under ShareUtil.KEY_CALL_GRANT. onCreate must run first
 * because it creates both LiveData holders. checkCallGrant publishes the server's grant state, and
 * selfCallGrant turns the grant on or off and signals when it has finished.
 */
package com.yy.qxqlive.multiproduct.live.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.qxqlive.multiproduct.live.response.CheckGrantResponse;

import app.util.ToolsUtil2;

import java.util.HashMap;

public class LiveAuthorizationModel extends BaseViewModel {

    private MutableLiveData<CheckGrantResponse> mCallGrantData;
    /**
     * Set to true every time selfCallGrant finishes, on success or failure, so it marks completion
     * rather than outcome.
     */
    private MutableLiveData<Boolean> mSelfGrantData;

    @Override
    public void onCreate() {
        mCallGrantData = new MutableLiveData<>();
        mSelfGrantData = new MutableLiveData<>();
    }

    /**
     * 是否已经授权了系统权限
     */
    public void checkCallGrant() {
        HttpApiManger.getInstance().requestWithType("/liveblinddate/checkCallGrant", HttpMediaType.LIVE, null, new GeneralRequestCallBack<CheckGrantResponse>() {
            @Override
            public void onSuccess(CheckGrantResponse response) {
                // A nonzero status posts nothing and leaves the cached flag unchanged.
                if (response.getStatus() == 0) {
                    mCallGrantData.setValue(response);
                    ShareUtil.putBoolean(ShareUtil.KEY_CALL_GRANT, response.isCallGrant());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToolsUtil2.showShortToast(errorMsg);
            }
        });
    }

    public MutableLiveData<CheckGrantResponse> getCallGrantData() {
        return mCallGrantData;
    }

    /**
     * 开启或取消授权
     */
    public void selfCallGrant(int type) {
        // A type of 1 turns the grant on; any other value is treated as a cancel in the toast and
        // in the cached flag below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type); //开启授权 传1
        HttpApiManger.getInstance().requestWithType("/liveblinddate/selfCallGrant", HttpMediaType.LIVE, params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Posted before the status check, so observers learn the call has finished even
                // when the server rejects the change.
                mSelfGrantData.setValue(true);
                if (response.getStatus() == 0) {
                    if (type == 1) {
                        UmsAgentApiManager.onEvent("qxqAuthorizeSuccess");
                    }
                    ToolsUtil2.showShortToast(type == 1 ? "授权成功" : "取消成功");
                    // The cache follows the requested state only on success; for example, type 0
                    // caches false and shows the cancel toast.
                    ShareUtil.putBoolean(ShareUtil.KEY_CALL_GRANT, type == 1 ? true : false);
                } else {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToolsUtil2.showShortToast(errorMsg);
                mSelfGrantData.setValue(true);
            }
        });
    }

    public MutableLiveData<Boolean> getSelfGrantData() {
        return mSelfGrantData;
    }
}
