/*
 * Backs a one-to-one chat screen. It loads one conversation's inbox row and message list from the
 * local database, sends text, voice and image messages, and wraps many server requests whose
 * replies are posted to LiveData for the screen to observe. Sending works in four steps: a row is
 * inserted locally with send state 1, the upload runs, and then updateSendState writes 0 or 3 to
 * the database row and to the in-memory list and posts the row's index to sendState. onCreate must
 * run first, because it creates the LiveData fields. The inbox must be set through setInbox or
 * requestInbox before any send, since the recipient id, nickname and avatar are read from it. Read
 * statistics and conversation-round counts go to UmsAgentApiManager when messages load or when a
 * send succeeds.
 */
package com.yy.leopard.business.msg.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.gift.response.CliaoSendGiftResponse;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.FileUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.response.IsBuildRelationResponse;
import com.yy.leopard.business.msg.chat.bean.AssistantDetailResponse;
import com.yy.leopard.business.msg.chat.bean.AssistantTipsResponse;
import com.yy.leopard.business.msg.chat.bean.CanTalkResponse;
import com.yy.leopard.business.msg.chat.bean.ChatRewardResponse;
import com.yy.leopard.business.msg.chat.bean.EvaluateContentResponse;
import com.yy.leopard.business.msg.chat.bean.EvaluatingResponse;
import com.yy.leopard.business.msg.chat.bean.FlipReceiveResponse;
import com.yy.leopard.business.msg.chat.bean.FraudTextBean;
import com.yy.leopard.business.msg.chat.bean.GetTipsResponse;
import com.yy.leopard.business.msg.chat.bean.ImbalanceResponse;
import com.yy.leopard.business.msg.chat.bean.QuickReplyMsgResponse;
import com.yy.leopard.business.msg.chat.bean.RoleChangeModeResponse;
import com.yy.leopard.business.msg.chat.bean.RoleplayModeResponse;
import com.yy.leopard.business.msg.chat.bean.RoleplayProgressResponse;
import com.yy.leopard.business.msg.chat.bean.SelectAnswerInMsgBoxResponse;
import com.yy.leopard.business.msg.chat.bean.SendFlipResponse;
import com.yy.leopard.business.msg.chat.bean.SignStatusResponse;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.business.msg.chat.event.CaluateRoundEvent;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.msg.constants.ViewStyle;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadMediaResponse;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.leopard.socketio.bean.MessageReadedBean;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.OtherReadMsgManager;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

public class ChatModel extends BaseViewModel {
    /**
     * The conversation partner's inbox row. createSendMsg, the send helpers, isBuildRelation,
     * canTalk and selectAnswerInMsgBox dereference it without a null check, so it has to be set
     * before any of them run.
     */
    private MessageInboxBean   inbox;
    private MutableLiveData<List<MessageBean>> mData;                  //消息列表
    /**
     * A pending round event from setCaluateRoundEvent. It is consumed at most once, by
     * caluateRoundEvent.
     */
    private CaluateRoundEvent               roundEvent;
    /**
     * Receives the index in mData of a message whose send state just changed, so the observer can
     * refresh that row alone.
     */
    private MutableLiveData<Integer>          sendState;
    private MutableLiveData<AssistantDetailResponse> assistantData;
    private MutableLiveData<Integer>          mBuyVipData;           //判断VIP的状态
    private MutableLiveData<AssistantTipsResponse> assistantTips;
    private MutableLiveData<RoleplayProgressResponse> mRoleplayProgress;  //剧情进度
    private MutableLiveData<RoleplayModeResponse>     mRoleplayModeLiveData;

    private MutableLiveData<EvaluatingResponse>       mEvaluateLiveData;

    private MutableLiveData<SignStatusResponse>       signStatusLiveData;
    /**
     * Receives every server reply to a text, voice or image send, whether it succeeded or not,
     * before the per-call LiveData is set.
     */
    private MutableLiveData<UploadMediaResponse>      sendChatLiveData;

    private MutableLiveData<IsBuildRelationResponse> mIsBuildRelationLiveData; //对话解锁数据

    private MutableLiveData<CanTalkResponse> mCanTalkLiveData;
    private MutableLiveData<ImbalanceResponse> mImbalanceLiveData;
    private MutableLiveData<QuickReplyMsgResponse> replyMsgData;
    private MutableLiveData<ChatRewardResponse> chatRewardData;
    private MutableLiveData<ChatRewardResponse> kmdNumdData;
    /**
     * A static cache, so it is shared by all ChatModel instances. It is filled by the first
     * successful requestQuickReplyMsg and then served from memory.
     */
    public static List<String> quickReplyMsgList = new ArrayList<>();

    /**
     * 参与聊天回合统计的消息类型
     */

    private List<String> msgTypeIds = Arrays.asList(
            "10001",
            "10002",
            "10003",
            "10004",
            "10009",
            "10103",
            "10104");

    /** Keeps the round event until caluateRoundEvent handles it. */
    public void setCaluateRoundEvent(CaluateRoundEvent event) {
        roundEvent = event;
    }

    /**
     * Runs the round calculation for the stored event at most once. The field is cleared before
     * the database lookup, so a second call does nothing until a new event is set.
     */
    public void caluateRoundEvent() {
        if (roundEvent != null) {
            long clientMsgId = roundEvent.getMsgClidentId();
            String messageId = roundEvent.getMsgId();
            roundEvent = null;
            MessageBean bean = null;
            // A client id of -1 means the event carries no local row id, so the message is looked
            // up by its server msgId instead.
            if (clientMsgId != -1) {
                bean = MessageBeanDaoUtil.getMessageByClientMsgId(String.valueOf(clientMsgId));
            } else {
                bean = MessageBeanDaoUtil.getMessageByMsgId(messageId);
            }
            calculateRound(bean);
        }
    }

