/*
 * Each public method builds a parameter map and calls HttpApiManger.request with a path and a
 * callback. The callback either sets one of the final LiveData fields or shows a toast, and
 * screens observe those fields through the getters. The LiveData objects exist from construction,
 * so unlike GetIntegralModel no onCreate step is needed before observing. The free red packet,
 * voice line and beckon card sends all report to chatAudioSendGiftData, so an observer cannot tell
 * from that field which call answered.
 */
package com.yy.leopard.business.gift.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.gift.response.ChatAudiolineSendGiftResponse;
import com.yy.leopard.business.gift.response.ChatSendGiftResponse;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.gift.response.GiftListResponse;
import com.yy.leopard.business.gift.response.SendGiftResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

/**
 * The requests of the gift dialogs: the gift list of a source, a gift send, the free gifts (VIP,
 * voice line, red packet, beckon card), the live material gift, opening a red packet and the
 * upgrade replies. A send's result goes to its LiveData whether it succeeded or not (a failure as
 * a response whose status is the error code and whose toast is the message), so that screens can
 * close their loading dialogs; the gift list is posted only when it came back with status 0.
 */
public class GiftModel extends BaseViewModel {

    /**
     * Set only on getGiftList's success path; a failed or non-zero reply leaves the last list in
     * place.
     */
    private final MutableLiveData<GiftListResponse> giftListData = new MutableLiveData<>();
    private final MutableLiveData<SendGiftResponse> sendGiftData = new MutableLiveData<>();
    private final MutableLiveData<SendGiftResponse> sendLiveGiftData = new MutableLiveData<>();
    private final MutableLiveData<ChatSendGiftResponse> chatSendGiftData = new MutableLiveData<>();
    private final MutableLiveData<ChatAudiolineSendGiftResponse> chatAudioSendGiftData = new MutableLiveData<>();
    private final MutableLiveData<ChatAudiolineSendGiftResponse> redPacketOpenData = new MutableLiveData<>();

    public MutableLiveData<GiftListResponse> getGiftListData() {
        return giftListData;
    }

    public MutableLiveData<SendGiftResponse> getSendGiftData() {
        return sendGiftData;
    }

    public MutableLiveData<SendGiftResponse> getSendLiveGiftData() {
        return sendLiveGiftData;
    }

    public MutableLiveData<ChatSendGiftResponse> getChatSendGiftData() {
        return chatSendGiftData;
    }

    public MutableLiveData<ChatAudiolineSendGiftResponse> getChatAudioSendGiftData() {
        return chatAudioSendGiftData;
    }

    public MutableLiveData<ChatAudiolineSendGiftResponse> getRedPacketOpenData() {
        return redPacketOpenData;
    }

    /** The gifts offered for a source (the gift dialog's SOURCE_ values). */
    public void getGiftList(int source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", source);
        HttpApiManger.getInstance().request("/gift/giftList", params, new GeneralRequestCallBack<GiftListResponse>() {
            @Override
            public void onSuccess(GiftListResponse response) {
                // A null reply or a non-zero status shows a toast and posts nothing. The fixed
                // text is used only when there is no reply at all.
                if (response == null || response.getStatus() != 0) {
                    ToolsUtil.showToast(response == null ? "获取礼物列表失败" : response.getToastMsg());
                    return;
                }
                giftListData.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A failed request also posts nothing, so observers keep the previous list.
                ToolsUtil.showToast(errorMessage);
            }
        });
    }

