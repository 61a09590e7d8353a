/*
 * Loads a list of recommended new users and sends gifts to a chosen set of them, publishing each
 * result through LiveData created in onCreate. A failure of either request sets the shared error
 * LiveData to 0, so one observer covers both failures but cannot tell them apart by the value. A
 * recommendation result is published only when its status is 0 and its user list is non-empty. A
 * gift result is published on status 0; otherwise the server's toastMsg is shown.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.bean.NewUserRecommendBean;
import com.yy.leopard.business.space.bean.NewUserRecommendSendBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * 新用户推荐ViewModel
 */
public class NewUserRecommendModel extends BaseViewModel {
    private MutableLiveData<NewUserRecommendBean> mNewUserRecommendData;
    private MutableLiveData<NewUserRecommendSendBean> mNewUserRecommendSendData;
    /**
     * This is only ever set to 0, so observers react to the update itself rather than to the
     * number.
     */
    private MutableLiveData<Integer> mErrorStatData;

    @Override
    public void onCreate() {
        mNewUserRecommendData = new MutableLiveData<>();
        mNewUserRecommendSendData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
    }

    public MutableLiveData<NewUserRecommendBean> getNewUserRecommendData() {
        return mNewUserRecommendData;
    }

    public MutableLiveData<NewUserRecommendSendBean> getNewUserRecommendSendData() {
        return mNewUserRecommendSendData;
    }

    public MutableLiveData<Integer> getErrorStatData() {
        return mErrorStatData;
    }

    /**
     * 拉取新用户接口
     */
    public void requestNewUserRecommendData() {
        HttpApiManger.getInstance().requestWithoutParams("/cose/getRecommendUser", new GeneralRequestCallBack<NewUserRecommendBean>() {
            @Override
            public void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                mErrorStatData.setValue(0);
            }

            @Override
            public void onSuccess(NewUserRecommendBean response) {
                // A status of 0 with an empty user list publishes nothing and signals no error, so
                // the view sees no change. A nonzero status is also silent here, with no toast.
                if (response.getStatus() == 0) {
                    if (response.getSimpleUserInfoViewList().size() > 0) {
                        mNewUserRecommendData.setValue(response);
                    }
                }
            }
        });
    }

    /**
     * 给推荐的新用户送礼接口
     */
    public void requestNewUserRecommendSendData(String userIds) {
        // userIds is sent as one string exactly as the caller built it; its format is not checked
        // here.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("userIds", userIds);
        HttpApiManger.getInstance().request("/gift/indexRecommendSendGift", paramMap, new GeneralRequestCallBack<NewUserRecommendSendBean>() {
            @Override
            public void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                mErrorStatData.setValue(0);
            }

            @Override
            public void onSuccess(NewUserRecommendSendBean response) {
                if (response.getStatus() == 0) {
                    mNewUserRecommendSendData.setValue(response);
                } else {
                    // A refusal from the server only shows a toast. mErrorStatData is left alone,
                    // so it reflects onFailure cases only.
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }
}
