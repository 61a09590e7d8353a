package com.yy.leopard.business.msg.chat.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftCombo;
import com.opensource.svgaplayer.SVGAParser;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.model.RequestDistanceModel;
import com.yy.leopard.business.friends.FriendsModel;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.assistant.activity.AssistantManHolder;
import com.yy.leopard.business.msg.assistant.model.InteractiveModel;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.PushTipJurisdictionWindowView;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.business.msg.chat.bean.RoleplayProgressResponse;
import com.yy.leopard.business.msg.chat.holders.Chat1v1Holder;
import com.yy.leopard.business.msg.chat.holders.ChatAppraiseHolder;
import com.yy.leopard.business.msg.chat.holders.ChatGiftWalletHolder;
import com.yy.leopard.business.msg.chat.holders.ChatHeadInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatInitiativeInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatPassiveInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatQuickReplyHolder;
import com.yy.leopard.business.msg.chat.holders.ChatRolePlayingProgressHolder;
import com.yy.leopard.business.msg.chat.holders.ChatSuperRewardHolder;
import com.yy.leopard.business.msg.chat.holders.ChatVipBannerHolder;
import com.yy.leopard.business.msg.chat.holders.ChatVipBannerRepeatBuyHolder;
import com.yy.leopard.business.msg.chat.input.ChatOnceInputHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.chat.model.ReportModel;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.space.LiveFragment;
import com.yy.leopard.business.space.fragment.IntimacyFragment;
import com.yy.leopard.business.space.fragment.LuckyGuyFragment;
import com.yy.leopard.business.space.model.OtherSpaceModel;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.LiveResponse;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.widget.BaseFooterHolder;
import com.yy.leopard.widget.HeaderAndFooterWrapper;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.SoftKeyBroadManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.gift.combo.GiftComboClickHolder;
import app.gift.combo.GiftComboAnimHolder;

import com.yy.util.util.CollectionUtils;

public class ChatActivity extends BaseActivity<ActivityChatBinding> implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {
    public static final String SEND_GIFT_SOURCE = "SEND_GIFT_SOURCE";
    public static final String SOURCE = "SOURCE";
    public static final String UID = "uid";
    public static final String MSG = "MSG";
    public static final String IS_SEND_GIFT = "SEND_GIFT";
    public static final String GIFT_BEAN = "GIFT_BEAN";
    public static final int SOURCE_BECKONING_BUTTON = 1;//@招呼按钮
    public static final int SOURCE_BECKONING_LAYOUT = 2;//@招呼弹窗
    public static final int SOURCE_FAST_BLIND_DATE = 3;//速配聊天
    public static final int SOURCE_NEW_USER_GUIDE_FAST_BLIND_DATE = 4;//新用户引导速配聊天

    public static final int SOURCE_AUDIO_LINE = 5; //声音热线 列表
    public static final int SOURCE_BECKUSER_LIST = 6; //打招呼动列表
    public static final int SOURCE_BECKUSER_DIALOG = 7; //打招呼弹窗
    public static final int SOURCE_SYSTEM_AUDIO_CALL = 9; //系统电话音频
    public static final int SOURCE_PRIVATE_DIALOG = 8; //动态私信
    public static final int SOURCE_CHATROOM_OPERATE = 10;

    public static final int UPLOAD_AVATAR = 109;
    public static final int STATUS_SINGAL_ERR_CODE = -90150;
    public static final int REQUEST_CHAT_FAST_BLIND_DATE_INVITE = 110;

    private final int PERMISSION_CODE = 100;
    private final int REQUEST_IMAGE = 101;
    private final int DIALOG_REQUEST_CODE = 103;
    private final int PHONE_MARK_CODE = 104;
    private final int REQUEST_CHAT_PLAY_1V1 = 105;
    private final int IDNUMBER_MARK_CODE = 106;
    private final int QUICK_REPLY_CODE = 107;
    public static final int PHONE_MARK_FROM_GIFT_CODE = 108;
    public ValueAnimator valueAnimator;
    private AnimatorSet animatorSet1, animatorSet2, animatorSet3;
    private AnimatorSet getGiftAnimatorSet;
    private boolean isPayVip;
    public MessageBean bean = null;
    public MessageBean inputingBean = null;

    private ChatModel chatModel;
    private String diamondNoEnoughMsgId;
    public static String mThisUserid;//当前聊天的用户id
    public static String vipPayUserid;
    private ChatAdapter mAdapter;
    private HeaderAndFooterWrapper adapterWrapper;
    private InteractiveModel interactiveModel;
    private SoftKeyBroadManager mKeyBroadManager;

