/*
 * Fetches the rose live list and publishes it into mLiveListData, which onCreate must have created
 * before a reply arrives. Observers get the response on status 0 and null on any other outcome.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.bean.LiveListBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

public class LiveRoomModel extends BaseViewModel {

    private MutableLiveData<LiveListBean> mLiveListData;

    @Override
    public void onCreate() {
        mLiveListData = new MutableLiveData<>();
    }

    public MutableLiveData<LiveListBean> getLiveListData() {
        return mLiveListData;
    }

    public void roseLiveList() {
        HttpApiManger.getInstance().requestWithoutParams("/roseLive/roseLiveList", new GeneralRequestCallBack<LiveListBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                mLiveListData.setValue(null);
            }

            @Override
            public void onSuccess(LiveListBean response) {
                // A non-zero status shows the server's toast and publishes null, the same value
                // onFailure publishes, so null alone marks a failed load.
                if (response.getStatus() == 0) {
                    mLiveListData.setValue(response);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                    mLiveListData.setValue(null);
                }
            }
        });
    }
}