    /** Sends one of the gift with a message (empty for none). */
    public void sendGift(String toUserId, GiftBean gift, String message, int source) {
        // Returns before any request is made, so nothing reaches observers of sendGiftData.
        if (gift == null) {
            ToolsUtil.showToast("未选择礼物");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("giftId", gift.getGiftId());
        // Always one gift per send; callers have no count to pass.
        params.put("giftCount", 1);
        // A null message goes out as an empty string.
        params.put("message", message == null ? "" : message);
        params.put("source", source);
        // Delivery is abstract, so every call needs the trailing braces to make an anonymous
        // subclass.
        HttpApiManger.getInstance().request("/gift/sendGift", params, new Delivery<SendGiftResponse>(sendGiftData, new SendGiftResponse()) {
        });
    }

    /** The relation dialog's surprise gift: the server picks and sends it. */
    public void surpriseGift(String toUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        // There is no LiveData here: a non-zero status or a failure shows as a toast, and a
        // success gives no signal back.
        HttpApiManger.getInstance().request("/gift/surpriseGift", params, new Delivery<BaseResponse>(null, new BaseResponse()) {
        });
    }

    /** The live material gift (giftType 10 or 20) to a user met in a live room. */
    public void sendLiveGift(String toUserId, int giftType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        // giftType goes through as given; nothing here restricts it to the two values named above.
        params.put("giftType", giftType);
        HttpApiManger.getInstance().request("/live/sendMaterialGift", params, new Delivery<SendGiftResponse>(sendLiveGiftData, new SendGiftResponse()) {
        });
    }

    /** The VIP free gift. */
    public void sendFreeGift(String toUserId, String giftId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("giftId", giftId);
        HttpApiManger.getInstance().request("/gift/sendVipFreeGift", params, new Delivery<ChatSendGiftResponse>(chatSendGiftData, new ChatSendGiftResponse()) {
        });
    }

    /** The free red packet. */
    public void sendRedPacket(String toUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        // Shares chatAudioSendGiftData with sendAudioFreeGift and sendBeckonGift.
        HttpApiManger.getInstance().request("/redPacket/sendFreeRedPacket", params, new Delivery<ChatAudiolineSendGiftResponse>(chatAudioSendGiftData, new ChatAudiolineSendGiftResponse()) {
        });
    }

    /** The voice line's free gift. */
    public void sendAudioFreeGift(String toUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/audioLine/sendFreeGift", params, new Delivery<ChatAudiolineSendGiftResponse>(chatAudioSendGiftData, new ChatAudiolineSendGiftResponse()) {
        });
    }

    /** The beckon card's free gift. */
    public void sendBeckonGift(String toUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/beckon/sendFreeGift", params, new Delivery<ChatAudiolineSendGiftResponse>(chatAudioSendGiftData, new ChatAudiolineSendGiftResponse()) {
        });
    }

    /** Opens a red packet of a chat message, with the words written back. */
    public void openRedPacket(String redPacketId, String sendId, String words) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("redPacketId", redPacketId);
        // The red packet's sender goes to the server as toUserId.
        params.put("toUserId", sendId);
        // A null reply text becomes an empty string, as with sendGift's message.
        params.put("words", words == null ? "" : words);
        HttpApiManger.getInstance().request("/redPacket/openRedPacket", params, new Delivery<ChatAudiolineSendGiftResponse>(redPacketOpenData, new ChatAudiolineSendGiftResponse()) {
        });
    }

    /** The reply to an upgrade evaluation: 1 agrees, 0 does not. */
    public void upgradeEvaluation(String userId, int agree) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("agree", agree);
        // As with surpriseGift, only non-zero statuses and failures come back, as toasts.
        HttpApiManger.getInstance().request("/upgrade/evaluation", params, new Delivery<BaseResponse>(null, new BaseResponse()) {
        });
    }

    /** Takes the award of an upgrade. */
    public void upgradeReceiveAward(String userId, String redPacketId, int source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("redPacketId", redPacketId);
        params.put("source", source);
        HttpApiManger.getInstance().request("/upgrade/receiveAward", params, new Delivery<BaseResponse>(null, new BaseResponse()) {
        });
    }

    /**
     * Hands a request's answer to its LiveData, and on failure the given response carrying the
     * error code and message. Without a LiveData a failure is only shown as a toast. Each request
     * makes an anonymous subclass with its response type, which the callback reads to parse the
     * answer.
     */
    private abstract static class Delivery<T extends BaseResponse> extends GeneralRequestCallBack<T> {

        private final MutableLiveData<T> result;
        /**
         * A fresh instance from each request, filled and posted only when that request fails.
         */
        private final T failed;

        Delivery(MutableLiveData<T> result, T failed) {
            this.result = result;
            this.failed = failed;
        }

        @Override
        public void onSuccess(T response) {
            if (result != null) {
                // Every successful reply is posted whatever its status, so observers must check
                // getStatus themselves. setValue requires the main thread, so the callback must
                // arrive there.
                result.setValue(response);
            } else if (response.getStatus() != 0) {
                ToolsUtil.showToast(response.getToastMsg());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            if (result == null) {
                ToolsUtil.showToast(errorMessage);
                return;
            }
            // Puts the error code into status, so observers handle a failure like any non-zero
            // reply and can read its message from the toast field.
            failed.setStatus(errorCode);
            failed.setToastMsg(errorMessage);
            result.setValue(failed);
        }
    }
}
