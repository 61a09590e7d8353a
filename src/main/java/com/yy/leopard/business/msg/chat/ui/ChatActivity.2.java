package com.yy.leopard.business.msg.chat.ui;

import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.main.bean.ChatGiftWalletBean;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.ChatRewardResponse;
import com.yy.leopard.business.msg.chat.bean.EvaluateContentResponse;
import com.yy.leopard.business.msg.chat.bean.FraudShowStateBean;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.business.msg.chat.holders.ChatAppraiseHolder;
import com.yy.leopard.business.msg.chat.holders.ChatGiftWalletHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.chat.utils.ChatGiftWalletDaoUtil;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.space.activity.ReportActivity;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.SoftKeyBroadManager;
import com.yy.util.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.gift.combo.GiftComboClickHolder;
import app.gift.combo.GiftComboAnimHolder;

public class ChatActivity extends BaseActivity<ActivityChatBinding> implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {

    public static String vipPayUserid;
    private ChatModel chatModel;

    private GiftComboClickHolder mGiftComboClickHolder;
    private GiftComboAnimHolder mGiftComboAnimHolder;
    public MessageBean bean;
    public Disposable subscribe;
    private int delayTime;

    private boolean isSendedMsg;

    private ChatAdapter mAdapter;

    private ChatAppraiseHolder mAppraiseHolder;

    private TaskModel taskModel;
    private SettingUserInfoModel mUserModel;
    private int closeNumber;

    private FollowedModel mFollowedModel;
    private int mFollowStatus;
    private PopupMenu mPopupMenu;

    private ReportStatusResponse reportBean;
    private int mReportStatus;
    private String mDramaid;
    private String mDramaTypeId;
    private int diamondNoEnoughClientId;
    private String diamondNoEnoughMsgId;
    private int isManFreeTalk;
    private MessageBean userCardInfoMsg;
    private String kmdNumValue;
    private ObjectBean kmdNumObjects;
    private ChatGiftWalletHolder walletHolder;
    private SparseArray<Long> times;
    private MessageInboxBean inbox;

    /**
     * Returns -1 when there is nothing to judge, 0 or 1 when the first real message came from this
     * user (1 only via getRelation for type "10009"), and 2 when it came from the other side.
     */
    private int calculateRelation(List<MessageBean> messageBeans) {
        if (messageBeans == null || messageBeans.isEmpty()) {
            return -1;
        } else {
            // When a user card message is present it sits at index 0, so the first real message is
            // at index 1; forgetting this shift would read the card as the opener.
            int headIndex = userCardInfoMsg != null ? 1 : 0;
            if (messageBeans.size() <= headIndex) {
                return -1;
            } else {
                MessageBean messageBean = messageBeans.get(headIndex);
                // A "10041" message at the head is skipped and the next message decides the
                // relation; if nothing follows it, the result is -1.
                if ("10041".equals(messageBean.getTypeId())) {
                    if (messageBeans.size() <= headIndex + 1) {
                        return -1;
                    } else {
                        return getRelation(messageBeans.get(headIndex + 1));
                    }
                } else {
                    if (messageBean.isSendFromSelf()) {
                        return 0;
                    } else {
                        return 2;
                    }
                }
            }
        }
    }

    private void changeFollowStatus() {
        // The follow button and the intimacy layout share space, so the button is hidden whenever
        // the intimacy layout is visible.
        if (mBinding.layoutIntimacy.getVisibility() == View.VISIBLE) {
            mBinding.tvFollowStatus.setVisibility(View.GONE);
        } else {
            mBinding.tvFollowStatus.setVisibility(View.VISIBLE);
        }
        // Statuses 1 and 2 both count as already followed, and the button is disabled so it cannot
        // send a second follow; -1 hides the button regardless of the intimacy check above.
        if (mFollowStatus == 1 || mFollowStatus == 2) {
            mBinding.tvFollowStatus.setText("已关注");
            mBinding.tvFollowStatus.setEnabled(false);
        }else if (mFollowStatus==-1){
            mBinding.tvFollowStatus.setVisibility(View.GONE);
        } else {
            mBinding.tvFollowStatus.setText("关注");
        }
        showWindowGuide();
    }

