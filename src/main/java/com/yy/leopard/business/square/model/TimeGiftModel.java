/*
 * Holds four LiveData channels that screens observe, and fills each one from its own network
 * request: a banner list, a follow-red state sent with a locally stored time, a reward result and
 * a sync state. onCreate must run before any getter or request, because every channel is null
 * until then. Failures and non-zero statuses leave a channel unchanged, except the banner channel,
 * which a failure clears to null.
 */
package com.yy.leopard.business.square.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.business.space.bean.FocusRedBean;
import com.yy.leopard.business.space.bean.TimeGiftBean;
import com.yy.leopard.business.space.bean.TimeGiftSyncBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class TimeGiftModel extends BaseViewModel {
    /**
     * The getters hand out these same instances, so a caller that fetches one before onCreate gets
     * null rather than a channel.
     */
    private MutableLiveData<TimeGiftBean> mGetRewardData;
    private MutableLiveData<TimeGiftSyncBean> mSynchStateData;
    private MutableLiveData<FocusRedBean> mFocusRedBeanData;
    private MutableLiveData<BannerListResponse> mBannerListResponseMutableLiveData;

    public MutableLiveData<BannerListResponse> getBannerListResponseMutableLiveData() {
        return mBannerListResponseMutableLiveData;
    }

    public MutableLiveData<FocusRedBean> getFocusRedBeanData() {
        return mFocusRedBeanData;
    }

    public MutableLiveData<TimeGiftBean> getmGetRewardData() {
        return mGetRewardData;
    }

    public MutableLiveData<TimeGiftSyncBean> getmSynchStateData() {
        return mSynchStateData;
    }

    @Override
    public void onCreate() {
        // Creating the channels here ties their lifetime to this view model; a second onCreate
        // would replace them and strand observers of the old instances.
        mGetRewardData = new MutableLiveData<>();
        mSynchStateData = new MutableLiveData<>();
        mFocusRedBeanData = new MutableLiveData<>();
        mBannerListResponseMutableLiveData = new MutableLiveData<>();
    }

    public void requestBanner() {
        HttpApiManger.getInstance()
                .requestWithoutParams("/lucky/getBanner", new GeneralRequestCallBack<BannerListResponse>() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Pushing null tells banner observers that the request failed, so they
                        // must handle a null value.
                        mBannerListResponseMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSuccess(BannerListResponse mBannerListResponse) {
                        // A null body on success is dropped, which leaves the previous banner
                        // value in place, unlike onFailure, which clears it.
                        if (mBannerListResponse != null) {
                            mBannerListResponseMutableLiveData.setValue(mBannerListResponse);
                        }
                    }
                });
    }

    public void requestFocusRedData() {
        // The stored "FIRST_FOCUS_TIME" value is read on each call and sent as the "time"
        // parameter, so a change to it takes effect on the next request.
        long time = ShareUtil.getLong("FIRST_FOCUS_TIME");
        HashMap<String, Object> map = new HashMap<>();
        map.put("time", time);
        HttpApiManger.getInstance().request("/square/followRed", map, new GeneralRequestCallBack<FocusRedBean>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onSuccess(FocusRedBean response) {
                // Only status 0 reaches observers; any other status shows the server's toast
                // message and leaves the channel's value as it was.
                if (response.getStatus() == 0) {
                    mFocusRedBeanData.setValue(response);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    public void requestGetRewardData() {
        HttpApiManger.getInstance().requestWithoutParams("/timebonus/getReward", new GeneralRequestCallBack<TimeGiftBean>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onSuccess(TimeGiftBean response) {
                // setValue is LiveData's main-thread setter and throws if it is called from
                // another thread.
                if (response.getStatus() == 0) {
                    mGetRewardData.setValue(response);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    public void requestSynchStateData() {
        HttpApiManger.getInstance().requestWithoutParams("/timebonus/synchState", new GeneralRequestCallBack<TimeGiftSyncBean>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onSuccess(TimeGiftSyncBean response) {
                // As with the reward request, observers of the sync channel see successful results
                // only; other statuses are shown as a toast.
                if (response.getStatus() == 0) {
                    mSynchStateData.setValue(response);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }
}
