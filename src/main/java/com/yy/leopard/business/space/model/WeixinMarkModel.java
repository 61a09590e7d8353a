/*
 * Drives the signing, WeChat binding and withdrawal steps of the integral feature through server
 * calls. agree returns a fresh LiveData per call. Binding, WeChat info and withdrawal results go
 * to public fields that onCreate creates and that are null before it runs. Several paths close a
 * progress dialog opened outside this class and show a toast on failure, so the caller's dialog
 * handling and these callbacks must stay in step.
 */
package com.yy.leopard.business.space.model;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.WechatInfoResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import channel.ChannelConfig;

import java.util.HashMap;

public class WeixinMarkModel extends BaseViewModel {

    public MutableLiveData<BaseResponse> bindWxLiveData;
    public MutableLiveData<WechatInfoResponse> wechatInfoLiveData;
    public MutableLiveData<BaseResponse> depositLiveData;

    /**
     * Only status 0 emits. A non-zero status, a null response or a transport failure closes the
     * progress dialog and shows a toast instead, using the server message when present. On success
     * the dialog is left open here.
     */
    public LiveData<BaseResponse> agree() {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/integral/updateIsSignAgreement", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        liveData.setValue(response);
                    } else {
                        LoadingDialogUitl.closeProgressFragment();
                        ToolsUtil.showToast(TextUtils.isEmpty(response.getToastMsg()) ? "签订失败" : response.getToastMsg());
                    }
                } else {
                    LoadingDialogUitl.closeProgressFragment();
                    ToolsUtil.showToast("签订失败");
                }
            }
        });
        return liveData;
    }

    /**
     * Sends the WeChat identity together with the channel's appId. Only status 0 reaches
     * bindWxLiveData; any other status emits nothing and shows nothing.
     */
    public void bindWeChat(String openId,String nickName,String avatarUrl) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("wxOpenId", openId);
        params.put("wxNickName", nickName);
        params.put("wxUserIcon", avatarUrl);
        params.put("appId", ChannelConfig.appId);
        HttpApiManger.getInstance().request("/integral/bindWxOpenId", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() == 0) {
                    bindWxLiveData.setValue(response);
                }
            }
        });
    }

    public MutableLiveData<BaseResponse> getBindWxLiveData() {
        return bindWxLiveData;
    }

    public MutableLiveData<BaseResponse> getDepositLiveData() {
        return depositLiveData;
    }

    public void getWechatInfo() {
        // Called with null params. Only status 0 updates wechatInfoLiveData; any other status
        // leaves it unchanged.
        HttpApiManger.getInstance().request("/integral/getWxUserInfo", null, new GeneralRequestCallBack<WechatInfoResponse>() {
            @Override
            public void onSuccess(WechatInfoResponse response) {
                if (response.getStatus() == 0) {
                    wechatInfoLiveData.setValue(response);
                }
            }
        });
    }

    public MutableLiveData<WechatInfoResponse> getWechatInfoLiveData() {
        return wechatInfoLiveData;
    }

    /**
     * Unlike agree, every outcome here closes the progress dialog after any toast, and only status
     * 0 reaches depositLiveData. For example, a response with status 1 and an empty toast message
     * shows the fixed fallback text and emits nothing.
     */
    public void integralWithdrawWithWX(float amount, String appId, String cardId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("withdrawMoney", amount);
        params.put("appId", appId);
        params.put("cardId", cardId);
        HttpApiManger.getInstance().request("/integral/integralWithdrawWithWechat", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        depositLiveData.setValue(response);
                    } else {
                        ToolsUtil.showToast(TextUtils.isEmpty(response.getToastMsg()) ? "提现失败" : response.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("提现失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToolsUtil.showToast(errorMsg);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    @Override
    public void onCreate() {
        // All three fields are created here, and the request callbacks write into them.
        bindWxLiveData = new MutableLiveData<>();
        wechatInfoLiveData = new MutableLiveData<>();
        depositLiveData = new MutableLiveData<>();
    }

}
