/*
 * Three of the request methods post their answer to their own MutableLiveData through the shared
 * callback helper. redPackageMsg instead hands the server's chat list to MessageChatHandler.
 * onCreate must run before any request or getter, because it creates the LiveData objects. Results
 * are posted with setValue, which LiveData accepts only on the main thread.
 */
package com.yy.leopard.business.msg.assistant.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.msg.assistant.response.StrategyMsgReplayResponse;
import com.yy.leopard.business.msg.assistant.response.SuperRewardResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.HashMap;

/**
 * The red packets a man sends a woman to ask for a reply, and their super reward. Every answer is
 * posted, a failed request as status -1 with the error text, so observers always hear back.
 */
public class InteractiveModel extends BaseViewModel {

    /**
     * Two LiveData share the StrategyMsgReplayResponse type. Config answers go to
     * mMsgReplayConfigData and red-packet claims to mReceiveRedpacketData, so observers of one
     * never see the other's result.
     */
    private MutableLiveData<StrategyMsgReplayResponse> mMsgReplayConfigData;
    private MutableLiveData<StrategyMsgReplayResponse> mReceiveRedpacketData;
    private MutableLiveData<SuperRewardResponse> mSuperRewardData;

    @Override
    public void onCreate() {
        mMsgReplayConfigData = new MutableLiveData<>();
        mReceiveRedpacketData = new MutableLiveData<>();
        mSuperRewardData = new MutableLiveData<>();
    }

    public MutableLiveData<StrategyMsgReplayResponse> getMsgReplayConfigData() {
        return mMsgReplayConfigData;
    }

    public MutableLiveData<StrategyMsgReplayResponse> getReceiveRedpacketData() {
        return mReceiveRedpacketData;
    }

    public MutableLiveData<SuperRewardResponse> getSuperRewardData() {
        return mSuperRewardData;
    }

    /**
     * The reply phrases and the reward for answering the red packet from otherUserId.
     */
    public void giftStrategyMsgReplay(String otherUserId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("toUserId", otherUserId);
        // A new StrategyMsgReplayResponse is made on each call as the failure placeholder, so a
        // failed call never alters a response posted earlier.
        HttpApiManger.getInstance().request("/strategy/msgReplayConfig", params, callback(mMsgReplayConfigData, new StrategyMsgReplayResponse()));
    }

    /**
     * Claims the red packet by replying content; replyIndex is the chosen phrase, isSendGift 1 when
     * a gift goes with it.
     */
    public void receiveRedPackage(String otherUserId, String content, int replyIndex, int isSendGift) {
        // All four values go into one map under the server's parameter names. replyIndex and
        // isSendGift are sent as ints.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("toUserId", otherUserId);
        params.put("content", content);
        params.put("replyIndex", replyIndex);
        params.put("isSendGift", isSendGift);
        HttpApiManger.getInstance().request("/interactive/receiveRedPackage", params, callback(mReceiveRedpacketData, new StrategyMsgReplayResponse()));
    }

    public void receiveSuperReward(String otherUserId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("toUserId", otherUserId);
        // Follows the same pattern for the super reward: the answer or the failure placeholder
        // goes to mSuperRewardData.
        HttpApiManger.getInstance().request("/strategy/receiveSuperReward", params, callback(mSuperRewardData, new SuperRewardResponse()));
    }

    /**
     * Sends a red packet with the chat to userId; the messages the server answers go into the chat.
     */
    public void redPackageMsg(String userId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("toUserId", userId);
        HttpApiManger.getInstance().request("/interactive/sendRedPackageMsg", params, new GeneralRequestCallBack<StrategyMsgReplayResponse>() {
            @Override
            public void onSuccess(StrategyMsgReplayResponse response) {
                // Only a non-null answer with status 0 reaches the chat. Any other answer, and any
                // failure, posts nothing to observers.
                if (response != null && response.getStatus() == 0) {
                    MessageChatHandler.handleChatList(response.getChatsList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Builds the callback shared by the LiveData requests. failed is a placeholder of the right
     * type, used when the answer is null or the request fails, so observers always get a value
     * with a status to check.
     */
    private static <T extends BaseResponse> GeneralRequestCallBack<T> callback(final MutableLiveData<T> liveData, final T failed) {
        return new GeneralRequestCallBack<T>() {
            @Override
            public void onSuccess(T response) {
                if (response == null) {
                    // A null answer becomes status -1 without setting a toast text, whereas
                    // onFailure also copies in the error message.
                    failed.setStatus(-1);
                    liveData.setValue(failed);
                } else {
                    liveData.setValue(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // For example, onFailure(500, "timeout") posts the placeholder with status -1 and
                // toast text "timeout". The code argument is not kept.
                failed.setStatus(-1);
                failed.setToastMsg(msg);
                liveData.setValue(failed);
            }
        };
    }
}
