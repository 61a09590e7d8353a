/*
 * Two requests each feed their own LiveData, both made in onCreate, which must run before either
 * request or getter is used. Loading replaces a null or failed answer with an empty
 * SettingInterestResponse, whose list getter is never null. Saving turns every outcome into a
 * SettingHelpResponse whose status is 0 only on success. Any other outcome closes the progress
 * dialog and shows a toast.
 */
package com.yy.leopard.business.setting.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.response.SettingInterestResponse;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;

/**
 * Interests page: loads the choices and saves the ones shown. The screen reads both
 * answers without a null check, so a failed request is delivered as an empty answer (loading) or
 * as one carrying the failure's code (saving, after a toast).
 */
public class SettingInterestModel extends BaseViewModel {

    private MutableLiveData<SettingInterestResponse> interestResponseMutableLiveData;
    private MutableLiveData<SettingHelpResponse> baseLiveData;

    @Override
    public void onCreate() {
        interestResponseMutableLiveData = new MutableLiveData<>();
        baseLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<SettingInterestResponse> getInterestResponseMutableLiveData() {
        return interestResponseMutableLiveData;
    }

    public MutableLiveData<SettingHelpResponse> getBaseLiveData() {
        return baseLiveData;
    }

    public void userInterests() {
        HttpApiManger.getInstance().requestWithoutParams("/setting/userInterests", new GeneralRequestCallBack<SettingInterestResponse>() {
            @Override
            public void onSuccess(SettingInterestResponse response) {
                interestResponseMutableLiveData.setValue(response != null ? response : new SettingInterestResponse());
            }

            @Override
            public void onFailure(int code, String tip) {
                ToolsUtil.showToast(tip);
                interestResponseMutableLiveData.setValue(new SettingInterestResponse());
            }
        });
    }

    /**
     * @param ids the ids shown, comma separated
     */
    public void updateInterestTags(String ids) {
        HashMap<String, Object> params = new HashMap<>();
        // The server reads the ids under interestIds, as one comma separated string.
        params.put("interestIds", ids);
        HttpApiManger.getInstance().request("/setting/updateInterests", params, new GeneralRequestCallBack<SettingHelpResponse>() {
            @Override
            public void onSuccess(SettingHelpResponse response) {
                // A missing reply is treated as a failure with status -1, so the observer still
                // gets a non-null value.
                if (response == null) {
                    response = new SettingHelpResponse();
                    response.setStatus(-1);
                }
                // On status 0 the progress dialog is left open here; only a non-zero status closes
                // it and shows the server's message.
                if (response.getStatus() != 0) {
                    LoadingDialogUitl.closeProgressFragment();
                    ToolsUtil.showToast(response.getToastMsg());
                }
                baseLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String tip) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil.showToast(tip);
                SettingHelpResponse response = new SettingHelpResponse();
                // A failure code of 0 would read as success, so it becomes -1. Any other code
                // passes through, e.g. 500 stays 500, and the tip is kept as the message.
                response.setStatus(code == 0 ? -1 : code);
                response.setToastMsg(tip);
                baseLiveData.setValue(response);
            }
        });
    }
}
