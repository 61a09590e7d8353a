/*
 * Renders an incoming chat message whose JSON ext holds a list of hearts (gift items) and drives
 * the claim flow for each heart. A click on an unclaimed heart asks the server whether it has
 * expired, fetches a question, shows a text-or-voice answer dialog, optionally uploads or
 * recognizes the voice, and then requests the reward. On success the heart is marked claimed, the
 * re-serialized ext is written back to the local message store, the answer is inserted as a new
 * chat message and a reward dialog chosen by role model opens. Each row also counts down to the
 * first unexpired reward tier. The parsed bean, the last question response, the verify dialog and
 * a single countdown timer are holder fields shared by all rows and callbacks.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.model.AudioBean;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.dialog.BeckoningChatTipsDialog;
import com.yy.leopard.business.gift.ReceiveGiftDialog;
import com.yy.leopard.business.msg.assistant.response.HeartAskResponse;
import com.yy.leopard.business.msg.chat.bean.GirlHeartBean;
import com.yy.leopard.business.msg.chat.bean.ReceiveGiftResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.chat.ui.NewUserGiftGetDialog;
import com.yy.leopard.business.msg.chat.ui.VerifyDialog;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.space.dialog.GetPointDialog;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.SpeechRecognitionUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.EmptyAudioConfig;
import com.yy.leopard.databinding.ChatItemHeartGirlLeftBinding;
import com.yy.leopard.databinding.ItemChatGirlHeartBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.event.ReceiveGiftEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestSubCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadVoiceResponse;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.util.util.DateTimeUtils;

import com.yy.util.util.CollectionUtils;

import app.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天女发消息 - 左 - 心心
 *
 */
public class ChatItemHeartGirlLeftHolder extends ChatBaseHolder<ChatItemHeartGirlLeftBinding> {

    /**
     * Last question returned by /assistant/changeAskInfo; receiveScore and onSendVoiceUmsEvent
     * read its title, tips and ask id for tracking.
     */
    public HeartAskResponse mHeartAskResponse;
    /**
     * Progress dialog opened before a role-play answer is checked; verifyResult reads its type to
     * choose delays, and receiveScore checks isAdded() on it to decide between verifyResult and a
     * toast.
     */
    public VerifyDialog mVerifyDialog;
    public ChatGirlHeartAdapter mAdapter;

    /**
     * Which countdown layout is active: 0 when no reward tier is running, 1 for an
     * additional-reward tier, 2 for a normal tier. Shared by every row, so the last bound row sets
     * it.
     */
    public int currentCountdownState = 0;

    /**
     * One timer for the whole holder; starting or cancelling it for one row stops whatever another
     * row started.
     */
    public CountDownTimer timer;
    /**
     * Parsed form of the message ext; claim and expiry steps mutate its heart list and then
     * serialize it back into the MessageBean before saving.
     */
    public GirlHeartBean mItemMessageBean;
    public static int timerMapSize = 0;
    /**
     * Static, so every holder instance adds to the same map; keys come from timerMapSize,
     * incremented once per started timer.
     */
    public static Map<Integer, CountDownTimer> timerMap = new HashMap<>();

    /**
     * Zero-based index of the last clicked heart, reported as loveorder in recording events.
     */
    public int mCurrentClickHeart;

    public ChatItemHeartGirlLeftHolder() {
        super(R.layout.chat_item_heart_girl_left);
    }