    private void changeMode() {
        UmsAgentApiManager.trackXqPatternChange(getUid(), UserUtil.getUser().getRoleMode());
        // In role-play mode the switch is confirmed through a dialog. Note that onCancel, not
        // onConfirm, calls requestChangeMode, and the tracked choice is 0 for that button and 1
        // for the other.
        if (UserUtil.isRolePlayMode()) {
            ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance
                    (ContentTwoButtonDialog.createBundle("取消", "确定切换", Constant.CHANGE_MODE_TIPS));
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    requestChangeMode();
                    UmsAgentApiManager.trackXqPatternChangeChoice(getUid(), 0);
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    UmsAgentApiManager.trackXqPatternChangeChoice(getUid(), 1);
                }
            });
            contentTwoButtonDialog.setContentGravity(Gravity.CENTER);
            contentTwoButtonDialog.setCloseVisibility(false);
            contentTwoButtonDialog.show(getSupportFragmentManager());
        } else {
            requestChangeMode();
        }
    }

    private void checkAudioTips() {
        List<MessageBean> value = chatModel.getMessages().getValue();
        // An empty list leaves the audio tip in whatever state it already had.
        if (value.size() > 0) {
            MessageBean messageBean = value.get(value.size() - 1);
            JSONObject jsonObject = JSON.parseObject(messageBean.getExt());
            // A null or unparsable ext counts as no audio fee; the tip shows only when the last
            // message has view style "500" and ext has audio == 1.
            boolean audioFeeTips = jsonObject == null ? false : jsonObject.getIntValue("audio") == 1;
            if ("500".equals(messageBean.getMessageType().getViewStyle()) && audioFeeTips) {
                mBinding.tvAudioTips.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvAudioTips.setVisibility(View.GONE);
            }
        }
    }

    private void checkManFreeTalk() {
        if (UserUtil.isMan() && !UserUtil.isVip()) {
            // A user id found in the stored comma-joined list turns free talk off for this chat
            // and returns before either canTalk request is made.
            if (Constant.manFreeTalkSwitch == 1 && isManFreeTalk != 0) {
                String list = ShareUtil.getString("CHAT_MAN_CANT_FREE_TALK_IDS", "");
                // This is a substring match, so an id that is a prefix or part of another stored
                // id also matches.
                if (list.contains(inbox.getUserId())) {
                    isManFreeTalk = 0;
                    return;
                }
                chatModel.canTalk();
            }
            // This check is separate from the free-talk one, so canTalk can be requested twice in
            // one call when both switches are on.
            if (Constant.canTalkSwitch == 1) {
                chatModel.canTalk();
            }
        }
    }

    private void checkNoticeTask() {
        boolean receiveNoticeTask = ShareUtil.getBoolean("RECEIVE_NOTICE_TASK", false);
        boolean completeNoticeTask = ShareUtil.getBoolean("COMPLETE_NOTICE_TASK", false);
        boolean hasNotify = NotificationUtil.isNotificationEnabled(ChatActivity.this);//是否开通通知权限
        if (receiveNoticeTask && !completeNoticeTask && hasNotify && !UserUtil.isMan()) {
            //已领取任务、还未完成任务、已开启通知权限，并且当前用户为女生时，完成该任务
            taskModel.requestCompleteTask("3");
        }
    }

    private void ckeckChatGiftWalletrHolder(){
        ChatGiftWalletBean chatGiftWalletBean= ChatGiftWalletDaoUtil.getChatGiftWalletBean(inbox.getUserId());
        if (chatGiftWalletBean!=null){
            walletHolder=new ChatGiftWalletHolder(this);
            walletHolder.setListener(new ChatGiftWalletHolder.Listener() {
                @Override
                public void onTimeExpired(ChatGiftWalletBean chatGiftWalletBean) {
                    mBinding.llWallet.removeAllViews();
                    mBinding.llWallet.setVisibility(View.GONE);
                }
            });
            walletHolder.setData(chatGiftWalletBean);
            mBinding.llWallet.addView(walletHolder.getRootView(),new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            mBinding.llWallet.setVisibility(View.VISIBLE);
        }else{
            mBinding.llWallet.removeAllViews();
            mBinding.llWallet.setVisibility(View.GONE);
        }
    }

    private void closeActivity() {
        // Both combo holders are released and nulled before finish so their animations do not
        // outlive the page.
        if (mGiftComboAnimHolder != null) {
            mGiftComboAnimHolder.recycle();
            mGiftComboAnimHolder = null;
        }
        if (mGiftComboClickHolder != null) {
            mGiftComboClickHolder.recycle();
            mGiftComboClickHolder = null;
        }
        //记录退出聊天页的次数
        ShareUtil.putInt("CHAT_EXIT_COUNT", ShareUtil.getInt("CHAT_EXIT_COUNT", 0) + 1);
        // The exit counter is incremented before saveCloseNumber and before finish, so it is
        // counted even if finishing is interrupted.
        saveCloseNumber();
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void delayShowVipPassiveIntercept() {
        // Any earlier timer is disposed first so only one countdown ever drives delayTime.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        delayTime++;
                        // Fires once, when delayTime reaches the configured delay; with a delay of
                        // 5 it fires on the fifth tick. A configured value of 0 or less is never
                        // reached this way, so the timer keeps running.
                        if ((Constant.interceptConfig.getDelayInterceptTime() - delayTime) == 0) {
                            if (subscribe!=null){
                                subscribe.dispose();
                            }
                            // delayTime is reset so the next countdown starts from zero.
                            delayTime = 0;
                            // The user just paid to unlock in this chat, so no passive intercept
                            // is shown for them.
                            if (getUid().equals(vipPayUserid)) {
                                return;
                            }
                            String id = ShareUtil.getString("SHOW_VIP_INTERCEPT_PASSIVE","");
                            // Marks this uid as shown by appending ",uid" to a comma-joined list.
                            ShareUtil.putString("SHOW_VIP_INTERCEPT_PASSIVE", id + "," + getUid());
                            int times = ShareUtil.getTodayTimes("SHOW_VIP_INTERCEPT_PASSIVE_TIMES");
                            // Stores the count as today's short date followed by the new count,
                            // the form getTodayTimes reads back.
                            ShareUtil.putString("SHOW_VIP_INTERCEPT_PASSIVE_TIMES", DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT) + (times + 1));
                            showPassiveInterceptHolder();
                        }
                    }
                });
    }

    private void evaluate() {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        chatModel.evaluateContent(getUid()).observe(ChatActivity.this, new Observer<EvaluateContentResponse>() {
            @Override
            public void onChanged(@Nullable EvaluateContentResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                // A second response does not stack another appraise view; a null response, or one
                // arriving while a holder already exists, closes the page.
                if (response != null && mAppraiseHolder == null) {
                    mAppraiseHolder = new ChatAppraiseHolder(ChatActivity.this);
                    mAppraiseHolder.setUid(getUid());
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UIUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    mBinding.flEvaluate.addView(mAppraiseHolder.getRootView(), layoutParams);
                    mAppraiseHolder.setEvaluatingListener(new ChatAppraiseHolder.OnEvaluatingListener() {
                        @Override
                        public void onEvaluating(int state) {
                            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
                            chatModel.evaluating(state, getUid());
                        }

                        @Override
                        public void sendFlip() {
                            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
                            chatModel.sendFlip(getUid());
                        }
                    });
                    mAppraiseHolder.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(int reason) {
                        }
                    });
                    mAppraiseHolder.setData(response);
                    UmsAgentApiManager.trackXqEvaluatePopup(getUid());
                } else {
                    closeActivity();
                }
            }
        });
    }

    private void follow() {
        // Already-followed statuses return early so no duplicate follow request is sent.
        if (mFollowStatus == 1 || mFollowStatus == 2) {
            return;
        }
        mFollowedModel.follow(getUid(), 3).observe(ChatActivity.this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse vo) {
                if (vo != null) {
                    // Status 0 means success: local state is set to 1 at once, and getFollowStatus
                    // refreshes it from the server afterwards.
                    if (vo.getStatus() == 0) {
                        mFollowStatus = 1;
                        mFollowedModel.getFollowStatus(getUid());
                        changeFollowStatus();
                        if (mPopupMenu != null) {
                            mPopupMenu.setFollowStatus(mFollowStatus);
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("touserid", getUid());
                        // Records the other user's sex as the inverse of the current user's: sex 0
                        // gives "1", anything else gives "0".
                        map.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
                        UmsAgentApiManager.sendEventParams("xqPageMoreAttentionClick", map);
                    } else {
                        ToolsUtil.showToast(vo.getToastMsg());
                    }
                }
            }
        });
        // Runs as soon as the request is sent, not when it succeeds.
        interceptUpload();
    }

    /**
     * Builds an explicit intent by package and class name so the chat can be opened from another
     * package context; the extra key "MSG" carries the inbox bean.
     */
    public static Intent generalIntent(String packageName, String userId, String userImg, String userName) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(packageName, ChatActivity.class.getName());
        intent.setComponent(comp);
        intent.putExtra("MSG", new MessageInboxBean(userId, userImg, userName));
        return intent;
    }

    private int getCloseNumber() {
        // Stored as JSON holding the date in "yyyy-M-d" form plus a count, so the count applies
        // only to the day it was saved.
        String fraudShowState = ShareUtil.getString("MAN_COLSE_CHAT_NUMBER", "");
        if (StringUtils.isEmpty(fraudShowState)) {
            FraudShowStateBean fraudShowStateBean = new FraudShowStateBean();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");//设置日期格式
            fraudShowStateBean.setCurrentTime(df.format(new Date()));
            fraudShowStateBean.setNumber(closeNumber);
            JSONObject dateObj = new JSONObject();
            ShareUtil.putString("MAN_COLSE_CHAT_NUMBER", JSON.toJSONString(fraudShowStateBean));
            return closeNumber;
        } else {
            Gson gson = new Gson();
            FraudShowStateBean fraudShowStateBean = gson.fromJson(fraudShowState, FraudShowStateBean.class);
            if (fraudShowStateBean != null) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");//设置日期格式
                String currentTime = df.format(new Date());// new Date()为获取当前系统时间
                int number = fraudShowStateBean.getNumber();
                // The stored count is used only when it was saved today; on an older date the
                // in-memory closeNumber is kept as it is.
                if (fraudShowStateBean.getCurrentTime().equals(currentTime)) {
                    closeNumber = number;
                    return closeNumber;
                } else {
                    return closeNumber;
                }
            } else {
                return closeNumber;
            }
        }
    }

    private void getDecorationTimes(List<MessageBean> data) {
        times.clear();
        // The default gap is 30 minutes (1,800,000 ms); non-VIP men use 1 minute (60,000 ms), so
        // they see time headers more often.
        long timeGap = 60 * 30 * 1000;
        if (UserUtil.isMan() && !UserUtil.isVip()) {
            timeGap = 60 * 1000;
        }
        for (int i = 0; i < data.size(); i++) {
            MessageBean messageBean = data.get(i);
            // -1 means the client id of the diamond-shortage message has not been found yet; after
            // the first match it is not looked up again.
            if (diamondNoEnoughClientId == -1) {
                if (messageBean.getMsgId().equals(diamondNoEnoughMsgId)) {
                    diamondNoEnoughClientId = messageBean.getClientMsgId();
                }
            }
            if (messageBean.getSendId().equals(UserUtil.getUidString())) {
                isSendedMsg = true;
            }
            // The first message always gets a time header, and later messages get one only when
            // more than timeGap has passed since the previous message. times is keyed by list
            // index.
            if (i > 0) {
                long lastTime = data.get(i - 1).getSendTime();
                long currentTime = messageBean.getSendTime();
                if (currentTime - lastTime > timeGap) {
                    times.append(i, messageBean.getSendTime());
                }
            } else {
                times.append(i, messageBean.getSendTime());
            }
        }
    }

    private void getDramaid() {
        // Returns only when both values are already known; otherwise it rescans and the last
        // matching message wins for each one.
        if (!TextUtils.isEmpty(mDramaTypeId) && !TextUtils.isEmpty(mDramaid)) {
            return;
        }
        List<MessageBean> messageBeanList = mAdapter.getData();
        for (MessageBean messageBean : messageBeanList) {
            // The ext field must not be null here, since contains is called on it directly.
            if (messageBean.getExt().contains("strategyId")) {
                mDramaid = ChatUtils.getJsonString(messageBean.getExt(), "strategyId");
            }
            if (!messageBean.isSendFromSelf()) {
                mDramaTypeId = messageBean.getTypeId();
            }
        }
    }

    private void getFriendLevelData() {
        // Non-VIP men do not get friend level data.
        if (UserUtil.isMan() && !UserUtil.isVip()) {
            return;
        }

        mUserModel.getFriendGrade(inbox.getUserId());
    }

    private void getKmdNumData() {
        // Users who have bought VIP always fetch; other users are skipped when the switch is 0 or
        // 3.
        if (!Constant.isBoughtVip()) {
            if (Constant.kmdNumSwitch == 0 || Constant.kmdNumSwitch == 3) {
                return;
            }
        }
        chatModel.getKmdNumdData().observe(this, new Observer<ChatRewardResponse>() {
            @Override
            public void onChanged(ChatRewardResponse response) {
                // The count is cached and the view updated only when no cached object exists yet.
                if (kmdNumObjects == null) {
                    ObjectBean objectBean = new ObjectBean();
                    // The key combines the peer uid and the own uid so each pair of users has its
                    // own cached count.
                    objectBean.setId("key_kmd_num_change" + getUid() + UserUtil.getUidString());
                    kmdNumValue = response.getNum();
                    objectBean.setJson(kmdNumValue);
                    ObjectsDaoUtil.saveObject(objectBean, null);
                    changeKmdNumView();
                }
            }
        });
        chatModel.quaryKmdNum(inbox.getUserId());
    }

    private int getRelation(MessageBean messageBean) {
        if (messageBean.isSendFromSelf()) {
            if ("10009".equals(messageBean.getTypeId())) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 2;
        }
    }

    private void getUserInfoCard() {
        if (!UserUtil.isMan() || !Constant.isBoughtVip()) {
            return;
        }
        // The cached card is reused only if it was saved within the last 24 hours (86,400,000 ms);
        // otherwise it is fetched again.
        long timeGap = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        ObjectBean objectBean = ObjectsDaoUtil.getObjectByIdAndExpiry("key_chat_userinfo" + getUid() + UserUtil.getUid(), timeGap);
        if (objectBean != null) {
            UserIntrouduceResponse userIntrouduceResponse = JSON.parseObject(objectBean.getJson(), UserIntrouduceResponse.class);
            if (userIntrouduceResponse != null) {
                userinfoCard2MsgBean(userIntrouduceResponse);
                return;
            }
        }
        chatModel.getUserIntroduce(getUid()).observe(this, new Observer<UserIntrouduceResponse>() {
            @Override
            public void onChanged(@Nullable UserIntrouduceResponse userIntrouduceResponse) {
                // Only a status-0 response is turned into a card and cached, with both timestamps
                // set to now so the 24-hour window starts fresh.
                if (userIntrouduceResponse != null && userIntrouduceResponse.getStatus() == 0) {
                    userinfoCard2MsgBean(userIntrouduceResponse);
                    ObjectBean objectBean = new ObjectBean();
                    objectBean.setId("key_chat_userinfo" + getUid() + UserUtil.getUid());
                    objectBean.setCreatedAt(System.currentTimeMillis());
                    objectBean.setUpdatedAt(System.currentTimeMillis());
                    objectBean.setJson(JSON.toJSONString(userIntrouduceResponse));
                    ObjectsDaoUtil.saveObject(objectBean, null);
                }
            }
        });
    }

    private void goReport() {
        if (mPopupMenu == null) {
            return;
        }
        mPopupMenu.setReportStatus(mReportStatus);
        // Status 1 opens the report page, 2 means today's limit has been reached, and 0 means a
        // report was already submitted. The server message is preferred over the built-in text.
        switch (mReportStatus) {
            case 1:
                ReportActivity.openActivity(ChatActivity.this, getUid(), 0);
                break;
            case 2:
                String limitMsg = reportBean != null ? reportBean.getReportMsg() : "已达今日举报次数上限";
                ToolsUtil.showToast(limitMsg);
                break;
            case 0:
                String submittedMsg = reportBean != null ? reportBean.getReportMsg() : "举报已提交";
                ToolsUtil.showToast(submittedMsg);
                break;
            default:
                break;
        }
    }

    private void handHoldOutBottom() {
        // The contains check skips JSON parsing when the key is absent; ext must not be null here.
        if (inbox != null && inbox.getExt().contains("intgeralSign")) {
            JSONObject jsonObject = JSON.parseObject(inbox.getExt());
            if (jsonObject != null) {
                if (jsonObject.getIntValue("intgeralSign") == 1) {
                    mBinding.tvHoldOut.setVisibility(View.VISIBLE);
                    mBinding.tvHoldOut.setText(new SpanUtils().append("嗨，小姐姐，和他聊会儿\n").append("( 如果能让他再次回复，平台会奖励你积分哦 )").setFontSize(UIUtils.dp2px(13)).create());
                    // The keyboard is opened after a 300 ms delay so the layout can settle first.
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.inputView.showKeyBoard(true);
                        }
                    }, 300);
                } else {
                    mBinding.tvHoldOut.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvHoldOut.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvHoldOut.setVisibility(View.GONE);
        }
    }

    private void handRedPackageBottom() {
        String getPackageGirls = ShareUtil.getString("HAS_GET_RED_PACKAGE_GIRL_ID", "");
    }

}
