/*
 * Loads the current user's info and the users to show in a room invitation popup, each published
 * through its own MutableLiveData. All fields are assigned in onCreate, so getters return null and
 * callbacks cannot publish until it has run. Both requests post only on status 0, and failures
 * never clear an earlier value.
 */
package com.yy.qxqlive.multiproduct.live.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.ToolsUtil2;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.qxqlive.multiproduct.live.response.PushPopUserResponse;
import com.yy.qxqlive.multiproduct.live.response.UserInfoBean;

import java.util.HashMap;

/**
 * 获取用户信息及房间邀请数据的model
 */
public class LiveIdentityModel extends BaseViewModel {

    private MutableLiveData<UserInfoBean> mUserIconData;

    public MutableLiveData<UserInfoBean> getUserIconData() {
        return mUserIconData;
    }

    private MutableLiveData<Integer> mCompanyNatureData;

    public MutableLiveData<Integer> getCompanyNatureData() {
        return mCompanyNatureData;
    }

    /**
     * 获取用户信息
     */
    public void getUserIconState() {
        HashMap<String, Object> map = new HashMap<>();
        // Always asks for the info of the logged-in user taken from UserUtil.
        map.put("userId", UserUtil.getUid());
        HttpApiManger.getInstance().requestWithType("/user/info", HttpMediaType.LIVE, map, new GeneralRequestCallBack<UserInfoBean>() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(UserInfoBean bean) {
                // A nonzero status is dropped silently, while a transport failure shows the
                // failure message.
                if (bean.getStatus() == 0) {
                    mUserIconData.setValue(bean);
                }
            }
        });
    }

    private MutableLiveData<PushPopUserResponse> mInviteRoomData;

    public MutableLiveData<PushPopUserResponse> getInviteRoomData() {
        return mInviteRoomData;
    }

    /**
     * 获取房间内的推送弹窗用户
     */
    public void getLiveInviteRoom(String roomId) {
        HashMap<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one sends the request without
        // a roomId key.
        if (!TextUtils.isEmpty(roomId))
            map.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/getPushPopUserInRoom", HttpMediaType.LIVE, map, new GeneralRequestCallBack<PushPopUserResponse>() {
            @Override
            public void onSuccess(PushPopUserResponse response) {
                // Posts only when status is 0 and at least one user is listed, so observers never
                // get an empty list from here.
                if (response.getStatus() == 0 && response.getLiveRoomUserList().size() > 0) {
                    mInviteRoomData.setValue(response);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        mUserIconData = new MutableLiveData<>();
        mCompanyNatureData = new MutableLiveData<>();
        mInviteRoomData = new MutableLiveData<>();
    }
}
