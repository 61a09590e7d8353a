/*
 * A view model that sends the audio-line HTTP requests and hands their results to observers
 * through LiveData. onCreate must run before refuseAudioRequest, match or requestCoseList, because
 * those post into the three shared LiveData fields it creates. getUserIntroduce instead returns a
 * new LiveData for each call. Refusal, discussion-list and introduce failures come back as
 * response objects marked by status, toast text or an aac status of -1, while match failures only
 * toast and log. exitMatch and matchTimeOut send their requests without a callback, so nothing
 * observes their outcome.
 */
package com.yy.leopard.business.audioline.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.bean.RefuseAudioCallResponse;
import com.yy.leopard.business.audioline.response.MatchResponse;
import com.yy.leopard.business.cose.response.CoseListResponse;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class AudioMatchModel extends BaseViewModel {
    /**
     * match() posts here only when the body is non-null with status 0, so observers see successful
     * matches only.
     */
    private MutableLiveData<MatchResponse> mMatchLiveData; //匹配接口返回的结果
    private MutableLiveData<RefuseAudioCallResponse> mRefuseCallData; //拒绝通话请求的接口
    private MutableLiveData<CoseListResponse> mCoseListData; //讨论区列表的接口

    @Override
    public void onCreate() {
        mMatchLiveData = new MutableLiveData<>();
        mRefuseCallData = new MutableLiveData<>();
        mCoseListData = new MutableLiveData<CoseListResponse>();
    }

    /**
     * 获取介绍页数据
     *
     * @param uId 目标用户id
     */
    public LiveData<UserIntrouduceResponse> getUserIntroduce(String uId) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("targetUserId", uId);
        // A fresh LiveData per call keeps concurrent introduce requests from overwriting each
        // other's result.
        MutableLiveData<UserIntrouduceResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().request("/zone/userIntroduce", map, new GeneralRequestCallBack<UserIntrouduceResponse>() {
            @Override
            public void onSuccess(UserIntrouduceResponse response) {
                liveData.setValue(response);
            }

            @Override
            public void onFailure(int error, String msg) {
                // On failure an empty response is built carrying the error code and message, so
                // observers can tell failure by its status.
                BaseResponse response = new UserIntrouduceResponse();
                response.setStatus(error);
                response.setToastMsg(msg);
                liveData.setValue((UserIntrouduceResponse) response);
            }
        });
        return liveData;
    }

    /**
     * 获取匹配返回的数据
     */
    public MutableLiveData<MatchResponse> getMatchLiveData() {
        return mMatchLiveData;
    }

    /**
     * 获取拒绝通话请求返回的结果
     */
    public MutableLiveData<RefuseAudioCallResponse> getRefuseCallData() {
        return mRefuseCallData;
    }

    /**
     * 获取讨论区的列表
     */
    public MutableLiveData<CoseListResponse> getCoseListData() {
        return mCoseListData;
    }

    /**
     * 拒绝通话请求
     */
    public void refuseAudioRequest(int callSex, long fromUserId, int matchType, int source, long callDuration) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("callSex", callSex);
        map.put("fromUserId", fromUserId);
        map.put("matchType", matchType);
        map.put("source", source);
        map.put("callDuration", callDuration);
        HttpApiManger.getInstance().request("/audioLine/refuseAudioRequest", map, new GeneralRequestCallBack<RefuseAudioCallResponse>() {
            @Override
            public void onSuccess(RefuseAudioCallResponse response) {
                mRefuseCallData.setValue(response);
            }

            @Override
            public void onFailure(int error, String msg) {
                super.onFailure(error, msg);
                BaseResponse response = new RefuseAudioCallResponse();
                response.setStatus(0);
                response.setToastMsg(msg);
                mRefuseCallData.setValue((RefuseAudioCallResponse) response);
            }
        });
    }

    /**
     * 退出排队
     */
    public void exitMatch() {
        HttpApiManger.getInstance().requestWithoutParams("/audioLine/exitMatch", null);
    }

    /**
     * 匹配接口
     */
    public void match() {
        // Tracking tier from the nested ternary: VIP man gives 2, man with small-VIP level above 0
        // gives 1, any other man gives 0, and any user for whom isMan is false gives 3.
        UmsAgentApiManager.trackXqVoiceMatchid(1, 1, "0", UserUtil.isMan() ? UserUtil.isVip() ? 2 : UserUtil.getUserSmallVipLevel() > 0 ? 1 : 0 : 3);
        // The attempt is logged before the request, so each match call has a start record that a
        // later success or failure record follows.
        audioUniqueIdLog(AudioUniqueIdLog.CALL_MATCH_INTERFACE, null);
        HttpApiManger.getInstance().requestWithoutParams("/audioLine/match", new GeneralRequestCallBack<MatchResponse>() {
            @Override
            public void onSuccess(MatchResponse response) {
                // A null body and a non-zero status both count as failure; the toast falls back to
                // fixed text only when the body is null.
                if (response == null || response.getStatus() != 0) {
                    audioUniqueIdLog(AudioUniqueIdLog.MATCH_INTERFACE_FAILURE, null);
                    ToolsUtil.showToast(response == null ? "匹配失败" : response.getToastMsg());
                } else {
                    audioUniqueIdLog(AudioUniqueIdLog.MATCH_INTERFACE_SUCCESS, null);
                    mMatchLiveData.setValue(response);
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                audioUniqueIdLog(AudioUniqueIdLog.MATCH_INTERFACE_FAILURE, null);
                ToolsUtil.showToast(msg);
            }
        });
    }

    /**
     * 匹配超时
     */
    public void matchTimeOut() {
        HttpApiManger.getInstance().requestWithoutParams("/audioLine/matchTimeOut", null);
    }

    /**
     * 讨论区列表
     */
    public void requestCoseList(long mainTime, long otherTime, int pageNum, String repeatFlag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mainTime", mainTime);
        params.put("otherTime", otherTime);
        params.put("pageNum", pageNum);
        params.put("location", Constant.longitudeAndLatitude);
        // Location is read from the shared Constant field at call time, whatever value it holds
        // then.
        params.put("repeatFlag", repeatFlag);
        HttpApiManger.getInstance().request("/cose/getCoseList", params, new GeneralRequestCallBack<CoseListResponse>() {
            @Override
            public void onSuccess(CoseListResponse response) {
                // A non-zero status is still posted, keeping the server's fields, but with aac
                // status -1 as the error marker observers check.
                if (response.getStatus() == 0) {
                    mCoseListData.setValue(response);
                } else {
                    response.setAacStatus(-1);
                    mCoseListData.setValue(response);
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                // A network failure posts an otherwise empty response with the same aac status -1
                // marker used for a non-zero status.
                BaseResponse response = new CoseListResponse();
                response.setAacStatus(-1);
                mCoseListData.setValue((CoseListResponse) response);
            }
        });
    }

    /**
     * Sends a tracking record for one audio-line step. Without user info it sends user id 0, an
     * empty channel and unique id, and sex -1. With info, the string user id goes through
     * Long.parseLong, which throws NumberFormatException on a non-numeric id.
     */
    public void audioUniqueIdLog(AudioUniqueIdLog log, AudioLineUserInfo info) {
        if (info == null) {
            UmsAgentApiManager.postAudioUniqueIdLog(log.getCode(), log.getMsg(), 0L, "", 1, -1, "");
        } else {
            UmsAgentApiManager.postAudioUniqueIdLog(log.getCode(), log.getMsg(), Long.parseLong(info.getUserId()), info.getChannelId(), 1, info.getFromSex(), info.getUniqueId());
        }
    }

}
