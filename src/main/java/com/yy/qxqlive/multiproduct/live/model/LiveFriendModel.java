/*
 * Backs the live blind-date screens: each request method posts a parameter map to a server
 * endpoint through HttpApiManger and turns the callback into a value on one of the MutableLiveData
 * fields, a toast, or both, so the UI observes results instead of receiving them directly. The
 * fields are only created in onCreate, which has to run before any getter is used or any callback
 * publishes. Two delayed messages on the inner Handler drive a one-second countdown and a
 * three-second loading signal, and onCleared drops both. The relation list keeps a page cursor in
 * fields between calls, while follow and getFollowStatus return a fresh LiveData per call instead
 * of a shared field.
 */
package com.yy.qxqlive.multiproduct.live.model;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.ToolsUtil2;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.qxqlive.multiproduct.live.response.DirectSwitchResponse;
import com.yy.qxqlive.multiproduct.live.response.FollowStatusResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveFriendResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveFriendWomanResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveOtherSettingData;
import com.yy.qxqlive.multiproduct.live.response.LiveRedBagResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveRelationResponse;
import com.yy.qxqlive.multiproduct.live.response.OneLiveRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.OrderResponse;
import com.yy.qxqlive.multiproduct.live.response.RoomListResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LiveFriendModel extends BaseViewModel {

    /**
     * Each of these stays null until onCreate assigns it, so the getters return null before then.
     */
    private MutableLiveData<Boolean> mNoInfoData;//未查询出用户信息
    private MutableLiveData<LiveOtherSettingData> mLiveOtherSettingData;//设置数据
    private MutableLiveData<Boolean> mWaitTimeData;//等待超时数据
    private MutableLiveData<Boolean> mApplyFriendSuccessData;//发起交友
    private MutableLiveData<Boolean> mApplyGroupSuccessData;//发起群交友
    private MutableLiveData<Boolean> mHasRoomData;//是否有在线房间
    private MutableLiveData<Boolean> mDirectSwitchData;
    private MutableLiveData<String> mOneLiveRoomData;//单个直播间id
    private MutableLiveData<Boolean> mLoadingData;
    private MutableLiveData<OrderResponse> mOrderListData;
    private MutableLiveData<Boolean> mOrderResultData;
    private MutableLiveData<LiveFriendWomanResponse> mLiveFriendData;
    private MutableLiveData<Boolean> mLiveRelationListErrorData;
    private MutableLiveData<LiveRelationResponse> mLiveRelationListData;
    private MutableLiveData<LiveRedBagResponse> mRedBagListData;

    /**
     * The getters hand out the MutableLiveData itself rather than a read-only LiveData, so callers
     * can also set values on it.
     */
    public MutableLiveData<Boolean> getNoInfoData() {
        return mNoInfoData;
    }

    public MutableLiveData<LiveOtherSettingData> getLiveOtherSettingData() {
        return mLiveOtherSettingData;
    }

    public MutableLiveData<Boolean> getWaitTimeData() {
        return mWaitTimeData;
    }

    public MutableLiveData<Boolean> getApplyFriendSuccessData() {
        return mApplyFriendSuccessData;
    }

    public MutableLiveData<Boolean> getApplyGroupSuccessData() {
        return mApplyGroupSuccessData;
    }

    public MutableLiveData<Boolean> getHasRoomData() {
        return mHasRoomData;
    }

    public MutableLiveData<Boolean> getDirectSwitchData() {
        return mDirectSwitchData;
    }

    public MutableLiveData<String> getOneLiveRoomData() {
        return mOneLiveRoomData;
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return mLoadingData;
    }

    public MutableLiveData<OrderResponse> getOrderListData() {
        return mOrderListData;
    }

    public MutableLiveData<Boolean> getOrderResultData() {
        return mOrderResultData;
    }

    public MutableLiveData<LiveFriendWomanResponse> getLiveFriendData() {
        return mLiveFriendData;
    }

    public MutableLiveData<Boolean> getLiveRelationListErrorData() {
        return mLiveRelationListErrorData;
    }

    public MutableLiveData<LiveRelationResponse> getLiveRelationListData() {
        return mLiveRelationListData;
    }

    public MutableLiveData<LiveRedBagResponse> getRedBagListData() {
        return mRedBagListData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Passing null removes every pending message and callback of this Handler, so no countdown
        // tick or loading signal fires after the model is cleared.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate() {
        // Created here rather than at declaration, so every getter and every request callback
        // depends on onCreate having run first.
        mNoInfoData = new MutableLiveData<>();
        mLiveOtherSettingData = new MutableLiveData<>();
        mWaitTimeData = new MutableLiveData<>();
        mApplyFriendSuccessData = new MutableLiveData<>();
        mApplyGroupSuccessData = new MutableLiveData<>();
        mHasRoomData = new MutableLiveData<>();
        mDirectSwitchData = new MutableLiveData<>();
        mOneLiveRoomData = new MutableLiveData<>();
        mLoadingData = new MutableLiveData<>();
        mOrderListData = new MutableLiveData<>();
        mOrderResultData = new MutableLiveData<>();
        mLiveFriendData = new MutableLiveData<>();
        mLiveRelationListErrorData = new MutableLiveData<>();
        mLiveRelationListData = new MutableLiveData<>();
        mRedBagListData = new MutableLiveData<>();
    }

    /**
     * @param targetUserId 对方id
     */
    public void liveUserSetting(String targetUserId) {
        // Source is sent as the string "101" through requestWithType with the LIVE media type; the
        // three-argument overload sends an int source plus guestId through plain request, yet both
        // publish to the same two LiveData fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("source", "101");
        HttpApiManger.getInstance().requestWithType("/liveblinddate/liveUserSetting", HttpMediaType.LIVE, map, new GeneralRequestCallBack<LiveOtherSettingData>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(LiveOtherSettingData data) {
                // Status 0 publishes the settings; any other status raises mNoInfoData and shows
                // the server's toast, so for one request observers see exactly one of the two
                // fields change.
                if (data.getStatus() == 0) {
                    mLiveOtherSettingData.setValue(data);
                } else {
                    mNoInfoData.setValue(true);
                    ToolsUtil2.showShortToast(data.getToastMsg());
                }
            }
        });
    }

    //开始倒计时
    public void startCountDown() {
        // Trace: waitTime starts at 3000 and each tick subtracts 1000, giving 2000, 1000, 0 and
        // then -1000; only the fourth tick, about four seconds after this call, falls below zero
        // and posts true to mWaitTimeData. Calling again resets waitTime, but any tick already
        // queued keeps running against the same counter.
        waitTime = 3000;
        mHandler.sendEmptyMessageDelayed(MESSAGE_WAIT_TIME, 1000);
    }

    //3秒后通知loading
    public void startLoading() {
        // A single delayed message with no repeat; after three seconds handleMessage posts true to
        // mLoadingData.
        mHandler.sendEmptyMessageDelayed(MESSAGE_LOADING_TIME, 3 * 1000);
    }

    /**
     * Message what codes that handleMessage switches on to tell a countdown tick from the loading
     * signal.
     */
    private final int MESSAGE_WAIT_TIME = 1001;

    private final int MESSAGE_LOADING_TIME = 1002;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * model, and handleMessage calls setValue, which LiveData accepts only on the main thread, so
     * the model has to be created there.
     */
    private MainThreadHandler mHandler = new MainThreadHandler(this);

    /**
     * Milliseconds left in the countdown, written by startCountDown and decremented by each tick
     * in handleMessage.
     */
    private int waitTime;

    /**
     * 申请交友
     *
     * @param targetUserId 对方id
     * @param roomId       房间id
     * @param source       来源
     */
    public void applyLiveFriend(String targetUserId, String roomId, String source) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("roomId", roomId);
        map.put("source", source);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyLiveFriend", HttpMediaType.LIVE, map, new GeneralRequestCallBack<LiveFriendResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(LiveFriendResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                } else {
                    // Any chat list the server returns is passed to MessageChatHandler before
                    // mApplyFriendSuccessData fires, so that handling has happened by the time
                    // observers react to success.
                    if (response.getChatList() != null && !response.getChatList().isEmpty()) {
                        MessageChatHandler.handleChatList(response.getChatList());
                    }
                    mApplyFriendSuccessData.setValue(true);
                }
            }
        });
    }

    /**
     * 申请群交友
     */
    public void applyLiveGroup(String targetUserId, String roomId, String source) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("roomId", roomId);
        map.put("source", source);
        // Same parameters as applyLiveFriend but a different endpoint and a plain BaseResponse, so
        // no chat list is handled; only status 0 sets mApplyGroupSuccessData, anything else only
        // toasts.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyGroupFriend", HttpMediaType.LIVE, map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                } else {
                    mApplyGroupSuccessData.setValue(true);
                }
            }
        });
    }

    /**
     * 获取房间列表 有没有房间
     */
    public void getRoomList() {
        HttpApiManger.getInstance().requestWithType("/liveblinddate/onlineLiveRoomList", HttpMediaType.LIVE, null, new GeneralRequestCallBack<RoomListResponse>() {
            @Override
            public void onSuccess(RoomListResponse response) {
                // Only a non-empty room list posts true; an error status or an empty or null list
                // leaves mHasRoomData untouched, so observers never receive false from this
                // method.
                if (response.getStatus() != 0)
                    return;
                if (response.getRoomInfoList() != null && response.getRoomInfoList().size() > 0)
                    mHasRoomData.setValue(true);
            }
        });
    }

    public void getDirectSwitch() {
        HttpApiManger.getInstance().requestWithType("/liveblinddate/directSwitch", HttpMediaType.LIVE, null, new GeneralRequestCallBack<DirectSwitchResponse>() {
            @Override
            public void onSuccess(DirectSwitchResponse response) {
                if (response.getStatus() != 0)
                    return;
                // Only a directSwitch of 1 posts true; any other value or an error status posts
                // nothing.
                if (response.getDirectSwitch() == 1)
                    mDirectSwitchData.setValue(true);
            }
        });
    }

    /**
     * 获取一个在线直播间
     */
    public void getOneLiveRoom() {
        HttpApiManger.getInstance().requestWithType("/liveblinddate/oneLiveRoom", HttpMediaType.LIVE, null, new GeneralRequestCallBack<OneLiveRoomResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Both a failure and a nonzero status post an empty string, so observers get a
                // value every time and must read "" as no room available.
                mOneLiveRoomData.setValue("");
            }

            @Override
            public void onSuccess(OneLiveRoomResponse response) {
                if (response.getStatus() == 0) {
                    mOneLiveRoomData.setValue(response.getRoomId());
                } else {
                    mOneLiveRoomData.setValue("");
                }
            }
        });
    }

    /**
     * 延时消息处理
     */
    public class MainThreadHandler extends Handler {
        private final WeakReference<LiveFriendModel> mHolder;

        public MainThreadHandler(LiveFriendModel model) {
            mHolder = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without acting once the weakly held model has been collected.
            if (mHolder.get() == null) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_WAIT_TIME:
                    waitTime -= 1000;
                    // The test is strictly below zero, so the tick that brings waitTime to exactly
                    // 0 still reschedules once more.
                    if (waitTime < 0) {
                        mWaitTimeData.setValue(true);
                    } else {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_WAIT_TIME, 1000);
                    }
                    break;
                case MESSAGE_LOADING_TIME:
                    mLoadingData.setValue(true);
                    break;
            }
        }
    }

    public void getOrderList(String markerUserId) {
        HashMap<String, Object> map = new HashMap<>();
        // Long.parseLong throws NumberFormatException when markerUserId is null or not a decimal
        // long, before any request is sent; the server receives the id as a number rather than a
        // string.
        map.put("markerUserId", Long.parseLong(markerUserId));
        HttpApiManger.getInstance().requestWithType("/liveblinddate/appointmentList", HttpMediaType.LIVE, map, new GeneralRequestCallBack<OrderResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(OrderResponse response) {
                if (response.getStatus() == 0) {
                    mOrderListData.setValue(response);
                } else {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
            }
        });

    }

    public void orderWoman(long guestUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("guestUserId", guestUserId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/appointment", HttpMediaType.LIVE, map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Status 0 posts true and shows a long confirmation toast; any other status only
                // shows the server's toast.
                if (response.getStatus() == 0) {
                    mOrderResultData.setValue(true);
                    ToolsUtil2.showLongToast("预约成功~当她上麦后会即时通知您~");
                } else {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
            }
        });
    }


    public void clickItem(long maleUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("maleUserId", maleUserId);
        // The response is ignored and no failure handler is given, so the call only reports the
        // click to the server.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/clickMsg", HttpMediaType.LIVE, map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
            }
        });
    }

    /**
     * 获取交友数据
     */
    public void getLiveFriendNum(int friendType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("friendType", friendType);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/getLiveFriendNum", HttpMediaType.LIVE, map, new GeneralRequestCallBack<LiveFriendWomanResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(LiveFriendWomanResponse response) {
                // Only status 0 reaches mLiveFriendData; a nonzero status produces neither a value
                // nor a toast, while a transport failure toasts.
                if (response.getStatus() == 0) {
                    mLiveFriendData.setValue(response);
                }
            }
        });
    }

    /**
     * 关注
     */
    public LiveData<Integer> follow(String followUserId) {
        // A new LiveData per call, so each caller observes only its own request's outcome; the map
        // is sized for its two entries.
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("followUserId", followUserId);
        map.put("source", 6);
        HttpApiManger.getInstance().request("/relationship/follow", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                ToolsUtil2.showShortToast(errMsg);
                // Transport failure posts 1 while success posts the server status, so observers
                // see 0 only for a successful follow and cannot tell a transport failure from a
                // status of 1.
                liveData.setValue(1);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
                liveData.setValue(response.getStatus());
            }
        });
        return liveData;
    }

    public LiveData<Integer> getFollowStatus(String targetId) {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("targetId", targetId);
        HttpApiManger.getInstance().request("/relationship/followStatus", map, new GeneralRequestCallBack<FollowStatusResponse>() {
            @Override
            public void onSuccess(FollowStatusResponse response) {
                // Only status 0 posts the relationship value; otherwise the returned LiveData
                // never receives a value.
                if (response != null && response.getStatus() == 0) {
                    liveData.setValue(response.getRelationship());
                }
            }
        });
        return liveData;
    }

    /**
     * Paging cursor carried from one response into the next request and reset by a first-page
     * call.
     */
    private int mIsClickChat;
    private long mAddFriendTime;
    private int mPage;

    //分页获取交友关系列表
    public void getLiveRelationList(boolean isFirst, int mode) {
        // Trace: a first call sends page 0, isClickChat 0 and lastAddFriendTime 0; if the reply
        // has page 1 and its last friend was added at time T, the next call with isFirst false
        // sends page 1 and T.
        if (isFirst) {
            mPage = 0;
            mAddFriendTime = 0;
            mIsClickChat = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        // friendType is fixed to the string "1" here, unlike getLiveFriendNum, which takes it as
        // an int argument.
        map.put("friendType", "1");
        map.put("page", mPage);
        map.put("isClickChat", mIsClickChat);
        map.put("mode", mode);
        map.put("lastAddFriendTime", mAddFriendTime);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/getLiveFriendListPageByMode", HttpMediaType.LIVE, map, new GeneralRequestCallBack<LiveRelationResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                // Failure and nonzero status leave the cursor unchanged, so a retry requests the
                // same page again.
                mLiveRelationListErrorData.setValue(true);
            }

            @Override
            public void onSuccess(LiveRelationResponse response) {
                if (response.getStatus() == 0) {
                    // An empty page keeps the previous lastAddFriendTime, while page and
                    // isClickChat are still taken from the response.
                    if (!response.getFriendUserList().isEmpty()) {
                        mAddFriendTime = response.getFriendUserList().get(response.getFriendUserList().size() - 1).getAddFriendTime();
                    }
                    mIsClickChat = response.getIsClickChat();
                    mPage = response.getPage();
                    mLiveRelationListData.setValue(response);
                } else {
                    mLiveRelationListErrorData.setValue(true);
                }
            }
        });
    }

    //获取红包列表
    public void getRedBagList() {
        HttpApiManger.getInstance().requestWithType("/liveblinddate/availableUserList", HttpMediaType.LIVE, null, new GeneralRequestCallBack<LiveRedBagResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                // Failure and nonzero status both post an empty LiveRedBagResponse, so observers
                // always receive a non-null value and must handle one with no data.
                mRedBagListData.setValue(new LiveRedBagResponse());
            }

            @Override
            public void onSuccess(LiveRedBagResponse response) {
                if (response.getStatus() == 0) {
                    mRedBagListData.setValue(response);
                } else {
                    mRedBagListData.setValue(new LiveRedBagResponse());
                }
            }
        });
    }


    /**
     * 对用户发送警告
     *
     * @param msg        提示的文字
     * @param userId     被审核的用户id
     * @param roomId     房间号
     * @param streamType 流类型
     */
    public void supervise(String msg, long userId, String roomId, int streamType) {
        HashMap<String, Object> map = new HashMap<>();
        // The single userId goes under the plural key "userIds".
        map.put("userIds", userId);
        map.put("roomId", roomId);
        map.put("msg", msg);
        map.put("streamType", streamType);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/supervise/sendMsg", HttpMediaType.LIVE, map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() == 0) {
                    // Status 0 shows a fixed local confirmation; any other status shows the
                    // server's toast instead.
                    ToolsUtil2.showShortToast("已对该用户发送警告");
                } else {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
            }
        });
    }

    public void liveUserSetting(String targetUserId, int source, String guestId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("source", source);
        map.put("guestId", guestId);
        // Uses plain request without the LIVE media type, unlike the single-argument overload, and
        // also sends guestId.
        HttpApiManger.getInstance().request("/liveblinddate/liveUserSetting", map, new GeneralRequestCallBack<LiveOtherSettingData>() {

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(LiveOtherSettingData data) {
                if (data.getStatus() == 0) {
                    mLiveOtherSettingData.setValue(data);
                } else {
                    mNoInfoData.setValue(true);
                    ToolsUtil2.showShortToast(data.getToastMsg());
                }
            }

        });
    }
}