    private MessageInboxBean inbox;
    private AudioPlayer audioPlayer;
    private SVGAParser parser;

    private Chat1v1Holder chat1v1Holder;
    private ChatVipBannerHolder chatVipBannerHolder;
    private ChatVipBannerRepeatBuyHolder chatVipBannerRepeatBuyHolder;
    private ChatRolePlayingProgressHolder mRolePlayingProgressHolder;
    private ChatInitiativeInterceptHolder mInitiativeInterceptHolder;
    private ChatPassiveInterceptHolder mPassiveInterceptHolder;
    private ChatHeadInterceptHolder mHeadInterceptHolder;
    private ChatGiftWalletHolder walletHolder;
    private ChatAppraiseHolder mAppraiseHolder;

    private OtherSpaceModel otherSpaceModel;
    private FriendsModel friendsModel;
    private FollowedModel mFollowedModel;
    private ReportModel mReportModel;
    private boolean isSendedMsg;
    private int mFollowStatus;
    private ChatQuickReplyHolder quickReplyHolder;
    private int cacheGiftPosition = -1;
    private AssistantManHolder mAssistantManChatHolder;
    private TaskModel taskModel;
    private ReportStatusResponse reportBean;
    private int mReportStatus = 1;
    private PopupMenu mPopupMenu;
    private String mDramaTypeId;
    private String mDramaid;
    private long[] mCacheIds;
    private int mRoleplayModeChange;
    private RequestDistanceModel mDistanceModel;
    private ObjectBean orderObjects;

    private String girlIcon;
    private String boyIcon;

    private PushTipJurisdictionWindowView pushTipJurisdictionWindowView;

    private long enterTime;
    private long stayTime;
    private int mSource;
    private long mSelectGiftId;

    private MessageBean userCardInfoMsg = null;
    private MessageBean localFastQAInvited = null;
    private InputStatusBean inputStatusBean = new InputStatusBean();

    private ObjectBean kmdNumObjects;

    private int closeNumber = 1;

    public boolean isShowIntegralPannel;

    private boolean isShowNoticeInterceptDialog = false;
    private boolean hasSystemPriceTips;
    private MessageBean lastReturnMessage;
    private int lastReturnMessagePosition;
    private List<MessageBean> returnMessageList = new ArrayList<>();
    private Disposable getGiftNamediapoable;
    private Disposable restoreNamediapoable;
    private int userInfoObjective = -1;
    public Disposable subscribe;
    private IntimacyFragment mIntimacyBoard;
    private LuckyGuyFragment mLuckyGuylBoard;
    private LiveFragment liveFragment;

    private LiveResponse mLiveResponse;

    private int mGiftTab = 1;
    private boolean isGetFreeGift = false;
    private GiftBean mGiftBean = null;
    public ChatSuperRewardHolder superRewardHolder;
    private String mRewardId;
    private boolean firstLoadData = true;

    private boolean vipLevelHasUpdated = false;
    private CountDownTimer timer;

    private int isManFreeTalk = -1;
    private int vipStatus = 0;

    private String intimacyValue = "0.0";
    private String kmdNumValue = "-1";
    private long lastReadedTime = -1;
    private List<Gift> giftAnimeList = new ArrayList<>();
    private boolean isStopObjectAnima = false;

    private GiftPanelBoardFragment mGiftPanelBoard;
    private int diamondNoEnoughClientId = -1;
    private int userAge;
    private CountDownTimer mTabMainGuideTimer;
    private GiftComboClickHolder mGiftComboClickHolder;
    private GiftComboAnimHolder mGiftComboAnimHolder;
    private SparseArray<Long> times;
    private MessageBean cacheMsgBean;
    private int delayTime;
    private SettingUserInfoModel mUserModel;
    private boolean hasInsert;

    /**
     * Appends a temporary "typing" row at the end of the list; the returned bean is kept in
     * inputingBean so it can be found and removed later.
     */
    private void addInputingHolder(String content) {
        inputingBean = new MessageBean();
        ConfigMessage_MessageType type = new ConfigMessage_MessageType();
        type.setViewStyle("-20190826");
        inputingBean.setMessageType(type);
        // The "123" prefix plus the current millis makes the id unlikely to collide with real
        // message ids, e.g. "1231700000000000".
        inputingBean.setMsgId("123" + System.currentTimeMillis());
        inputingBean.setSendId(getUid());
        inputingBean.setContent(content);
        // Inserting at getItemCount() places the row after every existing message; the wrapper is
        // then refreshed because it owns the header and footer offsets.
        mAdapter.addMessageBean(mAdapter.getItemCount(), inputingBean);
        adapterWrapper.notifyDataSetChanged();
    }

