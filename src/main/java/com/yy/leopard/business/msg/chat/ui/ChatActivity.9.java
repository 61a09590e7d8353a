package com.yy.leopard.business.msg.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.example.gift.bean.Gift;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.bean.FastBlindDateDoneEvent;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.RefreshChatEvent;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.friends.event.RefreshLuckNumEvent;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.assistant.activity.AssistantManHolder;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.FastBlindDateInvite;
import com.yy.leopard.business.msg.chat.bean.PushTipJurisdictionWindowView;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.business.msg.chat.event.GiveCarSuccEvent;
import com.yy.leopard.business.msg.chat.event.LastReadTimeChangeEvent;
import com.yy.leopard.business.msg.chat.event.LikeYouChatHeartEvent;
import com.yy.leopard.business.msg.chat.event.OnceInputEvent;
import com.yy.leopard.business.msg.chat.event.RefreshWalletViewEvent;
import com.yy.leopard.business.msg.chat.event.ShowLuckGuyEvent;
import com.yy.leopard.business.msg.chat.event.SuperRewardEvent;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.space.event.IntimacyChangeEvent;
import com.yy.leopard.business.space.event.KMDNumChangeEvent;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.event.FriendShipReachSvalEvent;
import com.yy.leopard.event.ReceiveGiftEvent;
import com.yy.leopard.event.ReportStatsEvent;
import com.yy.leopard.event.SendGiftEvent;
import com.yy.leopard.multiproduct.videoline.activity.VideoCallActivity;
import com.yy.leopard.response.UploadMediaResponse;
import com.yy.leopard.socketio.chathandler.GetYuanFenRedpacketEvent;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.SimpleAnimatorListener;
import com.yy.util.util.SoftKeyBroadManager;

