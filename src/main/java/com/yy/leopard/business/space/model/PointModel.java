/*
 * Loads the user's points data from three endpoints into LiveData fields that onCreate creates and
 * the getters expose. getLargeAmountUrl and integralBill post either the reply or a synthesized
 * failure response whose status is the error code. integralDetail posts only status-0 replies and
 * reports every other outcome by toast. The fields are null until onCreate runs, so onCreate must
 * come before any request.
 */
package com.yy.leopard.business.space.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.LargeAmountResponse;
import com.yy.leopard.business.space.response.NewIntegralDetailResponse;
import com.yy.leopard.business.space.response.PointDetaillResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;

/**
 * 积分相关的ViewModel
 */
public class PointModel extends BaseViewModel {

    private MutableLiveData<NewIntegralDetailResponse> detail;
    private MutableLiveData<PointDetaillResponse> pointDetailData;
    private MutableLiveData<LargeAmountResponse> largeAmountData;

    public MutableLiveData<NewIntegralDetailResponse> getDetail() {
        return detail;
    }

    public MutableLiveData<LargeAmountResponse> getLargeAmountData() {
        return largeAmountData;
    }

    public void getLargeAmountUrl() {
        HttpApiManger.getInstance().requestWithoutParams("/integral/getLargeAmountUrl", new GeneralRequestCallBack<LargeAmountResponse>() {
            @Override
            public void onSuccess(LargeAmountResponse response) {
                largeAmountData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The subclass is built so that the cast below always succeeds, and observers get
                // one type with the error code in status and the message as toast text.
                BaseResponse response = new LargeAmountResponse();
                response.setStatus(code);
                response.setToastMsg(msg);
                largeAmountData.setValue((LargeAmountResponse) response);
            }
        });
    }

    public MutableLiveData<PointDetaillResponse> getPointDetailData() {
        return pointDetailData;
    }

    /**
     * The caller's page number is sent as-is; each reply replaces the previous value in
     * pointDetailData, so observers receive one page at a time rather than an accumulated list.
     */
    public void integralBill(int page) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("page", page);
        HttpApiManger.getInstance().request("/integral/integralBill", request, new GeneralRequestCallBack<PointDetaillResponse>() {
            @Override
            public void onSuccess(PointDetaillResponse response) {
                pointDetailData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseResponse response = new PointDetaillResponse();
                response.setStatus(code);
                response.setToastMsg(msg);
                pointDetailData.setValue((PointDetaillResponse) response);
            }
        });
    }

    /**
     * Closes the loading dialog on every outcome, success or failure, so a caller that showed it
     * needs no separate cleanup.
     */
    public void integralDetail(int source) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("source", source);
        HttpApiManger.getInstance().request("/integral/newIntegralDetail", request, new GeneralRequestCallBack<NewIntegralDetailResponse>() {
            @Override
            public void onSuccess(NewIntegralDetailResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        detail.setValue(response);
                    } else {
                        // A non-zero status shows the server's message, falling back to a fixed
                        // text when that message is empty; a null body shows the same fixed text.
                        ToolsUtil.showToast(TextUtils.isEmpty(response.getToastMsg()) ? "获取用户积分详情失败" : response.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("获取用户积分详情失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    @Override
    public void onCreate() {
        detail = new MutableLiveData<>();
        pointDetailData = new MutableLiveData<>();
        largeAmountData = new MutableLiveData<>();
    }
}
