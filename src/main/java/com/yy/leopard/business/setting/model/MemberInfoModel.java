/*
 * Fetches the member center from /pay/member/center, publishes a status 0 response through
 * memberInfo and toasts the server message otherwise. The loading dialog is closed on every path.
 * memberInfo exists only after onCreate, so that call must come first.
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

public class MemberInfoModel extends BaseViewModel {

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
                        // The progress dialog closes here because onSuccess is not called on
                        // failure.
                        LoadingDialogUitl.closeProgressFragment();
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(MemberInfoResponse response) {
                        // The response is dereferenced directly, so a null response is not handled
                        // here.
                        if (response.getStatus() == 0) {
                            // success
                            memberInfo.setValue(response);
                            // A differing VIP level is written back through syncUser, using a
                            // fresh User that sets only vipLevel.
                            if (UserUtil.getUserVipLevel() != response.getVipLevel()) {
                                User user = new User();
                                user.setVipLevel(response.getVipLevel());
                                UserUtil.syncUser(user);
                            }

                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                        // Placed after the if/else so that both success and error statuses close
                        // the dialog.
                        LoadingDialogUitl.closeProgressFragment();
                    }
                });
    }

}
