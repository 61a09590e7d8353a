package com.yy.leopard.business.msg.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.ChatTimeDecoration;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.assistant.model.InteractiveModel;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.PushTipJurisdictionWindowView;
import com.yy.leopard.business.msg.chat.dialog.EvaluteWomanDialog;
import com.yy.leopard.business.msg.chat.holders.Chat1v1Holder;
import com.yy.leopard.business.msg.chat.holders.ChatSuperRewardHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.chat.model.ReportModel;
import com.yy.leopard.business.msg.chat.utils.PayLimitUtils;
import com.yy.leopard.business.pay.ClosePayInterceptEvent;
import com.yy.leopard.business.space.LiveFragment;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.event.EvaluteWomanEvent;
import com.yy.leopard.event.JoinFamilyEvent;
import com.yy.leopard.socketio.bean.InputtingEvent;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.HeaderAndFooterWrapper;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.SoftKeyBroadManager;
import com.yy.util.util.StringUtils;

import app.image.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * Chat screen for one conversation. Several fields are static (mThisUserid, vipPayUserid), so they
 * describe the chat currently open; onDestroy resets both to null, and initViews clears
 * vipPayUserid again on entry.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding>
        implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {
    private AudioPlayer audioPlayer;
    private ChatAdapter mAdapter;
    private HeaderAndFooterWrapper adapterWrapper;
    private MessageInboxBean inbox;
    private String boyIcon;
    private String girlIcon;

    /**
     * Set to the peer uid only when an inbox is resolved in initViews; it stays null while no chat
     * with a known inbox is open.
     */
    public static String mThisUserid;
    public static String vipPayUserid;
    private ObjectBean orderObjects;
    private ObjectBean kmdNumObjects;
    private String intimacyValue;
    private String kmdNumValue;
    private int closeNumber;
    public MessageBean bean;
    private SparseArray<Long> times;
    private MessageBean cacheMsgBean;
    private GiftBean mGiftBean;
    /**
     * Report state drives the popup menu: 0 and 2 go straight to goReport, 1 asks the report model
     * for the current status first.
     */
    private int mReportStatus;//0未举报，1举报中，2已举报
    private int mFollowStatus;
    private String diamondNoEnoughMsgId;
    private Chat1v1Holder chat1v1Holder;
    private boolean hasSystemPriceTips;

    /**
     * Stays 0 when the user is neither vip nor small vip; 2 wins over 1 because isVip is checked
     * first.
     */
    private int vipStatus;//1小vip,2为大vip
    private long stayTime;//讲话页停留时间
    /**
     * -1 means no gift item is waiting for a refresh after request 108 returns.
     */
    private int cacheGiftPosition = -1;

    private CountDownTimer timer;
    private CountDownTimer mTabMainGuideTimer;

    private PopupMenu mPopupMenu;
    private PushTipJurisdictionWindowView pushTipJurisdictionWindowView;
    private String mDramaid;
    private String mDramaTypeId;
    private int mSource;

    private ChatModel chatModel;
    private InteractiveModel interactiveModel;
    private ReportModel mReportModel;
    public Disposable subscribe;
    private Disposable getGiftNamediapoable;
    private Disposable restoreNamediapoable;
    /**
     * When non-empty, a 104 result resends intercepted messages instead of the single cached
     * failure message.
     */
    private long[] mCacheIds;
    private LiveFragment liveFragment;
    private SoftKeyBroadManager mKeyBroadManager;
    public ChatSuperRewardHolder superRewardHolder;

    @Override
    public void initEvents() {
        mBinding.layoutBottom.setOnClickListener(v -> onBottomViewClick(v));
        addClick(this, R.ViewIds.iv_back, R.ViewIds.tv_nick_name, R.ViewIds.iv_mode_change, R.ViewIds.tv_follow_status,
                R.ViewIds.tv_intercept, R.ViewIds.tv_my_intercept, R.ViewIds.iv_instructor_info,
                R.ViewIds.fl_to_instructor_gift, R.ViewIds.layout_intimacy, R.ViewIds.iv_lucky_guy);
        setInputHolder();

        audioPlayer = new AudioPlayer();
        // The adapter gets the player before the status listener is attached, so both share one
        // player instance.
        mAdapter.setAudioPlayer(audioPlayer);
        audioPlayer.setAudioPlayStatusListenerV2(new AudioPlayStatusListenerV2() {
            @Override
            public void audioPlayStatus(AudioPlayStatus p_status, AudioBean p_audioBean) {
                // Callbacks can arrive before messages are loaded; without this guard the list
                // access below would throw.
                if (chatModel.getMessages().getValue() == null) {
                    return;
                }
                List<MessageBean> messageBeans = chatModel.getMessages().getValue();
                // The audio tag carries the message position; a non-numeric tag leaves index at -1
                // and the callback is ignored.
                int index = -1;
                try {
                    index = Integer.parseInt(p_audioBean.getTag());
                } catch (NumberFormatException e) {
                }
                // Positions outside the current list are dropped, so a stale tag from a shrunk
                // list cannot throw.
                if (index < 0 || messageBeans.size() <= index) {
                    return;
                }
                messageBeans.get(index).setAudioPlayStatus(p_status);
                List<Object> extraList = new ArrayList<>();
                extraList.add(p_status);
                extraList.add(p_audioBean);
                // The payload list (status, bean) lets the item rebind only its audio part instead
                // of the whole row.
                adapterWrapper.notifyItemChanged(Integer.parseInt(p_audioBean.getTag()), extraList);
            }

            @Override
            public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
                // Unlike audioPlayStatus, this path parses the tag and indexes the list with no
                // check, so a bad tag or a null list throws here.
                int index = Integer.parseInt(audioBean.getTag());
                chatModel.getMessages().getValue().get(index).setAudioPlayStatus(AudioPlayStatus.ERROR);
                List<Object> extraList = new ArrayList<>();
                extraList.add(audioPlayError);
                extraList.add(audioBean);
                adapterWrapper.notifyItemChanged(Integer.parseInt(audioBean.getTag()), extraList);
            }
        });
        String strIds = ShareUtil.getString("REPORT_USER_ID_INFO", "");
        // Plain substring match on the stored id string: a uid that is part of a longer stored id
        // also matches.
        if (strIds.contains(String.valueOf(getUid()))) {
            mReportStatus = 0;
        }
        final String giftWallContent = ShareUtil.getString(getUid() + "show_gift_received_dialog", "");
        final String giftWallContentExt = ShareUtil.getString(getUid() + "SHOW_GIFT_RECEIVED_DIALOG_EXT", "");

        if (!TextUtils.isEmpty(giftWallContent)) {
            MessageBeanDaoUtil.loadMessage(getUid(), giftWallContent, new ResultCallBack<MessageBean>() {
                @Override
                public void result(MessageBean result) {
                }
            });
        }

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mBinding.layoutTips.getVisibility() == View.VISIBLE) {
                    mBinding.layoutTips.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // initViews may run again on the same instance; registering twice would make EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        vipPayUserid = null;
        if (UserUtil.isVip()) {
            vipStatus = 2;
        } else if (UserUtil.getUserSmallVipLevel() > 0) {
            vipStatus = 1;
        }
        mSource = getIntent().getIntExtra("SOURCE", 0);
        inbox = getIntent().getParcelableExtra("MSG");
        String uid = getIntent().getStringExtra("uid");
        // A "uid" extra is a fallback for callers without a parcelled inbox; the inbox is then
        // read from the local database.
        if (null == inbox && !StringUtils.isEmpty(uid)) {
            inbox = AppDatabase.getmInstance().messageInboxDao().getMsgInbox(UserUtil.getUidString(), uid);
        }

        mGiftBean = getIntent().getParcelableExtra("GIFT_BEAN");
        closeNumber = getCloseNumber();
        // With no inbox, the icons stay null and the intimacy, kmd and price-tip setup is skipped;
        // the placeholders below still load.
        if (inbox != null) {
            // The local user fills whichever of the two icon slots matches their gender, and the
            // peer fills the other.
            boyIcon = UserUtil.isMan() ? UserUtil.getUserIcon() : inbox.getReceiveIcon();
            girlIcon = UserUtil.isMan() ? inbox.getReceiveIcon() : UserUtil.getUserIcon();
            mThisUserid = getUid();
            setInterceptMsgInfo(getUid());

            // Cache keys join the peer uid and the own uid, so each pair of users keeps its own
            // stored value.
            orderObjects = ObjectsDaoUtil.query("key_intimacy_change" + getUid() + UserUtil.getUidString());
            if (null != orderObjects) {
                intimacyValue = orderObjects.getJson();
            }
            kmdNumObjects = ObjectsDaoUtil.query("key_kmd_num_change" + getUid() + UserUtil.getUidString());
            if (null != kmdNumObjects) {
                kmdNumValue = kmdNumObjects.getJson();
            }
            changeIntimacyView();
            changeKmdNumView();
            hasSystemPriceTips();
            diamondNoEnoughMsgId = getUid() + UserUtil.getUidString() + "diamond_no_enough";
        }
        ImageLoader.getInstance().loadPlaceholder(this, girlIcon, mBinding.ivGirlIcon, 0, 0);
        ImageLoader.getInstance().loadPlaceholder(this, boyIcon, mBinding.ivBoyIcon, 0, 0);
        setIntimacyValue();
        boolean sendGift = getIntent().getBooleanExtra("SEND_GIFT", false);
        int source = getIntent().getIntExtra("SEND_GIFT_SOURCE", 0);
        if (sendGift) {
            sendGift(source);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        times = new SparseArray<>();
        mBinding.recyclerView.addItemDecoration(new ChatTimeDecoration(times));
        // The adapter is created here, after initEvents hands it the audio player, so initEvents
        // must run after initViews or mAdapter is still null.
        mAdapter = new ChatAdapter(this, inbox);
        // Adapter positions seen by notifyItemChanged go through this wrapper; a header added to
        // it would shift them away from the message indexes.
        adapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        addFooter();
        mBinding.recyclerView.setAdapter(adapterWrapper);

        //监听软键盘事件
        mKeyBroadManager = new SoftKeyBroadManager(mBinding.getRoot());
        mKeyBroadManager.addSoftKeyboardStateListener(this);
        // A null click listener still makes the cover clickable, so taps on it do not reach views
        // underneath.
        mBinding.layoutCover.setOnClickListener(null);
        mBinding.layoutChatTop.setVisibility(Constant.chatTopSwitch == 1 ? View.VISIBLE : View.GONE);

        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.onEvent("xqPageMoreClick");
                // The popup is built once and reused; follow and report state are pushed in again
                // on every open.
                if (mPopupMenu == null) {
                    mPopupMenu = new PopupMenu(ChatActivity.this);
                    mPopupMenu.setOnItemClickListener(new PopupMenu.OnItemClickListener() {

                        @Override
                        public void onClickFollow() {
                            follow();
                        }

                        @Override
                        public void onClickOtherSpace() {
                            OtherSpaceActivity.openActivity(ChatActivity.this, Long.parseLong(getUid()), 26);
                            Constant.spaceEntranceSource = "3-1";
                        }

                        @Override
                        public void onClickReport() {
                            //如果是今天点击过该链接，点开为已举报
                            String dateString = ShareUtil.getString("REPORT_COUNT_LIMIT", "");
                            // Today's date stored under REPORT_COUNT_LIMIT forces the "reported"
                            // state for the rest of the day.
                            if (!TextUtils.isEmpty(dateString) && dateString.equals(
                                    DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT))) {
                                mReportStatus = 2;
                            } else if (mReportStatus == 2) {
                                mReportStatus = 1;
                            }

                            if (mReportStatus == 1) {//举报中
                                mReportModel.getReportStatus(String.valueOf(getUid()));
                            } else {//1.未举报或2.已举报

                                goReport();
                            }
                        }

                    });
                }
                mPopupMenu.setFollowStatus(mFollowStatus);
                mPopupMenu.setReportStatus(mReportStatus);
                mPopupMenu.showLocation(mBinding.ivMore);

            }
        });

        resetMode();
        showGiftSendedDialog(Constant.giftSendedContent);
        handRedPackageBottom();
        handHoldOutBottom();
        addSuperRewardHolder();
        showRiskNotice();
        setLuckyGuyNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputtingEvent(InputtingEvent inputtingEvent) {
        if (inputtingEvent == null || inputtingEvent.getInputStatusBean() == null) {
            return;
        }
        // Each new typing event cancels the previous timeout before showing the indicator again.
        inputtingTimerCancel();
        addInputingHolder(inputtingEvent.getInputStatusBean().getData());
        // The typing indicator clears itself after 10 s with no further event; error and
        // completion clear it as well.
        Observable.timer(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so inputtingTimerCancel and onDestroy can stop a
                        // pending timeout.
                        restoreNamediapoable = d;
                    }

                    @Override
                    public void onNext(Long o) {
                        inputtingTimerCancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        inputtingTimerCancel();
                    }

                    @Override
                    public void onComplete() {
                        inputtingTimerCancel();
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinFamily(JoinFamilyEvent event) {
        ViewModelFactory.getViewModel(this, GroupChatModel.class).joinFamily(event.getChatRoomId(), "", event.getSource() + "");
        UmsAgentApiManager.trackXqApplyJoinFamilyClick("6", event.getChatRoomId());
    }

    public void judgeShowNoticeDialog() {
        // The dialog shows only when the server flag is 1 and system notifications are off for
        // this app.
        if (pushTipJurisdictionWindowView != null && pushTipJurisdictionWindowView.getShowWindow() == 1) {
            if (!NotificationUtil.isNotificationEnabled(this)) {
                Bundle args = ContentDialog.createBundle("提示", 0, pushTipJurisdictionWindowView.getWindowText(),
                        pushTipJurisdictionWindowView.getNoButtonText(),
                        pushTipJurisdictionWindowView.getYesButtonText());
                final ContentDialog contentDialog = ContentDialog.newInstance(args);
                contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
                    @Override
                    public void leftButtonClick() {
                        contentDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void rightButtonClick() {
                        contentDialog.dismissAllowingStateLoss();
                        NotificationUtil.openNotificationSettings(getBaseContext());
                        UmsAgentApiManager.trackXqConfirmPushPopup();
                    }
                });
                FragmentTransaction fragmentTransaction = null;
                // The transaction is committed allowing state loss, and any exception is caught,
                // so showing the dialog after state save does not crash.
                try {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(contentDialog, getClass().getSimpleName());
                    fragmentTransaction.commitAllowingStateLoss();
                    UmsAgentApiManager.trackXqPushPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK results are routed by request code; the only other handled case is result 3
        // for request 103.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                ArrayList imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                if (!CollectionUtils.isEmpty(imageBeans)) {
                    sendImg(imageBeans, null);
                }
            } else if (requestCode == 104) {//重发
                if (mCacheIds != null && mCacheIds.length > 0) {
                    sendInterceptMsg();
                } else {
                    // The last message sits one position before the footer, so the count minus 2
                    // targets it.
                    int position = mAdapter.getItemCount() - 2;
                    if (cacheMsgBean != null) {
                        MessageBean bean = mAdapter.getItemByPosition(position);
                        chatModel.sendFailureMsg(cacheMsgBean, bean != null ? bean.getTypeId() : "");
                        // Clearing the cached bean makes a repeated 104 result resend nothing.
                        cacheMsgBean = null;
                    }
                }
            } else if (requestCode == 103) {

            } else if (requestCode == 108) {
                // The 108 payload lets the gift row refresh in place; the position is reset so it
                // is applied once.
                if (cacheGiftPosition != -1) {
                    adapterWrapper.notifyItemChanged(cacheGiftPosition, 108);
                    cacheGiftPosition = -1;
                }
            } else if (requestCode == 109) {
                //放弃本次的打扰之后消息拦截的操作
                noHeadIntercept();
                // The keyboard opens only for icon status 0 or 1; the 300 ms delay lets the
                // returning screen settle first.
                if (UserUtil.getUser().getIconStatus() == 0 || UserUtil.getUser().getIconStatus() == 1) {
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.chatInputView.showKeyBoard(true);
                        }
                    }, 300);
                }
            } else if (requestCode == 107) {
                sendMsg(data.getStringExtra("content"));
            }
        } else if (resultCode != RESULT_CANCELED && resultCode == 3 && requestCode == 103) {
            finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.ViewIds.fl_to_instructor_gift:
                showInstructorInfo(3);
                break;
            case R.ViewIds.iv_back:
                hideLive();
                back();
                break;
            case R.ViewIds.iv_instructor_info:
                showInstructorInfo(1);
                break;
            case R.ViewIds.iv_lucky_guy:
                showLuckyGuy();
                break;
            case R.ViewIds.iv_mode_change:
                changeMode();
                break;
            case R.ViewIds.layout_intimacy:
                showIntimacy();
                break;
            case R.ViewIds.tv_follow_status:
                follow();
                break;
            case R.ViewIds.tv_my_intercept:
                //隐藏信息点击
                goToBuyVip(1);
                //发红包点击
                if (PayLimitUtils.canSendRedPackage(getUid())) {
                    interactiveModel.redPackageMsg(getUid());
                }

                //匹配点击
                String mDramaTips =  getUid() + "matchTips";
                boolean hasClick = ShareUtil.getBoolean(mDramaTips, false);
                if (!hasClick) {
                    mBinding.tvMatchTips.setVisibility(View.VISIBLE);
                    ShareUtil.saveBoolean(mDramaTips, true);
                }
                UmsAgentApiManager.trackXqFfljClicks(getUid(), mDramaTypeId, mDramaid);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePayInterceptEvent(ClosePayInterceptEvent event) {
        // The tip animation runs only for non-vip users while the 1v1 holder exists.
        if (chat1v1Holder != null && !UserUtil.isVip()) {
            chat1v1Holder.startTipsAnimation();
        }
    }

    @Override
    public void onDestroy() {
        hideBottomTips();
        // Stay time is reported before the timers and callbacks are torn down.
        UmsAgentApiManager.trackXqTalkPageStayTime(getUid(), stayTime);
        timerCancel();
        removeFastTimer();
        removeCallBack();
        removeGiftWalletTimer();
        if (null != mKeyBroadManager) {
            mKeyBroadManager.removeSoftKeyboardStateListener(this);
            mKeyBroadManager = null;
        }

        updateUnreadCount();
        super.onDestroy();
        // Unregistering after super.onDestroy still stops events reaching a destroyed activity;
        // the isRegistered check avoids an exception.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // chatCache is global, so closing any chat screen empties it for every user of it.
        Constant.chatCache.clear();
        inputtingTimerCancel();
        recyclerVipBannerHolder();

        if (getGiftNamediapoable != null && !getGiftNamediapoable.isDisposed()) {
            getGiftNamediapoable.dispose();
            getGiftNamediapoable = null;
        }

        if (mTabMainGuideTimer != null) {
            mTabMainGuideTimer.cancel();
            mTabMainGuideTimer = null;
        }

        if (superRewardHolder != null) {
            superRewardHolder.recycle();
            superRewardHolder = null;
        }

        // Static fields outlive the activity, so they are reset here to stop the next screen
        // seeing this peer.
        mThisUserid = null;
        vipPayUserid = null;
        PayLimitUtils.savePayLimitConfig();

        if (liveFragment != null) {
            liveFragment.destoryPlayer();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvaluteWomanEvent(EvaluteWomanEvent event) {
        EvaluteWomanDialog.newInstance(EvaluteWomanDialog.createBundle(event)).show(getSupportFragmentManager());
    }

}
