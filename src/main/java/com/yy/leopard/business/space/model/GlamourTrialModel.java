/*
 * Fetches task data from the server and hands it to observers through LiveData. taskBullet and
 * cardTasks each fill a long-lived field, while requestGetGiftData returns a fresh LiveData per
 * call. Both fields are only assigned in onCreate, so onCreate must run before either fetch
 * delivers its reply. Because setValue is used, the network callbacks must arrive on the main
 * thread.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.space.bean.GetRewardBean;
import com.yy.leopard.business.space.response.CardTasksResponse;
import com.yy.leopard.business.space.response.TaskBulletResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class GlamourTrialModel extends BaseViewModel {
    private MutableLiveData<TaskBulletResponse> mTaskBulletLiveData;
    private MutableLiveData<CardTasksResponse> mCardTasksLiveData;

    @Override
    public void onCreate() {
        mTaskBulletLiveData = new MutableLiveData<>();
        mCardTasksLiveData = new MutableLiveData<>();
    }

    /**
     * Describe:跑马灯
     */
    public void taskBullet() {
        HttpApiManger.getInstance().requestWithoutParams("/task/taskBullet", new GeneralRequestCallBack<TaskBulletResponse>() {
            @Override
            public void onSuccess(TaskBulletResponse response) {
                // A null or non-zero-status reply is dropped without touching the LiveData, so
                // observers keep the last value they saw and get no failure signal. Transport
                // failures in onFailure below are ignored the same way.
                if (response == null || response.getStatus() != 0) {
                    return;
                }
                mTaskBulletLiveData.setValue(response);
            }

            @Override
            public void onFailure(int errCode, String message) {
            }
        });
    }

    public void cardTasks() {
        HttpApiManger.getInstance().requestWithoutParams("/task/cardTasks", new GeneralRequestCallBack<CardTasksResponse>() {
            @Override
            public void onSuccess(CardTasksResponse response) {
                // Unlike taskBullet, every failed outcome here (a null reply, a non-zero status or
                // onFailure) is published as null, so an observer reads null as a failed load.
                if (response == null || response.getStatus() != 0) {
                    mCardTasksLiveData.setValue(null);
                } else {
                    mCardTasksLiveData.setValue(response);
                }

            }

            @Override
            public void onFailure(int errCode, String message) {
                mCardTasksLiveData.setValue(null);
            }
        });
    }


    /**
     * Describe:领取任务奖励
     */

    public LiveData<GetRewardBean> requestGetGiftData(String taskId) {
        // A new LiveData is made on each call, so the caller must observe the returned instance,
        // and two claims in flight never share a result.
        final MutableLiveData<GetRewardBean> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("userTaskRecordId", taskId);
        HttpApiManger.getInstance().request("/task/getReward", map, new GeneralRequestCallBack<GetRewardBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                liveData.setValue(null);
            }

            @Override
            public void onSuccess(GetRewardBean giftModelLiveData) {
                // The bean is published as received, with no null or status check, which leaves
                // that check to the observer.
                liveData.setValue(giftModelLiveData);
            }
        });
        return liveData;
    }


    public MutableLiveData<TaskBulletResponse> getTaskBulletLiveData() {
        return mTaskBulletLiveData;
    }

    public MutableLiveData<CardTasksResponse> getCardTasksLiveData() {
        return mCardTasksLiveData;
    }
}