    /**
     * Finds the message just before bean that bears on the round count, and reports the pair. Only
     * the counted type ids in msgTypeIds take part. Messages with any other type are dropped at
     * once.
     */
    private void calculateRound(MessageBean bean) {
        if (null == bean) {
            return;
        }
        if (!msgTypeIds.contains(bean.getTypeId())) {
            return;
        }
        boolean over = false;
        String typeId = "";
        List<MessageBean> messages = getMessages().getValue();
        if (!CollectionUtils.isEmpty(messages)) {
            // Walks from newest to oldest. Rows newer than bean are skipped until bean's
            // clientMsgId is found, which sets over. After that, the first older row with
            // msgStatus 0 decides the result. Example: list [A(other, 10001), B(self, bean)] gives
            // B, which sets over, then A, so typeId becomes 10001.
            for (int i = messages.size() - 1; i >= 0; i--) {
                MessageBean item = messages.get(i);
                if (item.getClientMsgId() == bean.getClientMsgId()) {
                    over = true;
                } else if (over && item.getMsgStatus() == 0) {
                    // A preceding message of our own means there is no round to count, so typeId
                    // stays empty. A row from the other side with an uncounted type is passed
                    // over, and the search goes on to older rows.
                    if (item.isSendFromSelf()) {
                        break;
                    } else if (msgTypeIds.contains(item.getTypeId())) {
                        typeId = item.getTypeId();
                        break;
                    }
                }
            }
        }
        xqMsgRoundCount(bean, typeId);
    }

    /**
     * Reports a round only when both bean and inbox exist and calculateRound found a preceding
     * counted typeId. Otherwise nothing is sent.
     */
    private void xqMsgRoundCount(MessageBean bean, String typeId) {
        if (bean != null && inbox != null) {
            if (TextUtils.isEmpty(typeId)) {
                return;
            }
            int userType;
            // For a man, userType follows his own VIP flag. For a woman, it follows the partner's
            // inbox vipLevel. In both cases 0 means VIP and 1 means not VIP.
            if (UserUtil.isMan()) {
                userType = UserUtil.isVip() ? 0 : 1;
            } else {
                userType = inbox.getVipLevel() > 0 ? 0 : 1;
            }
            UmsAgentApiManager.msgRoundCount(bean.getReceiveId(), userType, bean.getTypeId(), typeId);
        }
    }

    @Override
    public void onCreate() {
        // Every LiveData field is created here. Getters called before onCreate return null, and
        // callbacks that set these fields would throw.
        mData = new MutableLiveData<>();
        sendState = new MutableLiveData<>();
        assistantData = new MutableLiveData<>();
        mBuyVipData = new MutableLiveData<>();
        assistantTips = new MutableLiveData<>();
        mRoleplayProgress = new MutableLiveData<>();
        mRoleplayModeLiveData = new MutableLiveData<>();
        mEvaluateLiveData = new MutableLiveData<>();
        signStatusLiveData = new MutableLiveData<>();
        sendChatLiveData = new MutableLiveData<>();
        mIsBuildRelationLiveData = new MutableLiveData<>();
        mCanTalkLiveData = new MutableLiveData<>();
        mImbalanceLiveData = new MutableLiveData<>();
        replyMsgData = new MutableLiveData<>();
        chatRewardData = new MutableLiveData<>();
        kmdNumdData = new MutableLiveData<>();
    }

    public void setInbox(MessageInboxBean inbox) {
        this.inbox = inbox;
    }

    /**
     * Returns a new LiveData for this lookup alone. The result is also stored with setInbox, so
     * the send methods can use it once the callback has fired.
     */
    public MutableLiveData<MessageInboxBean> requestInbox(String userId, String inboxType) {
        MutableLiveData<MessageInboxBean> mutableLiveData = new MutableLiveData<>();
        MessagesInboxDaoUtil.getMsgInbox(userId, inboxType, new ResultCallBack<MessageInboxBean>() {
            @Override
            public void result(MessageInboxBean param) {
                mutableLiveData.setValue(param);
                setInbox(param);
            }
        });
        return mutableLiveData;
    }

    /**
     * Loads every stored message for the user. An empty result posts null, and no statistics or
     * round checks run.
     */
    public void requestAllMsg(String userId) {
        MessageBeanDaoUtil.getMessageListByUid(userId, new ResultCallBack<List<MessageBean>>() {
            @Override
            public void result(List<MessageBean> param) {
                if (CollectionUtils.isEmpty(param)) {
                    mData.setValue(null);
                } else {
                    // Statistics run before the list is published. The round event is handled
                    // after it, because calculateRound reads the list through getMessages().
                    readStatistics(param);
                    mData.setValue(param);
                    caluateRoundEvent();
                }
            }
        });
    }

    /**
     * Reports each message newer than the inbox's last read time, then moves that time to the
     * newest message. Example: readTime 100 and send times 90, 110, 120 report 120 and 110, stop
     * at 90, and set the read time to 120.
     */
    private void readStatistics(List<MessageBean> msgList) {
        if (CollectionUtils.isEmpty(msgList)) {
            return;
        }
        // With no inbox, readTime is 0, so every message with a positive send time counts as
        // unread. The inbox update at the end is skipped.
        long readTime = inbox == null ? 0 : inbox.getLastReadedTime();
        long last = msgList.get(msgList.size() - 1).getSendTime();
        // The list is ordered oldest to newest, so if the last message is not newer than readTime,
        // none is, and nothing is reported or written.
        if (last > readTime) {
            for (int i = msgList.size() - 1; i >= 0; i--) {
                MessageBean messageBean = msgList.get(i);
                long sendTime = messageBean.getSendTime();
                // The backward walk stops at the first message at or before the read time, so only
                // the unread tail is reported.
                if (sendTime <= readTime) {
                    break;
                }
                // ext may be empty or may lack the key. basicId then stays an empty string and is
                // still reported.
                JSONObject jsonObject = JSON.parseObject(messageBean.getExt());
                String basicId = "";
                if (jsonObject != null) {
                    if (jsonObject.containsKey("basicid")) {
                        basicId = jsonObject.getString("basicid");
                    }
                }
                String receiveId = messageBean.getReceiveId();
                // The last argument is "1" when a distance to the receiver is known and "2" when
                // the distance provider returns an empty value.
                String distance = SystemUserLocProvider.getInstance().getUserDistance(receiveId);
                UmsAgentApiManager.msgReadStatistics(messageBean.getSendId(), messageBean.getTypeId(), messageBean.getMsgId(), basicId,
                        ChatUtils.getJsonString(messageBean.getExt(), "msgtype"), ChatUtils.getJsonString(messageBean.getExt(), "strategyId"), TextUtils.isEmpty(distance) ? "2" : "1");
            }
            if (inbox != null) {
                inbox.setLastReadedTime(msgList.get(msgList.size() - 1).getSendTime());
                // A read receipt goes out over the socket only when the inbox still counts unread
                // messages. The new read time is saved to the database in either case.
                if (inbox.getUreadCount() > 0) {
                    MessageReadedBean messageReadedBean = new MessageReadedBean(UserUtil.getUid(), this.inbox.getUserId(), this.inbox.getLastReadedTime());
                    OtherReadMsgManager.sendReadedMsg(messageReadedBean);
                }
                MessagesInboxDaoUtil.updateLastReadTime(this.inbox, true);
            }
        }
    }

