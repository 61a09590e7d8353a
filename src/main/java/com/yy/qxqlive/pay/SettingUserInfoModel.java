/*
 * Keeps the local user's VIP level in step with the server and publishes each successful check to
 * observers through LiveData. getUserLevel makes one request. When the server level differs from
 * the cached one, it stores the new level and marks the response as changed. reloadVipLevel polls
 * that request up to three times, and a detected change cancels the remaining polls. onCreate must
 * run first, because it creates the LiveData that both getUserLevel and getUserLevelData rely on.
 */
package com.yy.qxqlive.pay;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.response.UserVipLevelResponse;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SettingUserInfoModel extends BaseViewModel {

    /**
     * Handle of the current polling run; disposable() cancels it when polling restarts or a level
     * change is found.
     */
    public Disposable subscription;

    private MutableLiveData<UserVipLevelResponse> userLevel;


    @Override
    public void onCleared() {
        super.onCleared();
    }

    @Override
    public void onCreate() {
        // The LiveData exists only from here on, so getUserLevelData returns null before onCreate.
        userLevel = new MutableLiveData<>();
    }

    public void getUserLevel() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApiManger.getInstance().request("/pay/vipLevel", params,
                new GeneralRequestCallBack<UserVipLevelResponse>() {
                    @Override
                    public void onSuccess(final UserVipLevelResponse data) {
                        // Only status 0 is handled, so any other status leaves the LiveData
                        // unchanged.
                        if (data.getStatus() == 0) {
                            if (UserUtil.getUserVipLevel() != data.getVipLevel()) {
                                // Once a change is seen, the remaining poll ticks are cancelled so
                                // they do not request again.
                                disposable();
                                // A fresh User carrying only the new level is handed to
                                // syncUserWithCallBack, and the callback's row ids are ignored.
                                User user = new User();
                                user.setVipLevel(data.getVipLevel());
                                UserUtil.syncUserWithCallBack(user, new ResultCallBack<long[]>() {
                                    @Override
                                    public void result(long[] results) {

                                    }
                                });
                                data.setVipLevelChanged(true);
                            } else {
                                data.setVipLevelChanged(false);
                            }
                            // Observers get every successful response, and vipLevelChanged tells
                            // them whether the cached level was just updated.
                            userLevel.setValue(data);
                        }
                    }
                });

    }

    public MutableLiveData<UserVipLevelResponse> getUserLevelData() {
        return userLevel;
    }

    public void reloadVipLevel() {
        // Cancels any earlier run so repeated calls never poll side by side.
        disposable();
        // intervalRange(1, 3, 0, 2, SECONDS) emits 1, 2 and 3 at 0 s, 2 s and 4 s, giving at most
        // three requests. Timing runs on the io scheduler, and delivery on the main thread means
        // getUserLevel starts there.
        subscription = Observable.intervalRange(1, 3, 0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getUserLevel();
                    }
                });
    }

    private void disposable() {
        // Only a live subscription is disposed; a null or already disposed one is left alone.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }


}
