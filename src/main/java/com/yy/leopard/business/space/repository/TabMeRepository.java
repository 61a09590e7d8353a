/*
 * Keeps one shared repository for the current user's own tab. It loads that user's paginated posts
 * and user-center data and pushes each result into a LiveData that observers share. getDynamicList
 * marks a response as a first page when lastTime is 0, so the consumer can tell replacing from
 * appending. userCenter compares the server's profile fields with the locally stored User and
 * syncs only those that differ. It publishes the response after that sync completes, or at once
 * when nothing changed.
 */
package com.yy.leopard.business.space.repository;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.UserSmallVipLevelChangedEvent;
import com.yy.leopard.business.pay.UserVipLevelChangedEvent;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class TabMeRepository {
    /**
     * Set when a request starts; each request keeps its own copy of this flag for its response,
     * so overlapping requests do not decide it for each other.
     */
    public boolean isClear = false;
    private static AtomicReference<TabMeRepository> INSTANCE_REFERENCE = new AtomicReference<>();

    /**
     * Lock-free lazy creation: if two threads race, both may build an instance, but compareAndSet
     * stores only one. The loser loops and returns the stored one, so every caller gets the same
     * object.
     */
    public static TabMeRepository getInstance() {
        for (; ; ) {
            TabMeRepository current = INSTANCE_REFERENCE.get();
            if (current != null) {
                return current;
            }
            current = new TabMeRepository();
            if (INSTANCE_REFERENCE.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    public void clear() {
        // The next getInstance builds a fresh instance with new LiveData fields. Anyone still
        // holding the old instance or its LiveData no longer receives results from requests made
        // through the new one.
        INSTANCE_REFERENCE.set(null);
    }

    private MutableLiveData<UserCenterResponse> userCenterMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DynamicListResponse> dynamicListMutableLiveData = new MutableLiveData<>();

    public void getDynamicList(long userId, long lastTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("lastTime", lastTime);
        // A lastTime of 0 asks for the first page. For example, getDynamicList(id, 0) yields
        // clear=true, while a later page with a nonzero lastTime yields false.
        if (0 == lastTime) {
            isClear = true;
        } else {
            isClear = false;
        }
        final boolean clear = isClear;
        HttpApiManger.getInstance().request("/dynamic/getDynamicList", map, new GeneralRequestCallBack<DynamicListResponse>() {
            @Override
            public void onSuccess(DynamicListResponse data) {
                data.setClear(clear);
                dynamicListMutableLiveData.setValue(data);
            }
        });
    }

    public MutableLiveData<DynamicListResponse> getDynamicListMutableLiveData() {
        return dynamicListMutableLiveData;
    }

    public MutableLiveData<UserCenterResponse> getUserCenterMutableLiveData() {
        return userCenterMutableLiveData;
    }

    public void userCenter() {
        HttpApiManger.getInstance().requestWithoutParams("/zone/userCenter", new GeneralRequestCallBack<UserCenterResponse>() {
            @Override
            public void onSuccess(UserCenterResponse data) {
                User user = UserUtil.getUser();
                User updateUser = new User();
                boolean isNeedSync = false;
                // updateUser starts empty and collects only the fields that differ from the cached
                // user.
                if (user.getVipLevel() != data.getVipLevel()) {
                    isNeedSync = true;
                    updateUser.setVipLevel(data.getVipLevel());
                }
                // A change in the small VIP level only updates the wrapper in memory and posts an
                // event. It does not set isNeedSync, so on its own it never triggers a sync.
                if (UserUtil.getUserSmallVipLevel() != data.getSmallVipLevel()) {
                    UserUtil.getUser().setVipTypeWrapper(data.getVipTypeWrapper());
                    EventBus.getDefault().post(new UserSmallVipLevelChangedEvent());
                }
                // These three values are copied onto the cached user on every response, whether or
                // not they changed, and never go into updateUser.
                user.setVipTypeWrapper(data.getVipTypeWrapper());
                user.setChatBubbleUrl(data.getChatBubbleUrl());
                user.setAvatarFrameUrl(data.getAvatarFrameUrl());
                if (user.getAge() != data.getAge()) {
                    isNeedSync = true;
                    updateUser.setAge(data.getAge());
                }
                if (!user.getNickName().equals(data.getNickname())) {
                    isNeedSync = true;
                    updateUser.setNickName(data.getNickname());
                }
                if (!user.getUserIcon().equals(data.getUserIconUrl())) {
                    isNeedSync = true;
                    updateUser.setUserIcon(data.getUserIconUrl());
                }
                // The stored status is a string while the response holds an int, so both are
                // compared as text; for example, 1 becomes "1".
                if (!user.getUserStatus().equals(String.valueOf(data.getUserIconStatus()))) {
                    isNeedSync = true;
                    updateUser.setUserStatus(data.getUserIconStatus() + "");
                }
                // When something changed, the grow level, the VIP event and the LiveData update
                // all wait for the sync callback, so observers see the data only after the stored
                // user is updated. Otherwise the grow level and LiveData update happen at once,
                // with no VIP event.
                if (isNeedSync) {
                    UserUtil.syncUserWithCallBack(updateUser, new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] result) {
                            UserUtil.getUser().setGrowLevel(data.getUserLevel());
                            EventBus.getDefault().post(new UserVipLevelChangedEvent(data.getVipLevel()));
                            userCenterMutableLiveData.setValue(data);
                        }
                    });
                } else {
                    UserUtil.getUser().setGrowLevel(data.getUserLevel());
                    userCenterMutableLiveData.setValue(data);
                }
            }
        });
    }
}