    /**
     * Adds an 80dp transparent spacer below the last message so the final bubble is not hidden
     * behind overlays at the bottom of the screen.
     */
    private void addFooter() {
        View view = new View(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(80)));
        view.setBackgroundColor(Color.TRANSPARENT);
        final BaseFooterHolder holder = new BaseFooterHolder(view);
        adapterWrapper.addFooterHolder(holder);
    }

    /**
     * 收集上次已读时间之后对方送出的礼物，用于播放礼物动画
     */
    private void addGiftAnimeList(List<MessageBean> list) {
        // Walks from newest to oldest and stops at the first message not newer than
        // lastReadedTime, so only unseen messages are scanned.
        List<MessageBean> newGiftMessages = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            MessageBean messageBean = list.get(i);
            // With lastReadedTime at its initial -1, no send time breaks the loop and the whole
            // list is scanned.
            if (messageBean.getSendTime() <= lastReadedTime) {
                break;
            }
            // Only type "10009" messages sent by the chat partner are collected; our own gifts
            // never animate here.
            if (messageBean.getTypeId().equals("10009") && messageBean.getSendId().equals(inbox.getUserId())) {
                // Inserting at index 0 while iterating backwards keeps newGiftMessages in
                // chronological order.
                newGiftMessages.add(0, messageBean);
            }
        }
        // One malformed ext stops parsing of the remaining gifts, but gifts already added stay in
        // giftAnimeList.
        try {
            for (MessageBean messageBean : newGiftMessages) {
                giftAnimeList.add(JSON.parseObject(messageBean.getExt(), Gift.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The read mark moves to the newest message even when it is not a gift, so the same
        // messages are not animated twice; it is stored per partner id.
        if (!CollectionUtils.isEmpty(list)) {
            lastReadedTime = list.get(list.size() - 1).getSendTime();
            ShareUtil.putLong("LAST_CHAT_GIFT_ANIM_TIME" + inbox.getUserId(), lastReadedTime);
        }
    }

    /**
     * Only gifts with send source 2 get the combo animation; all others are ignored.
     */
    private void addGiftComboAnimHolder(Gift gift) {
        if (gift.getSendSource() != 2) {
            return;
        }
        // The animation holder is created and attached once, then reused for every later gift.
        if (mGiftComboAnimHolder == null) {
            mGiftComboAnimHolder = new GiftComboAnimHolder();
            mBinding.flGiftComboAnim.addView(mGiftComboAnimHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mGiftComboAnimHolder.setData(gift);
    }

    /**
     * A null combo is ignored; the click holder is created and wired once and reused afterwards.
     */
    private void addGiftComboClickHolder(GiftCombo giftCombo) {
        if (giftCombo == null) {
            return;
        }
        if (mGiftComboClickHolder == null) {
            mGiftComboClickHolder = new GiftComboClickHolder();
            mGiftComboClickHolder.setOnComboClickListener(new GiftComboClickHolder.OnComboClickListener() {
                @Override
                public void clickCombo(Gift gift) {
                    addGiftComboAnimHolder(gift);
                }

                @Override
                public void onEnd() {
                    // onEnd may fire after the holder field has been cleared, hence the null check
                    // before hiding.
                    if (mGiftComboClickHolder != null) {
                        mGiftComboClickHolder.getRootView().setVisibility(View.GONE);
                    }
                }

                @Override
                public void sendGift(Gift gift, int count) {
                    // A zero or negative count sends nothing; the tab and source come from the
                    // combo that created this listener.
                    if (count > 0) {
                        sendNormalGift(gift, count, giftCombo.getSelectTab(), giftCombo.getSource());
                    }
                }
            });
            mGiftComboClickHolder.setEnableCombo(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = UIUtils.dp2px(14);
            mBinding.llGiftCombo.addView(mGiftComboClickHolder.getRootView(), layoutParams);
        }
        // Shown again on every call because onEnd hides it when a combo finishes.
        mGiftComboClickHolder.getRootView().setVisibility(View.VISIBLE);
        mGiftComboClickHolder.setData(giftCombo);
    }

    private void addHeadIntercept() {
        UmsAgentApiManager.onChatHeadInterceptShow(getUid());
        // The analytics event fires on every call, but the view is attached only once.
        if (mHeadInterceptHolder == null) {
            mHeadInterceptHolder = new ChatHeadInterceptHolder(this, getUid());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            mBinding.flHeadIntercept.addView(mHeadInterceptHolder.getRootView(), layoutParams);
        }
        mHeadInterceptHolder.getRootView().setVisibility(View.VISIBLE);
    }

    /**
     * Adds the pending invitation row for male users only, and only when the list already has
     * messages.
     */
    private void addOne2OneInvitedHolder() {
        if (!UserUtil.isMan()) {
            return;
        }
        if (localFastQAInvited == null) {
            return;
        }
        if (mAdapter.getItemCount() == 0) {
            return;
        }
        List<MessageBean> messageBeans = mAdapter.getData();
        if (CollectionUtils.isEmpty(messageBeans)) {
            return;
        }
        // If any "10049" message already exists, the pending invite is dropped for good so it is
        // never shown twice.
        for (MessageBean bean : messageBeans) {
            if (bean.getTypeId().equals("10049")) {
                localFastQAInvited = null;
                return;
            }
        }
        mAdapter.addMessageBean(localFastQAInvited);
    }

    /**
     * Puts the user card at the top of the list, using the first message's send time so it sorts
     * with the history.
     */
    private void addUserCardInfoHolder() {
        if (!UserUtil.isMan()) {
            return;
        }
        if (userCardInfoMsg == null) {
            return;
        }
        // This guard only returns when the list is empty and chatMode is 0; with chatMode not 0
        // and an empty list, get(0) below would throw.
        if (mAdapter.getItemCount() == 0 && Constant.chatMode == 0) {
            return;
        }
        userCardInfoMsg.setSendTime(mAdapter.getData().get(0).getSendTime());
        mAdapter.addMessageBean(0, userCardInfoMsg);
        UmsAgentApiManager.onChatUserCardInfoShow();
        // Date decorations are recomputed because the inserted card shifts every position by one.
        getDecorationTimes(mAdapter.getData());
    }

    private void addManAssistantChat() {
        if (mAssistantManChatHolder == null) {
            mAssistantManChatHolder = new AssistantManHolder();
            // The close event is deliberately left empty, so the assistant panel stays visible.
            mAssistantManChatHolder.setClickCloseListener(() -> {//不处理关闭事件
            });
            mAssistantManChatHolder.setTextChangeListener(contents -> {
                mBinding.chatInput.setContent(contents);
            });
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            mBinding.flAssistant.addView(mAssistantManChatHolder.getRootView(), layoutParams);
        }
        mAssistantManChatHolder.setData(inbox);
        mAssistantManChatHolder.getRootView().setVisibility(View.VISIBLE);
    }

    private ChatOnceInputHolder onceInputHolder;
    private boolean hasRemoveOnceInput;

    /**
     * Created only on first call; later calls do not update the data of an existing holder.
     */
    private void addOnceInputHolder(MessageBean messageBean) {
        if (onceInputHolder == null) {
            onceInputHolder = new ChatOnceInputHolder(this);
            onceInputHolder.setData(messageBean);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(100));
            layoutParams.gravity = Gravity.BOTTOM;
            mBinding.flOnceInput.addView(onceInputHolder.getRootView(), layoutParams);
        }
    }

    /**
     * The list is applied only when the holder is first created; later lists are ignored.
     */
    private void addQuickReplyHodler(List<String> list) {
        if (quickReplyHolder == null) {
            quickReplyHolder = new ChatQuickReplyHolder();
            quickReplyHolder.setActivity(this);
            quickReplyHolder.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view instanceof TextView) {
                        String content = ((TextView) view).getText().toString();
                        sendMsg(content);
                    }
                    // The holder is removed after any click, even when the clicked view is not a
                    // TextView and nothing was sent.
                    removeQuickReplyHodler();
                }
            });
            mBinding.flQuickReply.addView(quickReplyHolder.getRootView());
            quickReplyHolder.setData(list);
        }
    }

    private void addRolePlayingHolder() {
        if (mRolePlayingProgressHolder == null) {
            mRolePlayingProgressHolder = new ChatRolePlayingProgressHolder(this);
            mBinding.flRolePlaying.addView(mRolePlayingProgressHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Uses the cached progress when present; otherwise requests it, and the holder is
            // filled when the response arrives.
            if (chatModel != null) {
                if (chatModel.getRoleplayProgress().getValue() != null) {
                    mRolePlayingProgressHolder.setData((RoleplayProgressResponse) chatModel.getRoleplayProgress().getValue());
                } else {
                    chatModel.roleplayProgress(getUid());
                }
            }
        }
        mRolePlayingProgressHolder.getRootView().setVisibility(View.VISIBLE);
        // Pushes the chat list down 79dp so the progress bar does not cover the first messages.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.chatContent.getLayoutParams();
        layoutParams.topMargin = UIUtils.dp2px(79);
        mBinding.chatContent.setLayoutParams(layoutParams);
    }

    /**
     * 超级奖励未过期时展示，过期则清除记录并移除
     */
    private void addSuperRewardHolder() {
        // The stored object's updatedAt acts as the expiry time of the reward and is compared
        // against server-synced time.
        ObjectBean objectBean = ObjectsDaoUtil.getObject(ObjectsDaoUtil.buildKey(getUid()));
        if (objectBean != null && objectBean.getUpdatedAt() > TimeSyncUtil.getCurrentTime()) {
            if (superRewardHolder == null) {
                superRewardHolder = new ChatSuperRewardHolder(getUid());
                mBinding.flSuperReward.addView(superRewardHolder.getRootView());
            }
            superRewardHolder.setData(objectBean.getUpdatedAt());
        } else {
            if (objectBean != null) {
                // An expired record is cleared so the check fails quickly next time.
                ObjectsDaoUtil.saveObject(ObjectsDaoUtil.buildKey(getUid()), null);
            }
            // Views are removed and the holder recycled together so no stale countdown keeps
            // running.
            mBinding.flSuperReward.removeAllViews();
            if (superRewardHolder != null) {
                superRewardHolder.recycle();
                superRewardHolder = null;
            }
        }
    }

    /**
     * 添加纵横会员
     */
    private void addVipBannerHolder() {
        // VIP users never see the banner; the holder is released and the container hidden.
        if (UserUtil.isVip()) {
            recyclerVipBannerHolder();
            mBinding.flVipBanner.removeAllViews();
            mBinding.flVipBanner.setVisibility(View.GONE);
        } else {
            // In chatMode 1, and whenever the intercept config or roll list is missing, nothing is
            // shown.
            if (Constant.chatMode == 1) {
                return;
            }
            if (Constant.manVipInterceptConfig == null || !Constant.manVipInterceptConfig.showVipIntercept()) {
                return;
            }
            if (Constant.memberTips == null || CollectionUtils.isEmpty(Constant.memberTips.getRollList())) {
                return;
            }
            // The banner is built once; later calls only make the container visible again.
            if (chatVipBannerRepeatBuyHolder == null) {
                chatVipBannerRepeatBuyHolder = new ChatVipBannerRepeatBuyHolder(Constant.memberTips.getRollList());
                chatVipBannerRepeatBuyHolder.setActivity(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.RIGHT;
                mBinding.flVipBanner.addView(chatVipBannerRepeatBuyHolder.getRootView(), layoutParams);
                chatVipBannerRepeatBuyHolder.setData(inbox);
            }
            mBinding.flVipBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 不是VIP且开启了拦截功能，则按聊天关系展示对应拦截
     */
    private void addVipIntercept() {
        //不是VIP
        if (Constant.manVipInterceptConfig == null || !Constant.manVipInterceptConfig.showVipIntercept() || UserUtil.isVip()) {
            return;
        }
        // The relation value selects the branch: 1 means initiative intercept, 2 means passive,
        // and any other value shows nothing.
        int judgeValue = calculateRelation(mAdapter.getData());
        if (judgeValue == 1) {//满足主动拦截情况
            // Uses a comma-joined list of ids. contains() does substring matching, so one id that
            // is part of a longer stored id also counts as shown.
            String ids = ShareUtil.getString("SHOW_VIP_INTERCEPT_INITIATIVE", "");
            if (ids.contains(getUid())) {
                return;
            }
            // The id is recorded before the times check, so this user is skipped from now on even
            // when no intercept is shown.
            ShareUtil.putString("SHOW_VIP_INTERCEPT_INITIATIVE", ids + "," + getUid());
            // The count is read as an int but written as a date string plus a number; for example
            // the day's date followed by 1.
            int showTimes = ShareUtil.getInt("SHOW_VIP_INTERCEPT_INITIATIVE_TIMES");
            if (showTimes == 1) {//只显示一次主动拦截
                return;
            }
            ShareUtil.putString("SHOW_VIP_INTERCEPT_INITIATIVE_TIMES", DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT) + (showTimes + 1));
            showInitiativeInterceptHolder();
        } else if (judgeValue == 2) {//满足被动拦截情况
            String ids = ShareUtil.getString("SHOW_VIP_INTERCEPT_PASSIVE", "");
            if (ids.contains(getUid())) {
                return;
            }
            int showTimes = ShareUtil.getInt("SHOW_VIP_INTERCEPT_PASSIVE_TIMES");
            // The passive intercept stops once the stored count reaches the configured limit, and
            // the id is not recorded here.
            if (showTimes >= Constant.manVipInterceptConfig.getInterceptCount()) {//只显示限制次数
                return;
            }
            delayShowVipPassiveIntercept();
        }
    }


}
