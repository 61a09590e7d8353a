/*
 * Loads one page of the live-date list and publishes every outcome, success or failure, into
 * mLiveDateData, so observers always receive a bean and branch on its status.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.bean.LiveDateBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class LiveDateModel extends BaseViewModel {
    private MutableLiveData<LiveDateBean> mLiveDateData;

    @Override
    public void onCreate() {
        mLiveDateData = new MutableLiveData<>();
    }

    public MutableLiveData<LiveDateBean> getLiveDateData() {
        return mLiveDateData;
    }

    public void getLiveDateList(int pageNum, String repeatFlag) {
        HashMap<String, Object> map = new HashMap<>();
        // pageNum is sent as a string, so 2 goes out as "2".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("repeatFlag", repeatFlag);
        HttpApiManger.getInstance().request("/roseLive/getLiveList", map, new GeneralRequestCallBack<LiveDateBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
                // After the toast, a transport failure becomes a bean with status -1, so the
                // observer sees a non-zero status just as it would for a server-side error.
                LiveDateBean response = new LiveDateBean();
                response.setStatus(-1);
                mLiveDateData.setValue(response);
            }

            @Override
            public void onSuccess(LiveDateBean liveDateBean) {
                if (liveDateBean.getStatus() == 0) {
                    mLiveDateData.setValue(liveDateBean);
                } else {
                    ToolsUtil.showToast(liveDateBean.getToastMsg());
                    mLiveDateData.setValue(liveDateBean);
                }
            }
        });
    }
}
