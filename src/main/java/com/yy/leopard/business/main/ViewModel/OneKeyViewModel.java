/*
 * Sends an operation code to /live/greet and shows the server's toast message only when the reply
 * status is non-zero. A zero status is silent, and nothing is stored or returned to callers.
 */
package com.yy.leopard.business.main.ViewModel;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class OneKeyViewModel extends BaseViewModel {

    @Override
    public void onCreate() {

    }
    public void oneKeyResponse(int operation) {
        Map<String, Object> params = new HashMap<>();
        params.put("operation", operation);
        HttpApiManger.getInstance().request("/live/greet", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.getStatus() != 0) {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
    }
}