import io.reactivex.disposables.Disposable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding>
        implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {
    private ChatModel chatModel;
    private MessageBean cacheMsgBean;
    private AudioPlayer audioPlayer;

    private MessageInboxBean inbox;
    public MessageBean bean;
    private int mFollowStatus;
    private int mReportStatus;


    /**
     * 缓存当前聊天界面的ChatAdapter
     */
    private ChatAdapter mAdapter;
    private String kmdNumValue;
    private String intimacyValue;
    //Vip引导延迟展示的时间
    private int delayTime;
    private AssistantManHolder mAssistantManChatHolder;
    private PopupMenu mPopupMenu;
    private CountDownTimer timer;
    private boolean isPayVip;
    private ReportStatusResponse reportBean;//举报
    private long enterTime;//进入聊天页面的时间
    private long stayTime;//停留的时间
    private PushTipJurisdictionWindowView pushTipJurisdictionWindowView;
    private long lastReadedTime;//最后阅读的时间

    public Disposable subscribe;


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFastBlindDateDone(FastBlindDateDoneEvent event) {
        // Runs on a background thread, so the message list is read outside the main thread. Only
        // the first invite of type 10049 that is still not done gets flipped to done, and the loop
        // stops there, so later invites stay as they are.
        if (getUid().equals(event.uid)) {
            // This assumes the LiveData already holds a list. If no messages have been loaded yet,
            // the value is null and the loop throws.
            List<MessageBean> messages = chatModel.getMessages().getValue();
            for (MessageBean item : messages) {
                if ("10049".equals(item.getTypeId())) {
                    FastBlindDateInvite bean = item.getExtObject(FastBlindDateInvite.class);
                    if (bean.getIsDone() == 0) {
                        bean.setIsDone(1);
                        // The ext JSON is rewritten from the changed bean before the save, because
                        // the database row stores ext as a string and not as the parsed object.
                        item.setExt(JSON.toJSONString(bean));
                        MessageBeanDaoUtil.updateMessage(item, true);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowSuccess(RefreshAttentionStateEvent event) {
        mFollowStatus = event.getFollowStatus();
        changeFollowStatus();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendShipReachSvalEvent(FriendShipReachSvalEvent event) {
        //每日家族邀请展示次数上限
        int dayCount = ShareUtil.getInt("FAMILY_INVITE_DAY_LIMIT", 0);
        // The shared daily counter caps the family invite. Once it is above 2 (three showings),
        // nothing more is shown today.
        if (dayCount > 2) {
            return;
        }
        // A uid of "0" never gets a family recommendation. The stored uid string is checked with
        // contains, so each chat partner is offered the invite at most once.
        if (!getUid().equals("0")) {
            String uids = ShareUtil.getString("FAMILY_INVITE_RELATION_SHOW", "");
            if (!uids.contains(getUid())) {
                handleRecommendFamilyData(1);
            }
        }
    }

    //赠送小汽车成功后保存消息并播放礼物动画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveCarSuccEvent(GiveCarSuccEvent event) {
        String carInfoJson = event.getCarInfoJson();
        // Only cars sent to the partner of this chat are saved and animated here. Gifts for other
        // chats are ignored.
        if (event.getToUserId().equals(getUid())) {
            List<Chat> chatList = JsonUtils.jsonToList(carInfoJson, Chat[].class);
            if (chatList != null) {
                for (Chat chat : chatList) {
                    // The gift is parsed before the save so that the callback captures it. One
                    // animation plays for each saved chat entry, after its row is written.
                    Gift gift = ChatUtils.parseBean(chat.getExt(), Gift.class);
                    MessageBeanDaoUtil.saveChatMessage(chat, new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] ids) {
                            playGiftAnime(gift);
                        }
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntimacyChangeEvent(IntimacyChangeEvent event) {
        if (getUid().equals(event.getOtherUid())) {
            intimacyValue = event.getIntimacyValue();
            setIntimacyValue();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKMDNumChangeEvent(KMDNumChangeEvent event) {
        if (getUid().equals(event.getOtherUid())) {
            kmdNumValue = event.getKmdNum();
            changeKmdNumView();
        }
    }

    @Override
    public void onKeyBoardHide() {
        mBinding.inputView.hideAllExtra();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the blocking overlay is showing, every key is swallowed, back included, so the
        // user cannot leave or interact until it is removed.
        if (mBinding.blockingOverlay.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the live layout if it is open. Only a second press reaches back().
            // The default handler is never reached for the back key.
            if (mBinding.layoutLive.getVisibility() == View.VISIBLE) {
                hideLive();
                return true;
            }
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastReadTimeChange(LastReadTimeChangeEvent event) {
        lastReadedTime = event.getTime();
    }

    /**
     * 播放爱心动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeYouChatHeartEvent(LikeYouChatHeartEvent event) {
        mBinding.lottieHeart.setVisibility(View.VISIBLE);
        // A new end listener is added on every event and none is ever removed, so repeated hearts
        // pile up listeners that all hide the view.
        mBinding.lottieHeart.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.lottieHeart.setVisibility(View.GONE);
            }
        });
        mBinding.lottieHeart.playAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnceInputEvent(OnceInputEvent event) {
        // VIP users never see the once-input flow. Type 1 shows the holder, type 2 animates the
        // button away and restores the bottom bar, and type 3 shows the overlay and removes the
        // holder.
        if (event == null || UserUtil.isVip()) {
            return;
        }
        if (event.getType() == 1) {
            if (event.getMessageBean() != null) {
                mBinding.layoutBottomBar.setVisibility(View.GONE);
                addOnceInputHolder(event.getMessageBean());
            }
        } else if (event.getType() == 2) {
            // The button stays disabled during the 800 ms shake and fade. The end listener enables
            // it again and resets alpha to 1, so the next showing is not invisible.
            mBinding.ivOnceInput.setEnabled(false);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(800);
            Animator anim1 = ObjectAnimator.ofFloat(mBinding.ivOnceInput, "rotation",
                    0f, -5f, 0f, 5f, 0f);
            Animator anim2 = ObjectAnimator.ofFloat(mBinding.ivOnceInput, "alpha",
                    1f, 0f);
            animatorSet.playTogether(anim1, anim2);
            animatorSet.start();
            // The listener is attached after start(), which still works here because the animation
            // cannot end within the same main-thread call.
            animatorSet.addListener(new AnimationUtils.AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.ivOnceInput.setEnabled(true);
                    mBinding.ivOnceInput.setAlpha(1f);
                    mBinding.layoutOnceInput.setVisibility(View.GONE);
                    mBinding.layoutBottomBar.setVisibility(View.VISIBLE);
                }
            });
        } else if (event.getType() == 3) {
            mBinding.layoutOnceInput.setVisibility(View.VISIBLE);
            // 拦截点击
            mBinding.viewOnceInputMask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            removeOnceInputHolder();
        }
    }

    @Override
    public void onPause() {
        long currentTime = System.currentTimeMillis();
        // Stay time adds up across every resume and pause pair. enterTime is reset in onResume, so
        // time spent in the background is not counted.
        stayTime += currentTime - enterTime;
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        // The countdown subscription is disposed on pause. Whoever starts it again has to do so
        // after resuming.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        super.onPause();
    }

    /**
     * 跟新幸运数问题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLuckNumEvent(RefreshLuckNumEvent event) {
        setLuckyGuyNum();
    }

    /**
     * 刷新支持扶持状态观察
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletViewEvent(RefreshWalletViewEvent event) {
        // This assumes inbox was already set. A wallet event that arrives before the inbox is
        // loaded would fail on the null.
        if (event.getWalletBean().getMaleUserId().equals(inbox.getUserId())) {
            ckeckChatGiftWalletrHolder();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 100 is sent through PermissionsUtil to handle the "never ask again" case.
        // Its first result is read but never used.
        if (requestCode == 100) {
            boolean isHasCamera = PermissionsUtil.onRequestPermissionsResult(ChatActivity.this, permissions, grantResults, true, R.string.permission_nerver_ask_cancel)[0];

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
        reloadVipLevel();
        showIntegralPannel();
        checkNoticeTask();
        // The VIP passive intercept is shown again after resume only while a positive delay is
        // still pending.
        if (delayTime > 0) {
            delayShowVipPassiveIntercept();
        }
    }

    public void onSendWriteMsgFristlyAfterPay() {
        String strUserId = ShareUtil.getString("FOR_WHO_PAYED_USERID", "");
        // This only proceeds for the user that the payment flag was saved for, so the first
        // message after paying can trigger the family invite. The daily cap and the uid checks
        // match onFriendShipReachSvalEvent.
        if (!strUserId.equals(getUid())) {
            return;
        }
        //每日家族邀请展示次数上限
        int dayCount = ShareUtil.getInt("FAMILY_INVITE_DAY_LIMIT", 0);
        if (dayCount > 2) {
            return;
        }
        if (!getUid().equals("0")) {
            String uids = ShareUtil.getString("FAMILY_INVITE_RELATION_SHOW", "");
            if (!uids.contains(getUid())) {
                handleRecommendFamilyData(1);
            }
        }
    }

    /**
     * 展示幸运儿
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLuckGuyEvent(ShowLuckGuyEvent event) {
        showLuckyGuy();
    }

    @Override
    public void onSoftKeyboardOpened(int keyBoardHeight) {
        // This jumps to the last message when the keyboard opens. With an empty adapter the
        // position is -1.
        mBinding.rvChat.scrollToPosition(mAdapter.getItemCount() - 1);
        mBinding.inputView.hideAllExtra();
    }

    @Override
    public void onSoftKeyboardClosed() {
    }

    @Override
    public void onStop() {
        super.onStop();
        inputtingTimerCancel();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuperRewardEvent(SuperRewardEvent event) {
        addSuperRewardHolder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGift(ReceiveGiftEvent event) {
        // A point value of -1000 marks a gift event that updates role-play progress and not a
        // normal gift.
        if (event.getPoint() == -1000) {
            //刷新角色扮演进度
            chatModel.roleplayProgress(getUid());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshChatEvent event) {
        // A refresh for this chat reloads both the inbox and the whole message list, and also
        // stops the inputting timer.
        if (getUid().equals(event.uid)) {
            requestMessageInbox();
            chatModel.requestAllMsg(getUid());
            inputtingTimerCancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInboxEvent(RefreshMessageInboxEvent event) {
        if (getUid().equals(event.getFromUserId())) {
            requestMessageInbox();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportStatsEvent(ReportStatsEvent event) {
        reportBean = event.reportBean;
        mReportStatus = reportBean.getReportStatus();
        if (mPopupMenu != null) {
            mPopupMenu.setReportStatus(reportBean.getReportStatus());
        }
    }

    /**
     * 消息发送失败重新发送
     */
    @Override
    public void sendFailureMsg(MessageBean cacheMsgBean, int pos) {
        // A resend needs a phone binding first. The failed message is cached so it can be resent
        // when PhoneMarkActivity (request 104) returns.
        if (ToolsUtil.isNeedPhoneMark()) {
            this.cacheMsgBean = cacheMsgBean;
            PhoneMarkActivity.openActivity(this, 4, 104);
            return;
        }
        // The type of the message before the failed one is passed along. An empty string means no
        // such item exists.
        MessageBean item = mAdapter.getItemByPosition(pos - 1);
        String typeId = item != null ? item.getTypeId() : "";
        chatModel.sendFailureMsg(cacheMsgBean, typeId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftEvent(SendGiftEvent event) {
        if (mBinding.layoutGiftTip != null && mBinding.layoutGiftTip.getVisibility() == View.VISIBLE) {
            mBinding.layoutGiftTip.setVisibility(View.GONE);
        }
    }

    public void sendMsg(String text) {
        if (mAssistantManChatHolder != null && mAssistantManChatHolder.getRootView().getVisibility() == View.VISIBLE) {
            mAssistantManChatHolder.getRootView().setVisibility(View.GONE);
        }
        // The type of the last message in the list goes with the new one. An empty string is used
        // when the chat is empty.
        MessageBean item = mAdapter.getItemByPosition(mAdapter.getItemCount() - 1);
        String typeId = item != null ? item.getTypeId() : "";
        chatModel.sendMsg(text, typeId).observe(this, new Observer<UploadMediaResponse>() {

            @Override
            public void onChanged(@Nullable UploadMediaResponse response) {
                // This assumes the observer never receives null. Status 0 is treated as a
                // successful send, and only then is the family invite considered.
                if (response.getStatus() == 0) {
                    onSendWriteMsgFristlyAfterPay();
                }
            }
        });
    }

    public void setPayFlag(boolean payFlag) {
        this.isPayVip = payFlag;
    }

    public void setPushTipJurisdictionWindowView(PushTipJurisdictionWindowView pushTipJurisdictionWindowView) {
        this.pushTipJurisdictionWindowView = pushTipJurisdictionWindowView;
    }


    public void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void timerStart(long millis) {
        timerCancel();
        // The previous timer is always cancelled first, so only one countdown runs. It ticks every
        // second, but only the finish hides the tip.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mBinding.layoutCountdownTip.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    public void videoLineCall(int sendGiftSource) {
        // Rapid taps are dropped. A call also needs the inbox, because the partner's id, name and
        // icon come from it.
        if (ToolsUtil.isFastClick()) {
            return;
        }
        if (inbox == null) {
            return;
        }
        // Women, VIP users and free-chat mode go straight to the video call. Men who are not VIP
        // get the confirm dialog instead. The userId must be numeric, or parseLong throws.
        if (UserUtil.isVipOrChatFreeMode() || !UserUtil.isMan()) {
            UmsAgentApiManager.trackXqVideoCall(0, 3, "");
            VideoCallActivity.openActivity(this, Long.parseLong(inbox.getUserId()), inbox.getNickName(), inbox.getReceiveIcon(), sendGiftSource);
        } else {
            showCloseConfirmDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void yuanFenRedpacketEvent(GetYuanFenRedpacketEvent event) {
        showGetDiamondDialog(event.getDiamondCount());
    }

    public static void openActivity(Activity activity, int requestCode, String userId, String nickName, String userIcon, int sendGiftSource) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        // The unread count is reset without waiting. The inbox list is asked to refresh only after
        // the database update finishes, while the chat opens right away.
        MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer row) {
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
            }
        });
        openActivity(activity, requestCode, inbox, sendGiftSource);
    }

    private static void openActivity(Activity activity, int requestCode, MessageInboxBean inbox, int sendGiftSource) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        intent.putExtra("SOURCE", sendGiftSource);
        // NEW_TASK together with CLEAR_TOP brings an existing chat screen to the front and clears
        // what sits above it, so stacked chats do not build up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(Activity activity, int requestCode, String userId, String nickName, String userIcon, boolean isShowGiftDialog, int sendGiftSource) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer row) {
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
            }
        });
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        // This overload puts the source under SEND_GIFT_SOURCE, while the others use SOURCE, so
        // the reader has to check both keys.
        intent.putExtra("SEND_GIFT", isShowGiftDialog);
        intent.putExtra("SEND_GIFT_SOURCE", sendGiftSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(Activity activity, int requestCode, String userId, String nickName, String userIcon, GiftBean giftBean, int sendGiftSource) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer row) {
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
            }
        });
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        intent.putExtra("SOURCE", sendGiftSource);
        intent.putExtra("GIFT_BEAN", giftBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(Fragment fragment, int requestCode, String userId, String nickName, String userIcon) {
        MessageInboxBean inbox = new MessageInboxBean(userId, nickName, userIcon);
        openActivity(fragment, requestCode, inbox);
    }

    public static void openActivity(Fragment fragment, int requestCode, MessageInboxBean inbox) {
        Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
        intent.putExtra("MSG", inbox);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(Activity activity, int requestCode, MessageInboxBean inbox) {
        // A finishing or null activity is ignored. Unlike the other overloads, this one leaves the
        // unread count and the task flags unchanged.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("MSG", inbox);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat;
    }

}
