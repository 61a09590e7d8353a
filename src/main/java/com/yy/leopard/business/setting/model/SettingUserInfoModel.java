/*
 * A view model that fetches settings-related data from the server and publishes each result
 * through its own MutableLiveData, so onCreate must create those fields before any request is
 * made. Each request method sends a fixed path through HttpApiManger and sets the matching
 * LiveData in its success callback, and a few also set it on failure. getUserLevel also compares
 * the returned VIP levels with the locally cached user, updates that cache and posts EventBus
 * events when they differ. reloadVipLevel repeats getUserLevel on a timer held in the shared
 * disposable field, which getUserLevel cancels once it sees a level change. requestIntentionData
 * instead returns a new LiveData on each call.
 */
package com.yy.leopard.business.setting.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserInfoManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.GetObjectiveInfoResponse;
import com.yy.leopard.business.pay.UserSmallVipLevelChangedEvent;
import com.yy.leopard.business.pay.UserVipLevelChangedEvent;
import com.yy.leopard.business.setting.bean.MyTaskStatusResponse;
import com.yy.leopard.business.setting.response.BatchUserVipLevelResponse;
import com.yy.leopard.business.setting.response.FriendGradeResponese;
import com.yy.leopard.business.setting.response.SettingUserInfoResponse;
import com.yy.leopard.business.setting.response.UserVipLevelResponse;
import com.yy.leopard.business.space.response.AboutMeResponse;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.yy.util.util.CollectionUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SettingUserInfoModel extends BaseViewModel {
    //用户的小玩法信息数据。
    private MutableLiveData<MyTaskStatusResponse> myTaskStatusData;
    //获取用户的基本信息数据。
    private MutableLiveData<SettingUserInfoResponse> userInfoLiveData;
    //获取用户的会员信息数据。
    private MutableLiveData<UserVipLevelResponse> mUserLevelData;
    //about-me数据。
    private MutableLiveData<AboutMeResponse> mAboutMeLiveData;
    //多用户会员等级数据。
    private MutableLiveData<BatchUserVipLevelResponse> batchUserInfoLiveData;
    //other-user用户的基本信息数据。
    private MutableLiveData<SettingUserInfoResponse> otherUserInfoLiveData;
    //好友亲密度数据。
    private MutableLiveData<FriendGradeResponese> mFriendGradeLiveData;

    @Override
    public void onCreate() {
        // Every fields is null until this runs, and each request callback calls setValue on one of
        // them, so a request made before onCreate would throw a NullPointerException when its
        // response arrives.
        userInfoLiveData = new MutableLiveData<>();
        mUserLevelData = new MutableLiveData<>();
        mAboutMeLiveData = new MutableLiveData<>();
        batchUserInfoLiveData = new MutableLiveData<>();
        otherUserInfoLiveData = new MutableLiveData<>();
        mFriendGradeLiveData = new MutableLiveData<>();
        myTaskStatusData = new MutableLiveData<>();

    }

    /**
     * 批量查询VIP状态
     *
     * @param userIds id以,拼接的字符串
     */
    public void queryVipLevel(String userIds) {
        // When UserUtil.isMan() is true, no request is sent and the batch LiveData keeps its
        // previous value; the List overload has no such check.
        if (UserUtil.isMan()) {
            return;
        }
        requestBatchUserVip(userIds);
    }

    /**
     * 批量查询VIP状态
     *
     * @param userIds userIds
     */
    public void queryVipLevel(List<String> userIds) {
        // An empty list sends no request at all rather than an empty id string.
        if (CollectionUtils.isEmpty(userIds)) {
            return;
        }
        StringBuilder userId = new StringBuilder();
        // Joins the ids with a comma between them and none at the end: ["12", "34", "56"] becomes
        // "12,34,56", and a single id is sent as it is.
        for (int i = 0; i < userIds.size(); i++) {
            userId.append(userIds.get(i));
            if (i != userIds.size() - 1) {
                userId.append(",");
            }
        }
        requestBatchUserVip(userId.toString());
    }

    /**
     * Only a successful response updates the batch LiveData, so after a failure observers still
     * hold the previous value.
     */
    private void requestBatchUserVip(String userIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userIds", userIds);
        HttpApiManger.getInstance().request("/pay/getVipLevel", map, new
                GeneralRequestCallBack<BatchUserVipLevelResponse>() {
                    @Override
                    public void onSuccess(BatchUserVipLevelResponse baseResponse) {
                        batchUserInfoLiveData.setValue(baseResponse);
                    }
                });
    }

    public MutableLiveData<BatchUserVipLevelResponse> getBatchUserInfoLiveData() {
        return batchUserInfoLiveData;
    }

    /**
     * Uses 0 as the default sourceFrom value.
     */
    public void getSettingUserInfo() {
        getSettingUserInfo(0);
    }

    public void getSettingUserInfo(int from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourceFrom", from);
        HttpApiManger.getInstance().request("/setting/getUserSettingInfor", map, new
                GeneralRequestCallBack<SettingUserInfoResponse>() {
                    @Override
                    public void onSuccess(SettingUserInfoResponse baseResponse) {
                        userInfoLiveData.setValue(baseResponse);
                    }


                });
    }

    /**
     * 获取用户小玩法状态。
     */
    public void myTaskStatus() {
        HttpApiManger.getInstance().requestWithoutParams("/task/myTaskStatus",
                new GeneralRequestCallBack<MyTaskStatusResponse>() {
                    @Override
                    public void onSuccess(MyTaskStatusResponse myTaskStatusResponse) {
                        myTaskStatusData.setValue(myTaskStatusResponse);
                    }
                });
    }

    /**
     * about-me数据请求。
     *
     * @param otherUserId otherUserId
     */
    public void aboutMe(long otherUserId) {
        // Unless ToolsUtil.isDebug() is true, no request is sent and mAboutMeLiveData is left
        // unchanged.
        if (!ToolsUtil.isDebug()) {
            return;
        }
        final HashMap<String, Object> map = new HashMap<>(1);
        map.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/zone/abouteMe", map, new GeneralRequestCallBack<AboutMeResponse>() {
            @Override
            public void onSuccess(AboutMeResponse baseResponse) {
                // Observers receive null for a null body, for a non-zero status (after its toast
                // message is shown) and for a failed request, so null always means there is no
                // usable data.
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        mAboutMeLiveData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                        mAboutMeLiveData.setValue(null);
                    }
                } else {
                    mAboutMeLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                mAboutMeLiveData.setValue(null);
            }
        });
    }

    /**
     * 获取用户的会员信息。
     */
    public void getUserLevel() {
        final HashMap<String, Object> map = new HashMap<>();
        HttpApiManger.getInstance().request("/pay/vipLevel", map, new GeneralRequestCallBack<UserVipLevelResponse>() {
            @Override
            public void onSuccess(UserVipLevelResponse baseResponse) {
                // Only a status of 0 touches the local cache; any other status skips both
                // comparisons but is still published below.
                if (baseResponse.getStatus() == 0) {
                    if (UserUtil.getUserVipLevel() != (baseResponse.getVipLevel())) {//请求最新vip数据是否和本地缓存一致
                        // The old level is read before the cache is updated so the event can carry
                        // both the old and the new level.
                        int oldLevel = UserUtil.getUserVipLevel();
                        // Stops any running reloadVipLevel timer once a new level is seen, so the
                        // remaining polls are not sent.
                        disposable();
                        User user = new User();
                        user.setVipLevel(baseResponse.getVipLevel());
                        // The event is posted from the sync callback, so
                        // UserUtil.getUserVipLevel() reads the level after the cache has been
                        // updated.
                        UserUtil.syncUserWithCallBack(user, new ResultCallBack<long[]>() {
                            @Override
                            public void result(long[] obj) {
                                UserVipLevelChangedEvent e = new UserVipLevelChangedEvent(UserUtil.getUserVipLevel());
                                e.setOldLevel(oldLevel);
                                EventBus.getDefault().post(e);
                            }
                        });
                        // The changed flag is set straight away, so observers may get the response
                        // before the sync callback has posted its event.
                        baseResponse.setVipLevelChanged(true);
                    } else {
                        baseResponse.setVipLevelChanged(false);
                    }
                    // The small VIP level is compared separately: on a mismatch only
                    // vipTypeWrapper is copied onto the cached user, and the event carries no
                    // data.
                    if (UserUtil.getUserSmallVipLevel() != (baseResponse.getSmallVipLevel())) {
                        UserUtil.getUser().setVipTypeWrapper((baseResponse.getVipTypeWrapper()));
                        EventBus.getDefault().post(new UserSmallVipLevelChangedEvent());
                    }
                }
                mUserLevelData.setValue(baseResponse);
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                // A failure is turned into a response that carries the error code as its status
                // and the message as toastMsg, so observers handle success and failure through the
                // same LiveData.
                UserVipLevelResponse userVipLevelResponse = new UserVipLevelResponse();
                userVipLevelResponse.setStatus(i);
                userVipLevelResponse.setToastMsg(s);
                mUserLevelData.setValue(userVipLevelResponse);
            }

        });
    }


    /**
     * Holds the reloadVipLevel timer; both reloadVipLevel and getUserLevel cancel it through
     * disposable().
     */
    public Disposable disposable;

    public void reloadVipLevel() {
        // Cancels an earlier timer first, so calling this again restarts the polling instead of
        // running two timers at once.
        disposable();
        // intervalRange(1, 3, 0, 2, SECONDS) emits 1, 2 and 3 at 0, 2 and 4 seconds, so
        // getUserLevel runs up to three times, each call made on the main thread.
        disposable = Observable.intervalRange(1, 3, 0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        getUserLevel();
                    }
                });
    }

    private void disposable() {
        // Disposes only a timer that exists and is still active; the field keeps its reference
        // afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 获取other-user的基本信息数据。
     *
     * @param otherUserId otherUserId
     */
    public void getOtherUserSettingInfo(long otherUserId, String sourceFrom) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("otherUserId", otherUserId);
        // Unlike getSettingUserInfo, sourceFrom is passed here as a String taken from the caller.
        map.put("sourceFrom", sourceFrom);
        HttpApiManger.getInstance().request("/setting/getOtherUserSettingInfor", map, new
                GeneralRequestCallBack<SettingUserInfoResponse>() {
                    @Override
                    public void onSuccess(SettingUserInfoResponse baseResponse) {
                        otherUserInfoLiveData.setValue(baseResponse);
                    }


                });
    }


    /**
     * 获取好友的亲密度和等级
     */
    public void getFriendGrade(final String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUserId", userId);
        // On success the friendship value is written into the UserInfoManager cache for this
        // userId before observers are notified.
        HttpApiManger.getInstance().request("/vip/getFriendGrade", map, new GeneralRequestCallBack<FriendGradeResponese>() {
            @Override
            public void onSuccess(FriendGradeResponese response) {
                //更新缓存
                UserInfoManager.updateFriendShipNum(userId, response.getFriendShipVal());
                mFriendGradeLiveData.setValue(response);
            }
        });
    }

    /**
     * 获取用户的小玩法数据。
     *
     * @return LiveData
     */
    public MutableLiveData<MyTaskStatusResponse> getMyTaskStatusData() {
        return myTaskStatusData;
    }

    /**
     * 获取用户的基本信息。
     *
     * @return LiveData
     */
    public MutableLiveData<SettingUserInfoResponse> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<FriendGradeResponese> getFriendGradeLiveData() {
        return mFriendGradeLiveData;
    }

    /**
     * 获取other-user的基本信息。
     *
     * @return LiveData
     */
    public MutableLiveData<SettingUserInfoResponse> getOtherUserInfoLiveData() {
        return otherUserInfoLiveData;
    }

    /**
     * 获取about-me数据。
     *
     * @return LiveData
     */
    public MutableLiveData<AboutMeResponse> getAboutMeLiveData() {
        return mAboutMeLiveData;
    }

    /**
     * 获取用户的VIP数据。
     *
     * @return LiveData
     */
    public MutableLiveData<UserVipLevelResponse> getUserLevelData() {
        return mUserLevelData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }


    public LiveData<GetObjectiveInfoResponse> requestIntentionData() {
        // A new LiveData is created on each call and returned before the response arrives; on
        // failure only a toast is shown and the LiveData never receives a value.
        MutableLiveData<GetObjectiveInfoResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/setting/getObjectiveInfo", new GeneralRequestCallBack<GetObjectiveInfoResponse>() {
            @Override
            public void onSuccess(GetObjectiveInfoResponse response) {
                liveData.setValue(response);
            }

            @Override
            public void onFailure(int i, String s) {
                ToolsUtil.showToast(s);
            }
        });
        return liveData;
    }
}
