/*
 * Sends a live gift and publishes the server's reply through mSendGiftData for observers. Both
 * LiveData fields are created in onCreate, so the getters return null until it has run.
 */
package com.yy.qxqlive.multiproduct.live.model;

import androidx.lifecycle.MutableLiveData;

import app.util.ToolsUtil2;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.qxqlive.multiproduct.live.response.LiveGiftListResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveSendGiftResponse;

import java.util.HashMap;

public class LiveGiftModel extends BaseViewModel {

    private MutableLiveData<LiveGiftListResponse> mGiftListData;

    public MutableLiveData<LiveGiftListResponse> getGiftListData() {
        return mGiftListData;
    }

    private MutableLiveData<LiveSendGiftResponse> mSendGiftData;

    public MutableLiveData<LiveSendGiftResponse> getSendGiftData() {
        return mSendGiftData;
    }

    @Override
    public void onCreate() {
        mGiftListData = new MutableLiveData<>();
        mSendGiftData = new MutableLiveData<>();
    }

    //礼物列表 空实现
    public void requestGiftList() {

    }

    /**
     * 发送礼物
     */
    public void sendGift(String toUid, String roomId, LiveGiftListResponse.LiveGiftListBean data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUserId", toUid);
        map.put("liveGiftId", data.getGiftId());
        map.put("roomId", roomId);
        // Always sends a count of one, using the gift id of the chosen list item; data must be
        // non-null since getGiftId is called on it.
        map.put("sendCount", 1);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/liveSendGift", HttpMediaType.LIVE, map, new GeneralRequestCallBack<LiveSendGiftResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(LiveSendGiftResponse response) {
                // Only status 0 publishes the response; a nonzero status or a transport failure
                // only shows a toast and leaves mSendGiftData unchanged.
                if (response.getStatus() == 0) {
                    mSendGiftData.setValue(response);
                } else {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
            }
        });
    }
}
