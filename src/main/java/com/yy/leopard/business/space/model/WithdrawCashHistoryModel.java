/*
 * Pages through the withdrawal history 20 entries at a time. The current page number is kept in
 * page and the last result in integralWithdrawList. refreshList restarts at page 0 and nextPage
 * moves forward; both go through integralWithdrawList(int).
 */
package com.yy.leopard.business.space.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.IntegralWithdrawListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class WithdrawCashHistoryModel extends BaseViewModel {

    private MutableLiveData<IntegralWithdrawListResponse> integralWithdrawList;

    public int page = 0;

    public MutableLiveData<IntegralWithdrawListResponse> getIntegralWithdrawList() {
        return integralWithdrawList;
    }

    /**
     * Before any result arrives, or after a failure has stored null, this reports true. Otherwise
     * only an isHasNext of "1" means another page exists.
     */
    public boolean hasNext() {
        if (getIntegralWithdrawList().getValue() != null) {
            return "1".equals(getIntegralWithdrawList().getValue().getIsHasNext()) ? true : false;
        }
        return true;
    }

    public void integralWithdrawList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        HttpApiManger.getInstance().request("/integral/integralWithdrawList", params, new GeneralRequestCallBack<IntegralWithdrawListResponse>() {
            @Override
            public void onSuccess(IntegralWithdrawListResponse response) {
                // The response is stored before its status is checked, so a null or failed
                // response also replaces the list value that observers see.
                integralWithdrawList.setValue(response);
                if (response != null) {
                    if (response.getStatus() != 0) {
                        ToolsUtil.showToast(TextUtils.isEmpty(response.getToastMsg()) ? "获取提现历史失败" : response.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("获取提现历史失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                integralWithdrawList.setValue(null);
                // Rolls back only when the model is still on the failed page. If page 2 fails
                // while page is still 2, page becomes 1; if refreshList reset page to 0 in the
                // meantime, 0 is kept. A failure on page 0 never rolls back.
                if (page > 0 && WithdrawCashHistoryModel.this.page == page) {
                    WithdrawCashHistoryModel.this.page = page - 1;
                }
                ToolsUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * Page advances before the request and is rolled back on a request failure, so a failed page
     * is requested again on the next call.
     */
    public void nextPage() {
        page += 1;
        integralWithdrawList(page);
    }

    @Override
    public void onCreate() {
        integralWithdrawList = new MutableLiveData<>();
    }

    public void refreshList() {
        page = 0;
        integralWithdrawList(page);
    }
}
