/*
 * Sends the old and new passwords to the server and posts one ModifyPwdResponse per call into a
 * LiveData that the screen observes.
 */
package com.yy.leopard.business.user.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.user.response.ModifyPwdResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;

/**
 * View model of the password change. Every outcome reaches the observer as a response (a failed
 * request as one carrying the failure's code and tip), and closes the progress dialog that the
 * screen opened.
 */
public class ModifyPwdModel extends BaseViewModel {

    /**
     * Assigned in onCreate. That must run before modifyPwd or the getter, otherwise both meet a
     * null field.
     */
    private MutableLiveData<ModifyPwdResponse> modifyPwdLiveData;

    @Override
    public void onCreate() {
        modifyPwdLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ModifyPwdResponse> getModifyPwdLiveData() {
        return modifyPwdLiveData;
    }

    public void modifyPwd(String oldPassword, String newPassword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        HttpApiManger.getInstance().request("/setting/updatePassword", params, new GeneralRequestCallBack<ModifyPwdResponse>() {
            @Override
            public void onSuccess(ModifyPwdResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                // An empty reply is posted as status -1, so observers never take it for success,
                // which is status 0.
                if (response == null) {
                    response = new ModifyPwdResponse();
                    response.setStatus(-1);
                }
                modifyPwdLiveData.setValue(response);
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                LoadingDialogUitl.closeProgressFragment();
                ModifyPwdResponse response = new ModifyPwdResponse();
                // Code 0 would read as success, so it is mapped to -1. A failure with code 0 and
                // tip "timeout" is posted as status -1 with that tip, while code 500 stays 500.
                response.setStatus(stateCode == 0 ? -1 : stateCode);
                response.setToastMsg(tip);
                modifyPwdLiveData.setValue(response);
            }
        });
    }
}
