/*
 * Loads member-center data from /pay/member/center into the memberInfo LiveData and closes the
 * loading dialog whatever the outcome. onCreate must run before getMemberInfo or requestInfo,
 * because it is the only place the LiveData is created.
 */
package com.yy.leopard.business.setting.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.response.MemberInfoResponse;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

public class MemberInfoManModel extends BaseViewModel {

    private MutableLiveData<MemberInfoResponse> memberInfo;

    public MutableLiveData<MemberInfoResponse> getMemberInfo() {
        return memberInfo;
    }

    @Override
    public void onCreate() {
        memberInfo = new MutableLiveData<>();
    }

    public void requestInfo() {

        HttpApiManger.getInstance().requestWithoutParams("/pay/member/center"
                , new GeneralRequestCallBack<MemberInfoResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Closes the progress dialog before the base failure handling runs.
                        LoadingDialogUitl.closeProgressFragment();
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(MemberInfoResponse response) {
                        // Assumes a non-null response; status 0 means success.
                        if (response.getStatus() == 0) {
                            // success
                            memberInfo.setValue(response);
                            // Syncs the local user only when the VIP level changed, and passes a
                            // User that carries just that field.
                            if (UserUtil.getUserVipLevel() != response.getVipLevel()) {
                                User user = new User();
                                user.setVipLevel(response.getVipLevel());
                                UserUtil.syncUser(user);
                            }
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                        // Runs after both branches, so a non-zero status also closes the dialog.
                        LoadingDialogUitl.closeProgressFragment();
                    }
                });
    }

}