    public MutableLiveData<List<MessageBean>> getMessages() {
        return mData;
    }

    public MutableLiveData<Integer> getSendState() {
        return sendState;
    }

    /**
     * Sends a gift through /gift/sendGift. Preset LiveData values are not involved, since the
     * LiveData is created here and set only once the request finishes.
     */
    public LiveData<CliaoSendGiftResponse> cliaoSendGift(long toUserId, long giftId, int giftCount, int cutType, int source){
        MutableLiveData<CliaoSendGiftResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(5);
        params.put("toUserId", toUserId);
        params.put("giftId", giftId);
        params.put("giftCount", giftCount);
        params.put("source",source);
        params.put("cutType",cutType);
        params.put("preActionValue", Constant.preActionValue);
        HttpApiManger.getInstance().request("/gift/sendGift", params, new GeneralRequestCallBack<CliaoSendGiftResponse>() {
            @Override
            public void onSuccess(CliaoSendGiftResponse data) {
                if (data != null && liveData != null) {
                    liveData.setValue(data);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                if (liveData != null) {
                    // On failure, a response is built with the error code as status and the
                    // message as toast text, so observers always get a value and can check the
                    // status.
                    CliaoSendGiftResponse giftResponse = new CliaoSendGiftResponse();
                    giftResponse.setStatus(errCode);
                    giftResponse.setToastMsg(message);
                    liveData.setValue(giftResponse);
                }
            }
        });
        return liveData;
    }

    /**
     * Fetches tips newer than lastTimeStamp. The value is sent as a string. The LiveData receives
     * null on a non-zero status, a null body or a request failure.
     */
    public LiveData<GetTipsResponse> getTips(String targetUserId, long lastTimeStamp) {
        MutableLiveData<GetTipsResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(1);
        params.put("targetUserId", targetUserId);
        params.put("lastTime", "" + lastTimeStamp);
        HttpApiManger.getInstance().request("/blindDate/getTips", params, new GeneralRequestCallBack<GetTipsResponse>() {
            @Override
            public void onSuccess(GetTipsResponse data) {
                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);
                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Unlike most calls here, success passes the body through unchanged, whatever its status, and
     * failure posts a synthetic response with the error code.
     */
    public LiveData<UserIntrouduceResponse> getUserIntroduce(String targetUserId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("targetUserId", targetUserId);
        MutableLiveData<UserIntrouduceResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().request("/zone/userIntroduce", params, new GeneralRequestCallBack<UserIntrouduceResponse>() {
            @Override
            public void onSuccess(UserIntrouduceResponse data) {
                liveData.setValue(data);
            }

            @Override
            public void onFailure(int errCode, String message) {
                UserIntrouduceResponse response = new UserIntrouduceResponse();
                response.setStatus(errCode);
                response.setToastMsg(message);
                liveData.setValue(response);
            }
        });
        return liveData;
    }

    /**
     * Posts null and shows a toast when the body is missing or its status is non-zero. A transport
     * failure posts null with no toast.
     */
    public LiveData<EvaluateContentResponse> evaluateContent(String userId) {
        MutableLiveData<EvaluateContentResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(1);
        params.put("userId", userId);
        HttpApiManger.getInstance().request("/roleplay/evaluateContent", params, new GeneralRequestCallBack<EvaluateContentResponse>() {
            @Override
            public void onSuccess(EvaluateContentResponse data) {
                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);
                } else {
                    liveData.setValue(null);
                    ToolsUtil.showToast(data == null ? "获取进度状态失败" : data.getToastMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                liveData.setValue(null);
            }
        });

        return liveData;
    }

    /**
     * The loading dialog is closed on every outcome, so callers can open it before calling this.
     */
    public LiveData<FlipReceiveResponse> flipReceive(String userId) {
        MutableLiveData<FlipReceiveResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(1);
        params.put("userId", userId);
        HttpApiManger.getInstance().request("/heart/flipReceive", params, new GeneralRequestCallBack<FlipReceiveResponse>() {
            @Override
            public void onSuccess(FlipReceiveResponse data) {

                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);

                } else {
                    // A null body shows an empty toast string rather than skipping the toast.
                    ToolsUtil.showToast(data == null ? "" : data.getToastMsg());
                    liveData.setValue(null);
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int errCode, String message) {
                liveData.setValue(null);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }

    /**
     * Builds an outgoing message with the current user as sender and the inbox partner as
     * receiver. The nickname and avatar are taken from the inbox, not from the sender. The send
     * time comes from the server-synced clock. The state argument is 1 for a pending send, 0 for
     * success and 3 for failure, as set by the callers.
     */
    public MessageBean createSendMsg(String typeId, String content, int state, String ext) {
        MessageBean mgs = new MessageBean();
        mgs.setSendId("" + UserUtil.getUid());
        mgs.setFrom("" + UserUtil.getUid());
        mgs.setReceiveId(inbox.getUserId());
        mgs.setTypeId(typeId);
        mgs.setContent(content);
        mgs.setSex(UserUtil.getUserSex());
        mgs.setNickName(inbox.getNickName());
        mgs.setAvatar(inbox.getReceiveIcon());
        mgs.setIsCreateByMyself(true);
        mgs.setSendTime(TimeSyncUtil.getServerTime());
        mgs.setExt(ext);
        mgs.setSendState(state);
        return mgs;
    }

    /**
     * Only non-male users request roleplay progress. The reply goes to the shared
     * mRoleplayProgress LiveData, with null posted on a missing body, a non-zero status or a
     * failure.
     */
    public void roleplayProgress(String userId) {
        //男性不发送该请求
        if (UserUtil.isMan()) {
            return;
        }
        Map<String, Object> header = new HashMap<>(1);
        header.put("userId", userId);
        HttpApiManger.getInstance().request("/roleplay/progress", header, new GeneralRequestCallBack<RoleplayProgressResponse>() {
            @Override
            public void onSuccess(RoleplayProgressResponse data) {
                if (data != null && data.getStatus() == 0) {
                    mRoleplayProgress.setValue(data);

                } else {
                    mRoleplayProgress.setValue(null);
                    ToolsUtil.showToast(data == null ? "获取进度状态失败" : data.getToastMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                mRoleplayProgress.setValue(null);
            }
        });

    }

    public MutableLiveData<AssistantDetailResponse> getAssistantData() {
        return assistantData;
    }

    public MutableLiveData<Integer> getBuyVipData() {
        return mBuyVipData;
    }

    public MutableLiveData<AssistantTipsResponse> getAssistantTips() {
        return assistantTips;
    }

    public MutableLiveData<RoleplayProgressResponse> getRoleplayProgress() {
        return mRoleplayProgress;
    }

    /**
     * Switches roleplay mode on the server. On a non-zero status or a null body it posts null and
     * shows a toast. It always closes the loading dialog.
     */
    public LiveData<RoleChangeModeResponse> changeMode() {
        MutableLiveData<RoleChangeModeResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/roleplay/changeMode", new GeneralRequestCallBack<RoleChangeModeResponse>() {
            @Override
            public void onSuccess(RoleChangeModeResponse data) {
                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);
                } else {
                    liveData.setValue(null);
                    ToolsUtil.showToast(data == null ? "切换模式失败" : data.getToastMsg());
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int errCode, String message) {
                liveData.setValue(null);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }

    /**
     * On success, the returned mode is synced into the stored user and the tip is kept in
     * Constant.rolePlayTip. The raw body is posted either way, even a null body or a non-zero
     * status, so observers must check it.
     */
    public void roleplayMode() {
        HttpApiManger.getInstance().requestWithoutParams("/roleplay/mode", new GeneralRequestCallBack<RoleplayModeResponse>() {
            @Override
            public void onSuccess(RoleplayModeResponse data) {
                if (data != null && data.getStatus() == 0) {
                    // A new User carrying only the role mode is handed to UserUtil.syncUser. Which
                    // other fields it keeps depends on syncUser.
                    User user = new User();
                    user.setRoleMode(data.getModeType());
                    UserUtil.syncUser(user);
                    Constant.rolePlayTip = data.getRolePlayTip();
                }
                mRoleplayModeLiveData.setValue(data);
            }

            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                RoleplayModeResponse response = new RoleplayModeResponse();
                response.setStatus(errCode);
                response.setToastMsg(message);
                mRoleplayModeLiveData.setValue(response);
            }
        });
    }

    /**
     * The loading dialog is closed before the result is posted. Failures post a response built
     * from the error code and message.
     */
    public void evaluating(int type, String userId) {
        Map<String, Object> header = new HashMap<>(1);
        header.put("type", type);
        header.put("userId", userId);
        HttpApiManger.getInstance().request("/roleplay/evaluating", header, new GeneralRequestCallBack<EvaluatingResponse>() {
            @Override
            public void onSuccess(EvaluatingResponse data) {
                LoadingDialogUitl.closeProgressFragment();
                mEvaluateLiveData.setValue(data);
            }

            @Override
            public void onFailure(int errCode, String message) {
                LoadingDialogUitl.closeProgressFragment();
                EvaluatingResponse response = new EvaluatingResponse();
                response.setStatus(errCode);
                response.setToastMsg(message);
                mEvaluateLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<EvaluatingResponse> getEvaluateLiveData() {
        return mEvaluateLiveData;
    }

    /**
     * The chosen answer is stored at once as a sent text message (state 0), without waiting for
     * the server. Then the choice is reported with the partner's id from the inbox.
     */
    public LiveData<SelectAnswerInMsgBoxResponse> selectAnswerInMsgBox(String content, String dramaId, String questionId, String answerId) {
        MessageBean msg = createSendMsg(ITypeId.TEXT, content, 0, "");
        MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] param) {
            }
        });
        MutableLiveData<SelectAnswerInMsgBoxResponse> liveData = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();
        body.put("dramaId", dramaId);
        body.put("questionId", questionId);
        body.put("answerId", answerId);
        body.put("targetUserId", inbox.getUserId());
        HttpApiManger.getInstance().request("/drama1v1/selectAnswerInMsgBox", body, new GeneralRequestCallBack<SelectAnswerInMsgBoxResponse>() {
            @Override
            public void onSuccess(SelectAnswerInMsgBoxResponse data) {
                if (data != null && data.getSumDelayTime() > 0) {
                    // Stores the deadline as a server-clock timestamp in milliseconds, keyed by
                    // partner id. Example: sumDelayTime 30 at server time T stores T + 30000.
                    ShareUtil.putLong("FAST_BLIND_DATE_SUMDELAYTIME" + inbox.getUserId(), data.getSumDelayTime() * 1000L + TimeSyncUtil.getServerTime());
                }
                liveData.setValue(data);
            }

            @Override
            public void onFailure(int errCode, String message) {

                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Sends text with the TEXT type locally. typeId is passed only to the server. The local row is
     * inserted as pending first, and its id is handed to sendMsgText.
     */
    public LiveData<UploadMediaResponse> sendMsg(String con, String typeId) {
        MutableLiveData<UploadMediaResponse> liveData = new MutableLiveData<>();
        MessageBean msg = createSendMsg(ITypeId.TEXT, con, 1, "");
        MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
            @Override
            public void error(Throwable e) {
                // If the local insert fails, id 0 is passed, so sendMsgText inserts a fresh row
                // with the final state after the server replies.
                sendMsgText(con, liveData, 0, typeId);
                super.error(e);
            }

            @Override
            public void result(long[] param) {
                // The first id returned by the insert is used as the message's clientMsgId for the
                // later state update.
                sendMsgText(con, liveData, param[0], typeId);
            }
        });
        return liveData;
    }

    /**
     * Stores the voice note locally as pending, with the local file path and the duration in ext,
     * then uploads it. The duration is cast to int for ext.
     */
    public LiveData<UploadMediaResponse> sendVoice(MessageInboxBean inbox, String localPath, long duration, String typeId) {
        MutableLiveData<UploadMediaResponse> liveData = new MutableLiveData<>();
        MessageExt ext = new MessageExt();
        ext.setUrl(localPath);
        ext.setTime((int) duration);
        MessageBean msg = createSendMsg(ITypeId.VOICE, "", 1, ext2Json(ext));
        MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
            @Override
            public void error(Throwable e) {
                sendMsgVoice(localPath, duration, liveData, 0, typeId);
                super.error(e);
            }

            @Override
            public void result(long[] param) {
                sendMsgVoice(localPath, duration, liveData, param[0], typeId);
            }
        });
        return liveData;
    }

    /**
     * Uploads the voice file for the inbox partner. id is the local row's clientMsgId, or 0 when
     * no row exists yet. The given LiveData receives the reply with ids filled in.
     */
    private void sendMsgVoice(String localPath, long duration, MutableLiveData<UploadMediaResponse> liveData, long id, String typeId) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("toUserId", inbox.getUserId());
        params.put("voiceTime", duration);
        params.put("voice", localPath);
        params.put("type", "10003");
        params.put("typeId", typeId);
        params.put("uploadSource", UploadSource.AUDIO_CHAT_MSG.getId());
        HttpApiManger.getInstance().uploadFileInternal("voice", "/send/msg/voice", HttpMediaType.AUDIO, params,
                new File(localPath), true, "toUserId", null, new GeneralRequestCallBack<UploadMediaResponse>() {
                    @Override
                    public void onSuccess(UploadMediaResponse data) {
                        // A status of -90098 marks the row failed (3) and posts 1 to mBuyVipData,
                        // except when ToolsUtil.isUnInterceptFid() is true, where state stays 0.
                        // Status 0 gives 0, and any other status gives 3.
                        int state = 0;
                        if (data.getStatus() == -90098) {
                            if (!ToolsUtil.isUnInterceptFid()) {
                                state = 3;
                                mBuyVipData.setValue(1);
                            }
                        } else if (data.getStatus() == 0) {
                            state = 0;
                        } else {
                            state = 3;
                        }
                        sendChatLiveData.setValue(data);
                        // With an existing row, its state is updated and its local URL is replaced
                        // by the returned one. Without a row, a new row is inserted, and the
                        // caller's LiveData is set only after that insert returns ids.
                        if (id > 0) {
                            updateSendState(id, state, data.getUrl());
                            data.setIds(new long[]{id});
                            liveData.setValue(data);
                        } else {
                            MessageExt ext = new MessageExt();
                            ext.setUrl(localPath);
                            ext.setTime((int) duration);
                            // 服务器发送成功后，直接更新状态并添加到数据库中
                            MessageBean msg = createSendMsg(ITypeId.VOICE, "", state, ext2Json(ext));
                            MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
                                @Override
                                public void result(long[] param) {
                                    data.setIds(param);
                                    liveData.setValue(data);
                                }
                            });
                        }
                        // A non-empty femaleApplyTips adds a system message to the conversation,
                        // with no callback.
                        if (!TextUtils.isEmpty(data.getFemaleApplyTips())) {
                            MessageBean tips = createSendMsg(ITypeId.SYSTEM, data.getFemaleApplyTips(), 0, "{\"intgeralSign\":\"2\"}");
                            MessageBeanDaoUtil.insertMessage(tips, null);
                        }
                    }

                    @Override
                    public void onFailure(UploadMediaResponse response, int errCode, String message) {
                        // On transport failure, the row is marked 3. If there is no row, a failed
                        // row is inserted, so the user can still retry from the list.
                        if (id > 0) {
                            updateSendState(id, 3);
                        } else {
                            MessageExt ext = new MessageExt();
                            ext.setUrl(localPath);
                            ext.setTime((int) duration);
                            MessageBean msg = createSendMsg(ITypeId.VOICE, "", 3, ext2Json(ext));
                            MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
                                @Override
                                public void result(long[] param) {
                                }
                            });
                        }
                        super.onFailure(response, errCode, message);
                    }
                });
    }

    /**
     * The text counterpart of sendMsgVoice, with the same state rules. The sent content is copied
     * into the reply so that sendChatLiveData observers can see what was sent.
     */
    private void sendMsgText(String content, MutableLiveData<UploadMediaResponse> liveData, long clientMsgId, String typeId) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("toUserId", inbox.getUserId());
        params.put("content", content);
        params.put("msgType", 1);
        params.put("typeId", typeId);
        HttpApiManger.getInstance().request("/send/msg/text", params, new GeneralRequestCallBack<UploadMediaResponse>() {
            @Override
            public void onSuccess(UploadMediaResponse data) {
                int state = 0;
                if (data.getStatus() == -90098) {
                    if (!ToolsUtil.isUnInterceptFid()) {
                        state = 3;
                        mBuyVipData.setValue(1);
                    }
                } else if (data.getStatus() == 0) {
                    state = 0;
                } else {
                    state = 3;
                }
                data.setSendContent(content);
                sendChatLiveData.setValue(data);
                // An id above 0 means a local row exists and only its state changes. Otherwise the
                // row is created now with the final state, and its new id goes into the reply.
                if (clientMsgId > 0) {
                    updateSendState(clientMsgId, state);
                    data.setIds(new long[]{clientMsgId});
                    liveData.setValue(data);
                } else {
                    MessageBean msg = createSendMsg(ITypeId.TEXT, content, state, "");
                    MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] param) {
                            data.setIds(param);
                            liveData.setValue(data);
                        }
                    });
                }
                if (!TextUtils.isEmpty(data.getFemaleApplyTips())) {
                    MessageBean tips = createSendMsg(ITypeId.SYSTEM, data.getFemaleApplyTips(), 0, "{\"intgeralSign\":\"2\"}");
                    MessageBeanDaoUtil.insertMessage(tips, null);
                }
            }

