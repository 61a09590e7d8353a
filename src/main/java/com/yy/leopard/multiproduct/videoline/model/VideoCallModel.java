/*
 * Backs the video-call screen with its server requests. onCreate makes the shared LiveData for
 * accept and direct-call results and records the creation time, so it must run before acceptCall,
 * directCall or the getters are used. Those two calls, and getCoverVideo, turn a failed request
 * into a response object that carries the error code as status and the message as toast text, so
 * observers read success and failure from one stream. refuseCall only passes returned chat
 * messages to MessageChatHandler.
 */
package com.yy.leopard.multiproduct.videoline.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.setting.response.CoverVideoInfoResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.multiproduct.videoline.response.AcceptCallResponse;
import com.yy.leopard.multiproduct.videoline.response.DirectCallResponse;
import com.yy.leopard.multiproduct.videoline.response.RefuseCallResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.HashMap;

/**
 * 数据类，提供视频通话界面的数据
 */
public class VideoCallModel extends BaseViewModel {
    private static final String TAG = VideoCallModel.class.getName();

    /**
     * 接听电话接口返回数据
     */
    private MutableLiveData<AcceptCallResponse> mAcceptCallData;
    /**
     * 直接对某人发起视频通话接口返回数据
     */
    private MutableLiveData<DirectCallResponse> mDirectCallData;

    /**
     * Milliseconds at onCreate; acceptCall reports the time from here to the accept.
     */
    private long createTime;

    @Override
    public void onCreate() {
        mAcceptCallData = new MutableLiveData<>();
        mDirectCallData = new MutableLiveData<>();
        createTime = System.currentTimeMillis();
    }

    @Override
    public void onCleared() {

    }

    /**
     * 接听视频通话请求
     */
    public void acceptCall(long fromUserId, int matchType) {
        // E.g. onCreate at 1,000,000 ms and an accept at 1,003,500 ms reports 3500 ms to analytics
        // before the request is sent.
        UmsAgentApiManager.trackXqVedioCallAccept(fromUserId, System.currentTimeMillis() - createTime);
        HashMap<String, Object> httpParams = new HashMap<>(2);
        httpParams.put("otherUserId", fromUserId);
        httpParams.put("matchType", matchType);
        HttpApiManger.getInstance().request("/ddline/acceptVideoRequest",
                httpParams,
                new GeneralRequestCallBack<AcceptCallResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base callback's handling runs first; then observers get the built
                        // response.
                        super.onFailure(code, msg);
                        // Status is set to the failure code, so observers must test the status,
                        // not null, to tell a failure apart.
                        AcceptCallResponse response = new AcceptCallResponse();
                        response.setToastMsg(msg);
                        response.setStatus(code);
                        mAcceptCallData.setValue(response);
                    }

                    @Override
                    public void onSuccess(AcceptCallResponse data) {
                        mAcceptCallData.setValue(data);
                    }
                });
    }

    /**
     * 直接对某人发起视频通话
     */
    public void directCall(long toUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("otherUserId", toUserId);
        // Results go to the shared mDirectCallData, so each call replaces what observers last saw.
        HttpApiManger.getInstance().request("/ddline/directCall", params, new GeneralRequestCallBack<DirectCallResponse>() {
            @Override
            public void onSuccess(DirectCallResponse data) {
                mDirectCallData.setValue(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                DirectCallResponse response = new DirectCallResponse();
                response.setToastMsg(msg);
                response.setStatus(code);
                mDirectCallData.setValue(response);
            }
        });
    }

    /**
     * 拒绝视频通话请求
     *
     * @param fromUserId 拒绝的用户
     * @param reason     拒绝的原因
     * @param callSex    对方的性别
     * @param matchType  匹配方式
     */
    public void refuseCall(long fromUserId, int callSex, int matchType, int reason) {
        // Arguments arrive as fromUserId, callSex, matchType, reason; reason is sent under the key
        // refuseType.
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("fromUserId", fromUserId);
        map.put("callSex", callSex);
        map.put("matchType", matchType);
        map.put("refuseType", reason);

        HttpApiManger.getInstance().request("/ddline/refuseVideoRequest",
                map,
                new GeneralRequestCallBack<RefuseCallResponse>() {
                    @Override
                    public void onSuccess(RefuseCallResponse data) {
                        // Nothing here is posted to a LiveData; only a reply with status 0 and a
                        // chat list hands its messages to MessageChatHandler.
                        if (data.getStatus() == 0 && data.getChatList() != null) {
                            MessageChatHandler.handleChatList(data.getChatList());
                        }
                    }
                });
    }

    /**
     * 获取视频封面信息
     */
    public LiveData<CoverVideoInfoResponse> getCoverVideo(long toUserId) {
        // A new LiveData is made per call, unlike the shared accept and direct-call data, so each
        // caller observes only its own result.
        MutableLiveData<CoverVideoInfoResponse> coverVideoData = new MutableLiveData<>();
        HashMap<String, Object> httpParams = new HashMap<>(1);
        httpParams.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/videoSquare/getCoverVideo",
                httpParams,
                new GeneralRequestCallBack<CoverVideoInfoResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        CoverVideoInfoResponse response = new CoverVideoInfoResponse();
                        response.setToastMsg(msg);
                        response.setStatus(code);
                        coverVideoData.setValue(response);
                    }

                    @Override
                    public void onSuccess(CoverVideoInfoResponse data) {
                        coverVideoData.setValue(data);
                    }
                });
        return coverVideoData;
    }

    /**
     * Returns the shared instance created in onCreate, which is null before onCreate runs.
     */
    public MutableLiveData<AcceptCallResponse> getAcceptCallData() {
        return mAcceptCallData;
    }

    public MutableLiveData<DirectCallResponse> getDirectCallData() {
        return mDirectCallData;
    }
}
