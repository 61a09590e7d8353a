/*
 * Wraps three integral endpoints for a view model: agreement signing, withdrawal, and updating the
 * withdrawal account. agree and integralWithdraw each build a fresh LiveData per call and post to
 * it only when the server answers with status 0. Other outcomes from those two are reported by
 * toast and by closing the progress dialog. updateWithdrawInfo instead reports every outcome,
 * transport failures included, through the shared changeAlipayData, which is created in onCreate,
 * so onCreate must run first.
 */
package com.yy.leopard.business.space.model;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;

public class AliMarkModel extends BaseViewModel {
    /**
     * Shared across calls. Observers of getChangeAlipayData see each updateWithdrawInfo result,
     * success or failure, as a BaseResponse.
     */
    private MutableLiveData<BaseResponse> changeAlipayData;

    /**
     * 协议签署
     */
    public LiveData<BaseResponse> agree() {
        // A new LiveData per call, so each caller observes only its own request. It receives a
        // value only on status 0; otherwise it stays empty.
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/integral/updateIsSignAgreement", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    // Status 0 counts as success. The progress dialog is not closed on this path,
                    // unlike every failure branch below.
                    if (baseResponse.getStatus() == 0) {
                        liveData.setValue(baseResponse);
                    } else {
                        LoadingDialogUitl.closeProgressFragment();
                        // Prefers the server's toast text and falls back to a fixed failure
                        // message when that text is null or empty.
                        String toast = !TextUtils.isEmpty(baseResponse.getToastMsg()) ? baseResponse.getToastMsg() : "签订失败";
                        ToolsUtil.showToast(toast);
                    }
                } else {
                    LoadingDialogUitl.closeProgressFragment();
                    ToolsUtil.showToast("签订失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil.showToast(msg);
            }
        });
        return liveData;
    }

    public MutableLiveData<BaseResponse> getChangeAlipayData() {
        return changeAlipayData;
    }

    /**
     * 提现接口
     */
    public MutableLiveData<BaseResponse> integralWithdraw(float withdrawMoney, int withdrawId, String aliAcc, String aliAccName, String cardId) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("withdrawMoney", withdrawMoney);
        params.put("aliAcc", aliAcc);
        params.put("aliAccName", aliAccName);
        params.put("cardId", cardId);
        params.put("withdrawId", withdrawId);

        // Unlike agree, the progress dialog is closed after every outcome here, and a non-zero
        // status only toasts without posting to liveData.
        HttpApiManger.getInstance().request("/integral/newIntegralWithdraw", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        liveData.setValue(baseResponse);
                    } else {
                        String toast = !TextUtils.isEmpty(baseResponse.getToastMsg()) ? baseResponse.getToastMsg() : "提现失败";
                        ToolsUtil.showToast(toast);
                    }
                } else {
                    ToolsUtil.showToast("提现失败");
                }
                // Runs after both branches, so the dialog closes whether or not the withdrawal
                // succeeded.
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }

    @Override
    public void onCreate() {
        // Only changeAlipayData is created here, because agree and integralWithdraw build their
        // own LiveData per call.
        changeAlipayData = new MutableLiveData<>();
    }

    public void updateWithdrawInfo(String name, String idCardNo, String aliAccountNo, String smsAuthCode) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("name", name);
        params.put("idCardNo", idCardNo);
        params.put("aliAccountNo", aliAccountNo);
        params.put("smsAuthCode", smsAuthCode);
        HttpApiManger.getInstance().request("/integral/updateWithdrawInfo", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                changeAlipayData.setValue(baseResponse);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure becomes a BaseResponse with the failure code as its status,
                // so observers can handle both outcomes by checking status alone.
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setStatus(code);
                baseResponse.setToastMsg(msg);
                changeAlipayData.setValue(baseResponse);
            }
        });

    }
}