            @Override
            public void onFailure(UploadMediaResponse response, int errCode, String message) {

                // On transport failure, the existing row is marked failed, or a failed row is
                // inserted when none exists. The caller's LiveData is left unset.
                if (clientMsgId > 0) {
                    updateSendState(clientMsgId, 3);
                } else {
                    MessageBean msg = createSendMsg(ITypeId.TEXT, content, 3, "");
                    MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] param) {
                        }
                    });
                }
                super.onFailure(response, errCode, message);
            }
        });
    }

    /**
     * Inserts one pending IMAGE row per local path. When the list is empty and gifMogoId is given,
     * it inserts a single row for the GIF. When neither applies, the returned LiveData is never
     * set.
     */
    public LiveData<UploadMediaResponse> sendImg(List<String> path, String typeId, String extAttr, String gifMogoId) {
        MutableLiveData<UploadMediaResponse> liveData = new MutableLiveData<>();
        MessageBean[] msgs = null;
        MessageExt ext = new MessageExt();
        if (!CollectionUtils.isEmpty(path)) {
            msgs = new MessageBean[path.size()];
            for (int i = 0; i < path.size(); i++) {
                String image = path.get(i);
                // One ext object is reused, but it is serialized for each message right after its
                // URL is set, so each row keeps its own path.
                ext.setUrl(image);
                MessageBean msg = createSendMsg(ITypeId.IMAGE, "", 1, ext2Json(ext));
                msgs[i] = msg;
            }
        } else if (!TextUtils.isEmpty(gifMogoId)) {
            msgs = new MessageBean[1];
            ext.setUrl(extAttr);
            // The "express_" prefix is removed before the id is stored in ext and sent to the
            // server.
            gifMogoId = gifMogoId.replace("express_", "");
            ext.setGifMogoId(gifMogoId);
            MessageBean msg = createSendMsg(ITypeId.IMAGE, "", 1, ext2Json(ext));
            msgs[0] = msg;
        }
        if (msgs == null) {
            return liveData;
        }
        // A final copy of gifMogoId, because the anonymous callback can only capture effectively
        // final locals.
        String finalGifMogoId = gifMogoId;
        MessageBeanDaoUtil.insertMessages(msgs, new ResultCallBack<long[]>() {
            @Override
            public void error(Throwable e) {
                // On insert failure, every id is 0, so each upload inserts its own row. The array
                // holds one id per path, or a single id for a GIF.
                long[] ids = new long[CollectionUtils.isEmpty(path) ? 1 : path.size()];
                sendMsgImage(path, liveData, ids, typeId, finalGifMogoId);
                super.error(e);
            }

            @Override
            public void result(long[] param) {
                sendMsgImage(path, liveData, param, typeId, finalGifMogoId);
            }
        });
        return liveData;
    }

    /**
     * clientMsgIds lines up with path by index, or has one entry for a GIF. A zero entry means no
     * local row exists. An empty gifMogoId selects per-file uploads, and otherwise a single GIF
     * send runs.
     */
    private void sendMsgImage(List<String> path, MutableLiveData<UploadMediaResponse> liveData, long[] clientMsgIds, String typeId, String gifMogoId) {
        if (TextUtils.isEmpty(gifMogoId)) {
            // One cold Observable is built per image. Nothing uploads until concatArray subscribes
            // below, and then the uploads run one after another.
            Observable<BaseResponse>[] beans = new Observable[path.size()];
            for (int index = 0; index < path.size(); index++) {
                int finalIndex = index;
                Observable<BaseResponse> observable = Observable.create(new ObservableOnSubscribe<BaseResponse>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseResponse> emitter) throws Exception {
                        Map<String, Object> params = new HashMap<>(3);
                        params.put("toUserId", inbox.getUserId());
                        params.put("image", path);
                        params.put("source", 1);
                        params.put("typeId", typeId);
                        params.put("uploadSource", UploadSource.PHOTO_CHAT_IMAGE.getId());
                        HttpApiManger.getInstance().uploadFileInternal("image", "/send/msg/image", HttpMediaType.IMAGE, params,
                                new File(path.get(finalIndex)), true, "toUserId", null, new GeneralRequestCallBack<UploadMediaResponse>() {
                                    @Override
                                    public void onSuccess(UploadMediaResponse data) {
                                        // Any non-zero status counts as failure (3), unless
                                        // ToolsUtil.isUnInterceptFid() is true, in which case it
                                        // counts as success (0).
                                        int state = data.getStatus() != 0 && !ToolsUtil.isUnInterceptFid() ? 3 : 0;
                                        sendChatLiveData.setValue(data);
                                        if (clientMsgIds[finalIndex] > 0) {
                                            if (TextUtils.isEmpty(gifMogoId)) {
                                                //成功后直接更新数据
                                                updateSendState(clientMsgIds[finalIndex], state, data.getUrl());
                                            } else {
                                                MessageExt ext = new MessageExt();
                                                ext.setUrl(data.getUrl());
                                                MessageBean msg = createSendMsg(ITypeId.IMAGE, "", state, ext2Json(ext));
                                                MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
                                                    @Override
                                                    public void result(long[] param) {

                                                    }
                                                });
                                            }
                                        } else {
                                            MessageExt ext = new MessageExt();
                                            ext.setUrl(data.getUrl());
                                            MessageBean msg = createSendMsg(ITypeId.IMAGE, "", state, ext2Json(ext));
                                            MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
                                                @Override
                                                public void result(long[] param) {
                                                }
                                            });
                                        }
                                        // Completing the emitter lets concatArray start the next
                                        // image's upload. The failure path completes it too, so
                                        // one failed image does not stall the rest.
                                        emitter.onNext(data);
                                        emitter.onComplete();
                                        // The caller's LiveData and the VIP prompt are set only
                                        // when the last image succeeds. The reply then carries the
                                        // full clientMsgIds array for every image.
                                        if (finalIndex == path.size() - 1) {
                                            if (data.getStatus() == -90098) {
                                                if (!ToolsUtil.isUnInterceptFid()) {
                                                    mBuyVipData.setValue(1);
                                                }
                                            }
                                            data.setIds(clientMsgIds);
                                            liveData.setValue(data);
                                        }
                                        if (!TextUtils.isEmpty(data.getFemaleApplyTips())) {
                                            MessageBean tips = createSendMsg(ITypeId.SYSTEM, data.getFemaleApplyTips(), 0, "{\"intgeralSign\":\"2\"}");
                                            MessageBeanDaoUtil.insertMessage(tips, null);
                                        }
                                    }

                                    @Override
                                    public void onFailure(int errCode, String message) {
                                        if (clientMsgIds[finalIndex] > 0) {
                                            //失败后直接更新数据
                                            updateSendState(clientMsgIds[finalIndex], 3);
                                        } else {
                                            MessageExt ext = new MessageExt();
                                            ext.setUrl(path.get(finalIndex));
                                            MessageBean msg = createSendMsg(ITypeId.IMAGE, "", 3, ext2Json(ext));
                                            MessageBeanDaoUtil.insertMessage(msg, new ResultCallBack<long[]>() {
                                                @Override
                                                public void result(long[] param) {
                                                }
                                            });
                                        }
                                        emitter.onComplete();
                                        super.onFailure(errCode, message);
                                    }
                                });
                    }
                });
                beans[index] = observable;
            }
            // Subscribing starts the chain. Each item is ignored here, because results are handled
            // inside each upload callback.
            Observable.concatArray(beans).subscribe(new Consumer<BaseResponse>() {
                @Override
                public void accept(BaseResponse response) throws Exception {

                }
            });
        } else {
            // The GIF send uploads an empty file under the cache directory, created if missing.
            // The server receives the GIF through mongoId, and image is set to an empty string.
            String url = FileUtils.getCacheDir() + "/temp.jpg";
            File file = new File(url);
            if (!file.exists()){
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Map<String, Object> params = new HashMap<>(3);
            params.put("toUserId", inbox.getUserId());
            params.put("image", "");
            params.put("source", 1);
            params.put("typeId", typeId);
            params.put("mongoId", gifMogoId);
            params.put("uploadSource", UploadSource.PHOTO_CHAT_IMAGE.getId());
            HttpApiManger.getInstance().uploadFileInternal("image", "/send/msg/image", HttpMediaType.IMAGE, params,
                    file, true, "toUserId", null, new GeneralRequestCallBack<UploadMediaResponse>() {
                        @Override
                        public void onSuccess(UploadMediaResponse data) {
                            int state = data.getStatus() != 0 && !ToolsUtil.isUnInterceptFid() ? 3 : 0;
                            sendChatLiveData.setValue(data);
                            // A null URL is passed, so the row's ext, which holds the GIF's URL
                            // and id, stays unchanged and only the state is updated.
                            if (clientMsgIds[0] > 0 && !TextUtils.isEmpty(gifMogoId)) {
                                updateSendState(clientMsgIds[0], state, null);
                            }
                            if (data.getStatus() == -90098) {
                                if (!ToolsUtil.isUnInterceptFid()) {
                                    mBuyVipData.setValue(1);
                                }
                            }
                            data.setIds(clientMsgIds);
                            liveData.setValue(data);
                            if (!TextUtils.isEmpty(data.getFemaleApplyTips())) {
                                MessageBean tips = createSendMsg(ITypeId.SYSTEM, data.getFemaleApplyTips(), 0, "{\"intgeralSign\":\"2\"}");
                                MessageBeanDaoUtil.insertMessage(tips, null);
                            }
                        }

                        @Override
                        public void onFailure(int errCode, String message) {
                            // On failure, only an existing row is marked 3. No row is inserted for
                            // a GIF that had none.
                            if (clientMsgIds[0] > 0) {
                                //失败后直接更新数据
                                updateSendState(clientMsgIds[0], 3);
                            }
                            super.onFailure(errCode, message);
                        }
                    });
        }
    }

    /**
     * Retries a failed message. The bean is set back to pending (1) and written again, and then it
     * is re-sent according to its view style, reusing its own clientMsgId so the same row is
     * updated. Each re-send gets a throwaway LiveData that nobody observes.
     */
    public void sendFailureMsg(MessageBean messageBean, String typeId) {
        messageBean.setSendState(1);
        MessageBeanDaoUtil.insertMessage(messageBean, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] param) {
                switch (messageBean.getMessageType().getViewStyle()) {
                    case ViewStyle.MSG_TEXT:
                        sendMsgText(messageBean.getContent(), new MutableLiveData<UploadMediaResponse>(), messageBean.getClientMsgId(), typeId);
                        break;
                    case ViewStyle.MSG_AUDIO:
                        sendMsgVoice(messageBean.getExtObject().getUrl(), messageBean.getExtObject().getTime(), new MutableLiveData<UploadMediaResponse>(), messageBean.getClientMsgId(), typeId);
                        break;
                    case ViewStyle.MSG_IMAGE:
                        // An image retry is sent as a one-item batch. The stored gifMogoId decides
                        // whether the file or GIF branch of sendMsgImage runs.
                        List<String> path = new ArrayList<>();
                        path.add(messageBean.getExtObject().getUrl());
                        long[] clientMsgIds = {messageBean.getClientMsgId()};
                        sendMsgImage(path, new MutableLiveData<UploadMediaResponse>(), clientMsgIds, typeId, messageBean.getExtObject().getGifMogoId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void updateSendState(long clientMsgId, int state) {
        updateSendState(clientMsgId, state, null);
    }

    /**
     * Updates a message's send state in the database and in the in-memory list. A non-empty URL
     * also replaces the stored ext URL. The method does nothing when no row has this clientMsgId.
     */
    private void updateSendState(long clientMsgId, int state, String url) {
        MessageBean message = MessageBeanDaoUtil.getMessageByClientMsgId("" + clientMsgId);
        if (null != message) {
            if (!TextUtils.isEmpty(url)) {
                MessageExt ext = message.getExtObject();
                // Records the new URL against the previous ext URL in Constant.uploadUrlMap before
                // the ext is overwritten.
                Constant.uploadUrlMap.put(url, ext.getUrl());
                ext.setUrl(url);
                message.setExt(ext2Json(ext));
            }
            message.setSendState(state);
            if (!CollectionUtils.isEmpty(getMessages().getValue())) {
                // Searches from the newest end, where recent sends sit. Only the state of the
                // in-memory item changes. Its ext URL is left as it was in the list.
                for (int i = getMessages().getValue().size() - 1; i >= 0; i--) {
                    long id = getMessages().getValue().get(i).getClientMsgId();
                    if (clientMsgId == id) {
                        getMessages().getValue().get(i).setSendState(state);
                        // Posts the list index rather than the message, so observers can refresh
                        // that one row.
                        sendState.setValue(i);
                        break;
                    }
                }
            }

            // Only a successful send triggers the round calculation, which works from the updated
            // row.
            if (state == 0) {
                calculateRound(message);
            }
            MessageBeanDaoUtil.updateMessage(message, true);
        }
    }

    private String ext2Json(MessageExt ext) {
        return JSON.toJSONString(ext);
    }

    public MutableLiveData<SignStatusResponse> getSignStatusLiveData() {
        return signStatusLiveData;
    }

    /**
     * Returns the shared signStatusLiveData, so repeated calls share one stream. null is posted on
     * failure.
     */
    public MutableLiveData<SignStatusResponse> signStatus() {
        HttpApiManger.getInstance().request("/pay/signStatus", null, new GeneralRequestCallBack<SignStatusResponse>() {

            @Override
            public void onSuccess(SignStatusResponse data) {
                signStatusLiveData.setValue(data);
            }

            @Override
            public void onFailure(int errCode, String message) {
                signStatusLiveData.setValue(null);
            }
        });
        return signStatusLiveData;
    }

    public MutableLiveData<UploadMediaResponse> getSendChatLiveData() {
        return sendChatLiveData;
    }

    /**
     * Returns false for women straight away. For men, isVip is called, and false is returned as
     * well.
     */
    public boolean isPayIntercept() {
        if (!UserUtil.isMan()) {
            return false;
        }
        UserUtil.isVip();
        return false;
    }

    /**
     * Received chat items are passed to MessageChatHandler.handleChatList. The loading dialog is
     * closed on both outcomes.
     */
    public void sendFlip(String userId) {
        Map<String, Object> header = new HashMap<>(1);
        header.put("userId", userId);
        HttpApiManger.getInstance().request("/roleplay/sendFlip", header, new GeneralRequestCallBack<SendFlipResponse>() {
            @Override
            public void onSuccess(SendFlipResponse data) {

                if (data != null) {
                    MessageChatHandler.handleChatList(data.getChatList());
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int errCode, String message) {
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    /**
     * Posts only a successful reply. A non-zero status, a null body or a failure shows a toast and
     * leaves the LiveData unchanged.
     */
    public void isBuildRelation() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("userId", inbox.getUserId());
        HttpApiManger.getInstance().request("/dream/make/isBuildRelation", params, new GeneralRequestCallBack<IsBuildRelationResponse>() {
            @Override
            public void onSuccess(IsBuildRelationResponse data) {
                if (data != null && data.getStatus() == 0) {
                    mIsBuildRelationLiveData.setValue(data);
                } else {
                    ToolsUtil.showToast(data == null ? "获取女神信息失败" : data.getToastMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToolsUtil.showToast(message);
            }
        });
    }

    public MutableLiveData<IsBuildRelationResponse> getIsBuildRelationLiveData() {
        return mIsBuildRelationLiveData;
    }

    /**
     * Sets the returned LiveData only on a successful reply. On failure it stays unset, and
     * observers get nothing.
     */
    public LiveData<FraudTextBean> getFraudText() {
        MutableLiveData<FraudTextBean> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/feedback/sensitiveTipsWords", new GeneralRequestCallBack<FraudTextBean>() {

            @Override
            public void onSuccess(FraudTextBean data) {
                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {

            }
        });
        return liveData;

    }

    public MutableLiveData<CanTalkResponse> getCanTalkLiveData() {
        return mCanTalkLiveData;
    }

    /**
     * Sends the inbox partner's id as femaleUserId. Only a status-0 reply is posted, and failures
     * are dropped without a toast.
     */
    public void canTalk() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("femaleUserId", inbox.getUserId());
        HttpApiManger.getInstance().request("/freeTalk/canTalk", params, new GeneralRequestCallBack<CanTalkResponse>() {
            @Override
            public void onSuccess(CanTalkResponse data) {
                if (data != null && data.getStatus() == 0) {
                    mCanTalkLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {

            }
        });
    }

    /**
     * Posts the body on success, and also on failure after default error handling, so observers
     * must check its status.
     */
    public void withdrawImbalance() {
        HttpApiManger.getInstance().requestWithoutParams("/integral/withdrawImbalance", new GeneralRequestCallBack<ImbalanceResponse>() {
            @Override
            public void onFailure(ImbalanceResponse data, int errCode, String message) {
                super.onFailure(data, errCode, message);
                mImbalanceLiveData.setValue(data);
            }

            @Override
            public void onSuccess(ImbalanceResponse data) {
                mImbalanceLiveData.setValue(data);
            }
        });
    }

    public MutableLiveData<ImbalanceResponse> getImbalanceLiveData() {
        return mImbalanceLiveData;
    }

    public MutableLiveData<RoleplayModeResponse> getRoleplayModeLiveData() {
        return mRoleplayModeLiveData;
    }

    /**
     * When the cache is filled, it is shuffled in place and posted with no network call, so the
     * shared static list changes order for every instance.
     */
    public void requestQuickReplyMsg() {
        if (!quickReplyMsgList.isEmpty()) {
            QuickReplyMsgResponse quickReplyMsgResponse = new QuickReplyMsgResponse();
            Collections.shuffle(quickReplyMsgList);
            quickReplyMsgResponse.setReplyMsgs(quickReplyMsgList);
            replyMsgData.setValue(quickReplyMsgResponse);
            return;
        }
        HttpApiManger.getInstance().requestWithoutParams("/cupid/replyMsgs", new GeneralRequestCallBack<QuickReplyMsgResponse>() {
            @Override
            public void onSuccess(QuickReplyMsgResponse data) {
                // The male list or the female list is appended according to the current user's
                // sex. A non-zero status adds nothing, but the list is still posted, possibly
                // empty.
                if (data.getStatus() == 0) {
                    if (UserUtil.isMan()) {
                        quickReplyMsgList.addAll(data.getReplyMsgs());
                    } else {
                        quickReplyMsgList.addAll(data.getFemaleMsgs());
                    }
                }
                // The response wraps the static list itself, so later shuffles change the order
                // seen by anyone still holding it.
                QuickReplyMsgResponse quickReplyMsgResponse = new QuickReplyMsgResponse();
                quickReplyMsgResponse.setReplyMsgs(quickReplyMsgList);
                replyMsgData.setValue(quickReplyMsgResponse);
            }

            @Override
            public void onFailure(QuickReplyMsgResponse response, int errCode, String message) {
                super.onFailure(response, errCode, message);
                replyMsgData.setValue(response);
            }
        });
    }

    public MutableLiveData<QuickReplyMsgResponse> getReplyMsgData() {
        return replyMsgData;
    }

    /**
     * Posts only successful replies to chatRewardData. Failures go to the default handler of
     * GeneralRequestCallBack.
     */
    public void chatReward(String toUserId, String rewardType) {
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("rewardType", rewardType);
        HttpApiManger.getInstance().request("/send/msg/chatReward", params, new GeneralRequestCallBack<ChatRewardResponse>() {
            @Override
            public void onSuccess(ChatRewardResponse data) {
                chatRewardData.setValue(data);
            }
        });
    }

    public MutableLiveData<ChatRewardResponse> getChatRewardData() {
        return chatRewardData;
    }

    public MutableLiveData<ChatRewardResponse> getKmdNumdData() {
        return kmdNumdData;
    }

    /**
     * Same pattern as chatReward: a success posts to kmdNumdData, and a failure leaves it
     * unchanged.
     */
    public void quaryKmdNum(String otherUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/midAutumn/kmdNum", params, new GeneralRequestCallBack<ChatRewardResponse>() {
            @Override
            public void onSuccess(ChatRewardResponse data) {
                kmdNumdData.setValue(data);
            }
        });
    }
}