    @Override
    public void refreshView() {
        MessageBean mMessageBean = getData();
        // Parses the ext again on every refresh, so any earlier in-memory edits are replaced by
        // what the stored message now holds.
        mItemMessageBean = JSON.parseObject(getData().getExt(), GirlHeartBean.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(layoutManager);
        // Copies the sender's avatar into each heart before the adapter is built, so rows carry
        // the avatar alongside the gift data.
        for (GirlHeartBean.HeartListBean bean : mItemMessageBean.getHeartList()) {
            bean.setUserIconUrl(mMessageBean.getAvatar());
        }
        // A new adapter is created per refresh over the parsed heart list itself, so status
        // changes made to those beans show after notifyDataSetChanged.
        mAdapter = new ChatGirlHeartAdapter(mMessageBean, mItemMessageBean.getHeartList());
        mAdapter.setUid(getData().getSendId());
        mAdapter.setActivity(getActivity());
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the status check, so clicks on claimed or expired hearts still
                // update the index used in later events.
                mCurrentClickHeart = position;
                // Only status 0 (unclaimed) starts the claim flow; -1 and claimed hearts ignore
                // clicks apart from the index update.
                if (mItemMessageBean.getHeartList().get(position).getGiftStatus() == 0) {
                    checkExpireHeart(mMessageBean, mItemMessageBean.getHeartList().get(position), position);
                    UmsAgentApiManager.trackXqClickGetGift(mMessageBean.getSendId(), mMessageBean.getTypeId(),mMessageBean.getMsgId(),1);
                }
            }
        });
    }

    /**
     * Binds one row per heart: gift image, sender portrait, a status label and a countdown driven
     * by the outer holder's timer and reward list.
     */
    public class ChatGirlHeartAdapter extends BaseQuickAdapter<GirlHeartBean.HeartListBean, BaseViewHolder> {
        public String uid;
        public Activity mActivity;
        public MessageBean mMessageBean;

        /**
         * The message is kept so countdown expiry can rewrite and persist its ext from inside
         * convert.
         */
        public ChatGirlHeartAdapter(MessageBean mMessageBean,@Nullable List<GirlHeartBean.HeartListBean> data) {
            super(R.layout.item_chat_girl_heart, data);
            this.mMessageBean =mMessageBean;
        }

        public Activity getActivity() {
            return mActivity;
        }

        /**
         * Returns an empty string instead of null when no uid was set.
         */
        public String getUid() {
            if (uid == null) {
                return "";
            }
            return uid;
        }

        public void setActivity(Activity mActivity) {
            this.mActivity = mActivity;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Status 0 shows the claim background with no text, -1 shows the expired label, and any
         * other status shows the points earned or hides the label when the score is not positive.
         * Every bind then re-runs initCountdown, which cancels the shared timer first.
         */
        @Override
        public void convert(BaseViewHolder helper, GirlHeartBean.HeartListBean item) {
            // Resets layout params to full width and wrapped height on each bind.
            helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ItemChatGirlHeartBinding binding = DataBindingUtil.bind(helper.itemView);
            ImageLoader.getInstance().loadImage(mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.iv_gift));
            setOtherPortrait(binding.portrait, uid);
            helper.setVisible(R.id.tv_receive, true);
            if (item.getGiftStatus() == 0) {
                helper.setText(R.id.tv_receive, "")
                        .setBackgroundRes(R.id.tv_receive, R.mipmap.bg_receive_gift);
            } else if (item.getGiftStatus() == -1) {
                helper.setText(R.id.tv_receive, "已过期").setBackgroundRes(R.id.tv_receive, R.mipmap.bg_no_receive_gift);
            } else {
                if (item.getGiftScore() > 0) {
                    // When the extra reward succeeded the label shows the sum: giftScore 20 with
                    // rewardIntegral 5 shows 获得25积分; otherwise only giftScore.
                    if (item.isSuccessGetReward()) {
                        helper.setText(R.id.tv_receive, "获得" + (item.getGiftScore() + item.getRewardIntegral()) + "积分").setBackgroundRes(R.id.tv_receive, R.mipmap.bg_no_receive_gift);
                    }else{
                        helper.setText(R.id.tv_receive, "获得" + item.getGiftScore() + "积分").setBackgroundRes(R.id.tv_receive, R.mipmap.bg_no_receive_gift);
                    }
                } else {
                    helper.setVisible(R.id.tv_receive, false);
                }
            }
            //倒计时
            initCountdown(mMessageBean, mItemMessageBean.getListReward(), helper, item);
        }
    }

    /**
     * Expiry check before claiming. Status 0 means still valid and continues to requestChangeAsk;
     * any other status marks the heart -1 and saves the message so the row shows as expired on the
     * next bind. A network failure only shows the server message as a toast.
     */
    private void checkExpireHeart(MessageBean mMessageBean, GirlHeartBean.HeartListBean heartListBean, int position) {
        Map<String, Object> otherMap = new HashMap<>(1);
        otherMap.put("heartId", heartListBean.getId());
        HttpApiManger.getInstance().request("/assistant/isExpireHeart", otherMap, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseResponse successResponse) {
                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("touserid", mMessageBean.getSendId());
                // lovenumber is the number of hearts in the adapter and loveorder is the one-based
                // click position, so the second of three hearts sends 3 and 2.
                eventMap.put("lovenumber", "" + mAdapter.getData().size());
                eventMap.put("loveorder", "" + (position + 1));

                if (successResponse.getStatus() == 0) {
                    requestChangeAsk(mMessageBean, mMessageBean.getSendId(), heartListBean);
                    eventMap.put("state", "1");
                } else {
                    // Setting -1 alone does not redraw the row here; the change reaches the UI on
                    // the next refresh or bind.
                    heartListBean.setGiftStatus(-1);
                    mMessageBean.setExt(JSON.toJSONString(mItemMessageBean));
                    MessageBeanDaoUtil.insertMessage(mMessageBean, null);
                    eventMap.put("state", "1");
                }
                eventMap.put("touchgiftorderid", heartListBean.getId());
                UmsAgentApiManager.onEventWithParams("xqLoveClick", eventMap);
            }
        });
    }

    /**
     * Requests the question for this heart; the response is cached in mHeartAskResponse before its
     * status is checked, so later tracking sees it even when the status is not 0 and only a toast
     * is shown.
     */
    private void requestChangeAsk(MessageBean mMessageBean, String uid, GirlHeartBean.HeartListBean heartListBean) {
        Map<String, Object> otherMap = new HashMap<>();
        otherMap.put("targetUserId", uid);
        otherMap.put("heartId", heartListBean.getId());
        HttpApiManger.getInstance().request("/assistant/changeAskInfo", otherMap, new GeneralRequestCallBack<HeartAskResponse>() {
            @Override
            public void onSuccess(HeartAskResponse successResponse) {
                mHeartAskResponse = successResponse;
                if (successResponse.getStatus() == 0) {
                    showReceiveDialog(mMessageBean, successResponse, heartListBean);
                } else {
                    ToolsUtil.showToast(successResponse.getToastMsg());
                }
            }
        });
    }

    /**
     * 助手问题领取奖励
     *
     * @param voiceResponse 语音上传接口返回
     * @param mediaType     0 - 文字   2 - 语音
     * @param s1            匹配问题
     */
    private void receiveScore(final MessageBean mMessageBean, GirlHeartBean.HeartListBean heartListBean, final UploadVoiceResponse voiceResponse, final int mediaType, final MessageExt ext, final String content, String s1) {
        // The server receives targetUserId, heartId, askId (also the heart id) and giftOrderId,
        // plus voiceId and answerContent when present. In role-play mode s1 must be non-null,
        // since it is read to build matchText.
        Map<String, Object> otherMap = new HashMap<>();
        otherMap.put("targetUserId", mMessageBean.getSendId());
        otherMap.put("heartId", heartListBean.getId());
        if (voiceResponse != null) {
            otherMap.put("voiceId", voiceResponse.getId());
        }
        if (!TextUtils.isEmpty(content)) {
            otherMap.put("answerContent", content);
        }
        if (UserUtil.isRolePlayMode()) {
            // Drops everything up to the end of the first </font> tag plus one more character, so
            // "<font>Q</font> abc" becomes "abc"; text without the tag is sent as is.
            otherMap.put("matchText", s1.contains("</font>") ? s1.substring(s1.indexOf("</font>") + "</font>".length() + 1) : s1);
        }
        otherMap.put("askId", heartListBean.getId());
        otherMap.put("giftOrderId", mItemMessageBean.getGiftOrderId());
        HttpApiManger.getInstance().request("/assistant/getRedGift", otherMap, new GeneralRequestCallBack<ReceiveGiftResponse>() {
            @Override
            public void onSuccess(ReceiveGiftResponse successResponse) {
                // Status 0 marks the heart claimed (1), copies the granted points and any extra
                // reward into the bean, and persists the ext before inserting the answer message,
                // so the claimed state is saved first.
                if (successResponse.getStatus() == 0) {
                    heartListBean.setGiftStatus(1);
                    heartListBean.setGiftScore(successResponse.getIntegralCount());
                    if (successResponse.getGiftRewardView() != null) {
                        heartListBean.setRewardIntegral(successResponse.getGiftRewardView().getRewardIntegral());
                        heartListBean.setSuccessGetReward(successResponse.getGiftRewardView().isSuccessGetReward());
                    }
                    mMessageBean.setExt(JSON.toJSONString(mItemMessageBean));
                    MessageBeanDaoUtil.insertMessage(mMessageBean, null);

                    // Text answers (mediaType 0) are inserted as a TEXT message with the typed
                    // content; voice answers as a VOICE message whose ext holds the uploaded audio
                    // url and time. Both use server time plus one millisecond as send time.
                    if (mediaType == 0) {
                        MessageBean mMessageBeanSys = ToolsUtil.createMessage(ITypeId.TEXT, content, 0, "", mMessageBean.getSendId(), mMessageBean.getNickName(), mMessageBean.getAvatar());
                        // Sorting by send time puts the inserted answer after what is already in
                        // the chat at this server time.
                        mMessageBeanSys.setSendTime(TimeSyncUtil.getServerTime() + 1);
                        MessageBeanDaoUtil.insertMessage(mMessageBeanSys, null);

                        onSendVoiceUmsEvent(mMessageBean, "", "1", content, "" + (successResponse.getStage() + 1), "" + successResponse.getMatchPercent(), content);

                        UmsAgentApiManager.trackXqPeachSuccessInfo(mMessageBean.getSendId(),
                                successResponse.getDramaInfo(), mHeartAskResponse.getTitle(), mHeartAskResponse.getTips(),
                                content, "", "",
                                successResponse.getMatchPercent(), successResponse.getIntegralCount(), heartListBean.getId());
                    } else {
                        // voiceResponse and ext come from uploadVoiceSuccess on this path; both
                        // are read here without null checks.
                        MessageBean mMessageBeanUser = ToolsUtil.createMessage(ITypeId.VOICE, "", 0, JSON.toJSONString(ext), mMessageBean.getSendId(), mMessageBean.getNickName(), mMessageBean.getAvatar());
                        mMessageBeanUser.setSendTime(TimeSyncUtil.getServerTime() + 1);
                        MessageBeanDaoUtil.insertMessage(mMessageBeanUser, null);

                        onSendVoiceUmsEvent(mMessageBean, voiceResponse.getAudioPath(), "1", "", "" + (successResponse.getStage() + 1), "" + successResponse.getMatchPercent(), content);

                        UmsAgentApiManager.trackXqPeachSuccessInfo(mMessageBean.getSendId(),
                                successResponse.getDramaInfo(), mHeartAskResponse.getTitle(), mHeartAskResponse.getTips(),
                                "", voiceResponse.getAudioPath(), content,
                                successResponse.getMatchPercent(), successResponse.getIntegralCount(), heartListBean.getId());
                    }

                    ((ChatActivity) getActivity()).setPushTipJurisdictionWindowView(successResponse.getPushTipJurisdictionWindowView());
                    //0,普通角色
                    //1,认证用户
                    //2,新注册用户
                    switch (successResponse.getRoleModel()) {
                        // Role model 0 opens the points dialog straight away, 1 goes through
                        // verifyResult with a success result, 2 opens the new-user dialog; any
                        // other value opens no dialog.
                        case 0:
                            showGiftDialog(successResponse);
                            break;
                        case 1:
                            verifyResult(1, successResponse.getIntegralCount(), successResponse);
                            break;
                        case 2:
                            showNewUserGiftDialog(successResponse);
                            break;
                    }
                } else {
                    // -90161 is reported with recording result 7 before the usual error handling.
                    if (successResponse.getStatus() == -90161) {
                        onSendVoiceUmsEvent(mMessageBean, voiceResponse == null ? "" : voiceResponse.getAudioPath(), "7", "", "" + (successResponse.getStage() + 1), "" + successResponse.getMatchPercent(), content);
                    }
                    // While a verify dialog is attached, the failure is shown through it;
                    // otherwise the server's toast text is used.
                    if (mVerifyDialog != null && mVerifyDialog.isAdded()) {
                        verifyResult(0, 0, successResponse);
                    } else {
                        ToolsUtil.showToast(successResponse.getToastMsg());
                    }

                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Data is null here, which verifyResult accepts because only a positive result
                // reads it.
                verifyResult(0, 0, null);
                ToolsUtil.showToast(message);
                onSendVoiceUmsEvent(mMessageBean, "", "3", content, "", "", content);
            }
        });

    }

    private void showNewUserGiftDialog(ReceiveGiftResponse successResponse) {
        if (successResponse != null) {
            // The event is posted with -1000 before the dialog opens; showGiftDialog posts the
            // same value.
            EventBus.getDefault().post(new ReceiveGiftEvent(-1000));
            NewUserGiftGetDialog.newInstance(successResponse.getIntegralCount()).show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * 显示领取对话框
     */
    private void showReceiveDialog(final MessageBean mMessageBean, final HeartAskResponse askResponse, GirlHeartBean.HeartListBean heartListBean) {
        // Until the shared preference flag is true, a tips dialog is shown first; its reply calls
        // this method again, so the same check decides whether tips show again or the answer
        // dialog opens.
        if (!ShareUtil.getBoolean("HAS_SHOW_BECKONING_TIPS", false)) {
            BeckoningChatTipsDialog beckoningChatTipsDialog = new BeckoningChatTipsDialog();
            beckoningChatTipsDialog.show(getActivity().getSupportFragmentManager());
            beckoningChatTipsDialog.setOnReplyListener(new BeckoningChatTipsDialog.OnReplyListener() {
                @Override
                public void onReply() {
                    beckoningChatTipsDialog.dismiss();
                    showReceiveDialog(mMessageBean, askResponse, heartListBean);
                }
            });
            return;
        }
        // The answer dialog is built from the cached question; the listener below handles each way
        // it can end.
        ReceiveGiftDialog dialog = ReceiveGiftDialog.newInstance(askResponse.getTitle(), askResponse.getMediaType(), askResponse.getTips(), askResponse.getVoiceRandomTips(), 1, mMessageBean.getSendId());
        dialog.setOnCommitListener(new ReceiveGiftDialog.OnCommitListener() {
            @Override
            public void onCancel() {
                onSendVoiceUmsEvent(mMessageBean, "", "5", "", "", "", "");
            }

            @Override
            public void onCommitText(ReceiveGiftDialog mDialog, String content) {
                // Empty text is refused with a toast and the dialog stays open; in role-play mode
                // a type 0 verify dialog is shown before the reward request.
                if (!TextUtils.isEmpty(content)) {
                    if (UserUtil.isRolePlayMode()) {
                        showVerifyDialog(0);
                    }
                    // askResponse.getTips() goes in as s1, the text matchText is cut from in
                    // role-play mode.
                    receiveScore(mMessageBean, heartListBean, null, 0, null, content, askResponse.getTips());
                    mDialog.dismiss();
                } else {
                    ToolsUtil.showToast("不能输入空内容");
                }
            }

            @Override
            public void onCommitVoice(ReceiveGiftDialog mDialog, AudioBean audioBean) {
                // The answer dialog closes at once; uploadVoice itself drops recordings of 2000 ms
                // or less.
                uploadVoice(mMessageBean, audioBean, askResponse, heartListBean, false, askResponse.getTips());
                mDialog.dismiss();
            }

            @Override
            public void onTimeShort() {
                onSendVoiceUmsEvent(mMessageBean, "", "4", "", "", "", "");
            }

            @Override
            public void onEmptyVoice(AudioBean audioBean) {
                onSendVoiceUmsEvent(mMessageBean, "", "6", "", "", "", "");
                // Empty recordings are uploaded only when the config flag is 1, with isEmpty true,
                // so the upload never leads to a reward request.
                if (EmptyAudioConfig.isUpload == 1) {
                    uploadVoice(mMessageBean, audioBean, askResponse, heartListBean, true, askResponse.getTips());
                }
                // The toast is posted to the main looper so it runs on the UI thread whichever
                // thread the callback came from.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToolsUtil.showToast("说话声音大点才行哦~");
                    }
                });
            }
        });
        // Stops the dialog from being shown twice if it is already attached.
        if (dialog == null || dialog.isAdded()) { //如果已显示，不再显示
            return;
        }
        dialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Builds the xqHelperRecordingInfo event; status codes used here are 1 success, 3 request
     * failure, 4 too short, 5 cancelled, 6 empty voice, 7 status -90161.
     */
    private void onSendVoiceUmsEvent(MessageBean mMessageBean, String voiceUrl, String status, String answerText, String stage, String score, String originCotnent) {
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("touserid", mMessageBean.getSendId());
        // Reports the inverse of the current user's sex flag: own value 0 sends "1", anything else
        // sends "0".
        eventMap.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
        // Ask fields are added only after a question was fetched; before that the event goes
        // without them.
        if (mHeartAskResponse != null){
            eventMap.put("askId", mHeartAskResponse.getAskInfo().getAskId() + "");
            eventMap.put("title", mHeartAskResponse.getTitle());
            eventMap.put("askcontent", mHeartAskResponse.getTips());
        }
        if (!TextUtils.isEmpty(voiceUrl)) {
            eventMap.put("recordingurl", voiceUrl);
        }
        if (!TextUtils.isEmpty(status)) {
            eventMap.put("recordingresult", status);
        }
        if (!TextUtils.isEmpty(stage)) {
            eventMap.put("helpertype", stage);
        }
        if (!TextUtils.isEmpty(answerText)) {
            eventMap.put("txtcontent", answerText);
        }
        if (!TextUtils.isEmpty(originCotnent)) {
            eventMap.put("content", originCotnent);
        }
        if (!TextUtils.isEmpty(score)) {
            eventMap.put("matchvalue", score);
        }
        // Zero-based here, while checkExpireHeart sends position + 1 under the same key.
        eventMap.put("loveorder", "" + mCurrentClickHeart);
        UmsAgentApiManager.onEventWithParams("xqHelperRecordingInfo", eventMap);
    }

    /**
     * Replaces any earlier verify dialog; type 0 is used for text answers and 1 for voice answers.
     */
    private void showVerifyDialog(int type) {
        mVerifyDialog = new VerifyDialog();
        mVerifyDialog.setType(type);
        mVerifyDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 上传语音
     *
     * @param isEmpty       是否是无效语音
     */
    private void uploadVoice(final MessageBean mMessageBean, final AudioBean audioBean, HeartAskResponse heartAskResponse, final GirlHeartBean.HeartListBean heartListBean, final boolean isEmpty, String tips) {
        // Length is in milliseconds; null audio or 2000 ms and below returns with no upload and no
        // feedback.
        if (audioBean == null || audioBean.getLength() <= 2000) {//时长不足2秒
            return;
        }
        // Role-play voice goes through speech recognition, whose result text becomes the answer
        // content; everything else, including empty recordings, goes through a plain upload with
        // no text.
        if (UserUtil.isRolePlayMode() && !isEmpty) {
            showVerifyDialog(1);
            SpeechRecognitionUtil.recognize(audioBean, isEmpty ? "39001" : "30001",
                    UploadSource.AUDIO_RECEIVE_HEART, new GeneralRequestSubCallBack<SpeechRecognitionUtil.SpeechRecognitionnResponse>() {
                        @Override
                        public void onSuccess(SpeechRecognitionUtil.SpeechRecognitionnResponse successResponse) {
                            if (successResponse != null && !isEmpty) {
                                uploadVoiceSuccess(mMessageBean, successResponse.getUploadVoiceResponse(), heartListBean, tips, successResponse.getRecognitionResult());
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            // Recognition failure closes the verify dialog opened just above
                            // before telling the user.
                            mVerifyDialog.dismiss();
                            if (!isEmpty) {
                                ToolsUtil.showToast("语音上传失败");
                            }
                        }
                    });
        } else {
            Map<String, Object> otherMap = new HashMap<>(3);
            otherMap.put("voice", new File(audioBean.getPath()));
            // voiceTime is whole seconds by integer division, so 3500 ms is sent as 3.
            otherMap.put("voiceTime", audioBean.getLength() / 1000);
            // Empty recordings are tagged 39001 and kept from further steps; real answers are
            // tagged 30011.
            if (isEmpty) {
                otherMap.put("type", "39001");
            } else {
                otherMap.put("type", "30011");
            }
            otherMap.put("uploadSource",UploadSource.AUDIO_RECEIVE_HEART.getId());
            HttpApiManger.getInstance().upload("voice", "/upload/uploadAudio", HttpMediaType.AUDIO, otherMap, new File(audioBean.getPath()), null, new GeneralRequestCallBack<UploadVoiceResponse>() {
                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    if (!isEmpty) {
                        ToolsUtil.showToast("语音上传失败");
                    }
                }

                @Override
                public void onSuccess(UploadVoiceResponse successResponse) {
                    // Only non-empty recordings continue to the reward request, with null content
                    // since no recognition ran.
                    if (successResponse != null && !isEmpty) {
                        uploadVoiceSuccess(mMessageBean, successResponse, heartListBean, tips, null);
                    }
                }
            });
        }
    }

    /**
     * 语音上传成功
     */
    private void uploadVoiceSuccess(MessageBean mMessageBean, UploadVoiceResponse successResponse, GirlHeartBean.HeartListBean heartListBean, String tips, String content) {
        // Wraps the uploaded audio url and duration (cast to int) into the ext stored with the
        // inserted voice message.
        MessageExt ext = new MessageExt();
        ext.setUrl(successResponse.getAudioPath());
        ext.setTime((int) successResponse.getTime());
        // mediaType 2 selects the voice branch in receiveScore; content is the recognized text or
        // null.
        receiveScore(mMessageBean, heartListBean, successResponse, 2, ext, content, tips);
    }

    /**
     * 审核结果
     *
     * @param result 0- 失败  1 - 成功
     * @param data   服务端返回的结果   roleModel 0:礼包，1：身份认证，2：新用户；
     */
    private void verifyResult(final int result, final int score, final ReceiveGiftResponse data) {
        // Does nothing when no verify dialog was ever created, so a role-model 1 success without
        // one opens no reward dialog.
        if (mVerifyDialog != null) {
            // For text (type 0) the result appears after 1800 ms; for voice it appears at once.
            if (mVerifyDialog.getType() == 0) {
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mVerifyDialog.result(result);
                    }
                }, 1800);
            } else {
                mVerifyDialog.result(result);
            }

            // On success the dialog is dismissed and the reward shown after 2800 ms for text,
            // leaving the result visible for 1000 ms, or after 1000 ms for voice. Data must be
            // non-null here.
            if (result > 0) {
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mVerifyDialog.dismiss();
                        // Role model 2 opens the new-user dialog; any other value opens the points
                        // dialog.
                        if (data.getRoleModel() == 2) {
                            showNewUserGiftDialog(data);
                        } else {
                            showGiftDialog(data);
                        }
                    }
                }, mVerifyDialog.getType() == 0 ? 2800 : 1000);
            }
        }
    }

    private void showGiftDialog(ReceiveGiftResponse data) {
        if (data == null) {
            return;
        }
        // Without reward view data no dialog, event or follow-up request happens.
        if (data.getGiftRewardView() == null) {
            return;
        }
        EventBus.getDefault().post(new ReceiveGiftEvent(-1000));
        GetPointDialog getPointDialog = GetPointDialog.newInstance(data.getGiftRewardView().getRewardDescribe(), data.getIntegralCount(), data.getGiftRewardView().getRewardIntegral(), data.getGiftRewardView().isSuccessGetReward(), data.getPushTipJurisdictionWindowView());
        getPointDialog.show(getActivity().getSupportFragmentManager());
        //礼包奖励领取
        getGiftAdditional(data.getGiftRewardView().getRewardId());
        // Stops the running countdown before the rows are rebound; each rebind starts a new
        // countdown only for rows that are still unclaimed.
        timerCancel();
        mAdapter.notifyDataSetChanged();
    }

    //礼包奖励领取
    public void getGiftAdditional(String giftPackageRecordId) {
        // Sends the reward id from the gift reward view as giftPackageRecordId; the success
        // callback does nothing.
        Map<String, Object> otherMap = new HashMap<>();
        otherMap.put("giftPackageRecordId", giftPackageRecordId);
        HttpApiManger.getInstance().request("/gift/getGiftAdditional", otherMap, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {

            }
        });
    }

    /**
     * 初始化倒计时
     */
    private void initCountdown(MessageBean mMessageBean, List<GirlHeartBean.ListReward> listReward, BaseViewHolder helper, GirlHeartBean.HeartListBean item) {
        // Always stops the previous timer first, so every bind leaves at most one timer running
        // for the holder.
        timerCancel();
        // Countdowns apply only when the user is not a man, the heart is neither expired (-1) nor
        // claimed (1), and reward tiers exist; otherwise both countdown layouts are hidden.
        if (!UserUtil.isMan() && item.getGiftStatus() != -1 && item.getGiftStatus() != 1 && !CollectionUtils.isEmpty(listReward)) {
            currentCountdownState = 0;
            // Picks the first tier in list order whose end time is still ahead of server time:
            // ends at 1000 and 5000 with now at 3000 skip the first and count down the 2000 ms
            // left on the second.
            for (GirlHeartBean.ListReward reward : listReward) {
                if (TimeSyncUtil.getServerTime() < reward.getEndTime()) {
                    if (reward.isReward()) {
                        currentCountdownState = 1;
                    } else {
                        currentCountdownState = 2;
                    }
                    initCountdownView(mMessageBean, reward, helper, item);
                    return;
                }
            }

            //都已过期
            if (currentCountdownState == 0) {
                // Reached only when every tier has ended, so the row shows as expired.
                helper.getView(R.id.layout_countdown_normal).setVisibility(View.GONE);
                helper.getView(R.id.layout_countdown_additional).setVisibility(View.GONE);
                helper.getView(R.id.tv_receive).setBackgroundResource(R.mipmap.bg_no_receive_gift);
                ((TextView) helper.getView(R.id.tv_receive)).setText("已过期");
                // The expiry is saved by re-serializing the whole parsed bean into the message ext
                // and writing it to the store.
                item.setGiftStatus(-1);
                mMessageBean.setExt(JSON.toJSONString(mItemMessageBean));
                MessageBeanDaoUtil.insertMessage(mMessageBean, null);
                timerCancel();
            }
        } else {
            // Covers men, claimed or expired hearts and hearts with no tiers.
            helper.getView(R.id.layout_countdown_normal).setVisibility(View.GONE);
            helper.getView(R.id.layout_countdown_additional).setVisibility(View.GONE);
            timerCancel();
        }
    }

    private void initCountdownView(MessageBean mMessageBean, GirlHeartBean.ListReward listReward, BaseViewHolder helper, GirlHeartBean.HeartListBean item) {
        // Both layouts are hidden first so a row reused from another state shows only the one
        // chosen below.
        helper.getView(R.id.layout_countdown_normal).setVisibility(View.GONE);
        helper.getView(R.id.layout_countdown_additional).setVisibility(View.GONE);

        if (currentCountdownState == 1) {
            // Color "1" picks the first tag and background; any other value picks the second.
            if (listReward.getColor().equals("1")) {
                ((ImageView) helper.getView(R.id.iv_countdown_additional_tag)).setImageResource(R.mipmap.bg_gift_countdown_additional_one_tag);
                helper.getView(R.id.layout_countdown_additional_bg).setBackgroundResource(R.mipmap.bg_gift_countdown_additional_one);
            } else {
                ((ImageView) helper.getView(R.id.iv_countdown_additional_tag)).setImageResource(R.mipmap.bg_gift_countdown_additional_two_tag);
                helper.getView(R.id.layout_countdown_additional_bg).setBackgroundResource(R.mipmap.bg_gift_countdown_additional_two);
            }
            helper.getView(R.id.layout_countdown_additional).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_countdown_additional_title)).setText(listReward.getDescribe());
            ((TextView) helper.getView(R.id.tv_countdown_additional_value)).setText(listReward.getAdditionalDescribe());
        } else {
            helper.getView(R.id.layout_countdown_normal).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_countdown_normal_title)).setText(listReward.getDescribe());
        }
        long now = TimeSyncUtil.getServerTime();
        // The remaining time is the tier's end time minus current server time.
        timerStart(mMessageBean, listReward.getEndTime() - now, helper, item);
    }

    /**
     * 倒计时开始
     *
     * @param leaveTimeMils 剩余时间
     */
    private void timerStart(MessageBean mMessageBean, long leaveTimeMils, BaseViewHolder helper, GirlHeartBean.HeartListBean item) {
        timerCancel();
        // Ticks every 1000 ms; each tick writes the formatted remaining time into the layout
        // matching the current state.
        timer = new CountDownTimer(leaveTimeMils, 1000) {
            public void onTick(long millisUntilFinished) {
                if (currentCountdownState == 1) {
                    ((TextView) helper.getView(R.id.tv_countdown_additional_time)).setText(DateTimeUtils.formatTimeAll(millisUntilFinished));
                } else {
                    ((TextView) helper.getView(R.id.tv_countdown_normal_time)).setText(DateTimeUtils.formatTimeAll(millisUntilFinished));
                }
            }

            public void onFinish() {
                // When one tier ends the row is evaluated again, moving to the next unexpired tier
                // or marking the heart expired.
                initCountdown(mMessageBean, mItemMessageBean.getListReward(), helper, item);
            }
        };
        timer.start();
        // The timer is also kept in the static map under the next counter value.
        timerMap.put(timerMapSize++, timer);
    }

    /**
     * 取消计时
     */
    private void timerCancel() {
        // Cancels only the timer in the holder field; timers stored in timerMap are not touched
        // here.
        if (timer != null) {
            timer.cancel();
        }
    }

}
