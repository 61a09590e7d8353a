/*
 * Runs one chat room screen, either a chat square or a family group, from joining through leaving.
 * The join result from ChatRoomModel decides the room type, and that picks where messages come
 * from. Chat squares load history from the server; family rooms read the local database. Every
 * batch of messages goes through refreshMessgeUi into messageList, the one list ChatRoomAdapter
 * shows, with a blank footer entry kept last. EventBus events, registered in initViews and
 * unregistered in finish, feed in pushed messages, deletions, red-pack rains, audio-live actions
 * and Halloween events. Red-pack rains, lucky-packet dialogs and SVGA gift effects each work from
 * their own queue and handle one item at a time.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftCombo;
import com.example.gift.bean.GiftMsg;
import com.example.gift.bean.MemberEnterBean;
import com.example.gift.response.CliaoSendGiftResponse;
import com.example.gift.widget.SpringInterpolatorFullGift;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.iyao.eastat.AitInfo;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.CheckClickEventUtils;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserInfoManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dialog.ApplyAddFamilyDialog;
import com.yy.leopard.business.dialog.LookFamilyDescDialog;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.friends.response.HalloweenBeanResponse;
import com.yy.leopard.business.msg.chat.adapter.ChatRoomAdapter;
import com.yy.leopard.business.msg.chat.adapter.RedPackAdapter;
import com.yy.leopard.business.msg.chat.bean.AgoraTokenBean;
import com.yy.leopard.business.msg.chat.bean.FamilyRankListResponse;
import com.yy.leopard.business.msg.chat.bean.ForbidStatusResponse;
import com.yy.leopard.business.msg.chat.bean.HalloweenAttackBean;
import com.yy.leopard.business.msg.chat.bean.JoinChatRoomResponse;
import com.yy.leopard.business.msg.chat.bean.RedRainListResponse;
import com.yy.leopard.business.msg.chat.bean.RedRainRewardResponse;
import com.yy.leopard.business.msg.chat.dialog.ChatRoomMemberOperateDialog;
import com.yy.leopard.business.msg.chat.dialog.HalloweenStagePropertyDialog;
import com.yy.leopard.business.msg.chat.dialog.RedPackRainRewardDialog;
import com.yy.leopard.business.msg.chat.event.AudioLiveAtEvent;
import com.yy.leopard.business.msg.chat.event.AudioLiveGiftEvent;
import com.yy.leopard.business.msg.chat.event.AudioLiveSwitchEvent;
import com.yy.leopard.business.msg.chat.event.ChatRoomLuckyPacketEvent;
import com.yy.leopard.business.msg.chat.event.GetHalloweenStagePropertyEvent;
import com.yy.leopard.business.msg.chat.holders.HalloweenAttackHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomTopMsgHolder;
import com.yy.leopard.business.msg.chat.input.ChatRoomInputView;
import com.yy.leopard.business.msg.chat.inter.ChatRoomMsgOperationListener;
import com.yy.leopard.business.msg.chat.model.ChatRoomModel;
import com.yy.leopard.business.msg.constants.IGroupSpecialTypeId;
import com.yy.leopard.business.msg.constants.IGroupTypeId;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.bean.BatchUserInfoBean;
import com.yy.leopard.business.space.activity.FamilyAuditActivity;
import com.yy.leopard.business.space.activity.FamilyDetailsActivity;
import com.yy.leopard.business.space.bean.FamilyConfigBean;
import com.yy.leopard.business.space.bean.FamilyZoneBean;
import com.yy.leopard.business.space.holder.AdChatHolder;
import com.yy.leopard.business.space.holder.AdChatMiniHolder;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.databinding.ActivityChatroomBinding;
import com.yy.leopard.easeim.EmClientHelper;
import com.yy.leopard.easeim.db.EaseImDatabase;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.db.utils.EaseImMessageDaoUtils;
import com.yy.leopard.easeim.db.utils.JoinFamilyMessageDaoUtils;
import com.yy.leopard.easeim.db.utils.RefreshDeleteMsg;
import com.yy.leopard.easeim.event.RefreshChatFamilyEvent;
import com.yy.leopard.easeim.event.RefreshChatRoomEvent;
import com.yy.leopard.easeim.event.RefreshFamilyGuestTipsEvent;
import com.yy.leopard.easeim.event.RefreshJoinFamilyEvent;
import com.yy.leopard.easeim.event.RefreshLeaveOutFamilyEvent;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.RedPack;
import com.yy.leopard.event.HalloweenAttackEvent;
import com.yy.leopard.event.HalloweenRankChangeEvent;
import com.yy.leopard.event.RedPackRainEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.leopard.multiproduct.videoline.bean.CompleteApplyFamilyEvent;
import com.yy.leopard.response.UploadMediaResponse;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.FallingView;
import com.yy.leopard.widget.SoftHideKeyBoardUtil;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;
import com.yy.leopard.widget.barrage.ui.BarrageView;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.SoftKeyBroadManager;
import com.yy.util.util.StringUtils;

import com.yy.util.util.CollectionUtils;

import io.reactivex.disposables.Disposable;

import app.gift.combo.GiftComboClickHolder;
import app.gift.combo.GiftNumberHolder;
import app.gift.combo.MemberEnterHolder;

import app.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

import com.yy.leopard.cache.VideoFileCache;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.opensource.svgaplayer.SVGACallback;

/**
 * 聊天广场和家族聊天
 */

public class ChatRoomActivity extends BaseActivity<ActivityChatroomBinding> implements
        ChatRoomMsgOperationListener,
        SoftKeyBroadManager.SoftKeyboardStateListener,
        View.OnClickListener {


    /**
     * Request code passed to PermissionsUtil in checkSelfPermissions and matched again in
     * onRequestPermissionsResult.
     */
    public final int PERMISSION_REQUEST_CODE_AUDIO = 123;
    private ChatRoomModel roomModel;
    private ChatRoomAdapter mAdapter;
    private GiftNumberHolder mGiftNumberHolder;
    public LinearLayoutManager linearLayoutManager;
    private GiftComboClickHolder mGiftComboClickHolder;
    private MemberEnterHolder memberEnterHolder;
    /**
     * 赠送礼物面板
     */
    private GiftPanelBoardFragment mGiftPanelBoard;
    /**
     * 动画对象
     */
    private SVGAParser parser;
    /**
     * REQUEST_IMAGE is the result code given to the image picker and checked in onActivityResult.
     * PERMISSION_CODE is handed to RecorderHelper the first time the voice input opens.
     */
    private final int REQUEST_IMAGE = 101;
    private final int PERMISSION_CODE = 100;
    /**
     * Server time of the last visit to the @-me list. It is loaded from ShareUtil in initViews and
     * passed both to AitMeActivity and to the unread count query, so only newer @-me messages are
     * counted.
     */
    private long lastReadAitMeTime;
    /**
     * Stays null until a join response with status 0 arrives, so handlers that can run earlier
     * either check it or go through getHxGroupId, which returns an empty string meanwhile.
     */
    private JoinChatRoomResponse chatRoomInfo;
    private String chatRoomId;
    private int chatRoomType;
    private AudioPlayer audioPlayer;
    private ChatRoomTopMsgHolder topMsgHolder;
    /**
     * Set by the push event handlers and never cleared here. After the first push, every later
     * live batch is filtered through getChatroomOtherMsgList before being appended.
     */
    private boolean isRefreshNewMsg;//是否是刷新消息
    /**
     * Blank FOOTER_ITEM entry that must stay the last element of messageList. Live refreshes
     * remove it and add it back after the appended messages, and requestNewData reads the element
     * just before it as the newest real message.
     */
    private EaseImMessage footerMsg;//尾部空白消息
    /**
     * 聊天消息列表
     */
    private List<EaseImMessage> messageList = new ArrayList<>();
    /**
     * 礼物动画队列
     */
    private List<Gift> giftAnimeList = new ArrayList<>();
    /**
     * 红包队列
     */
    private List<ChatRoomLuckyPacketEvent> redPacketList = new ArrayList<>();
    /**
     * 进入房间时间
     */
    private long enterRoomTime;
    /**
     * 房间身份弹窗点击的条目
     */
    private EaseImMessage operateMsg;
    /**
     * 是否是超级管理员
     */
    private boolean isSuperAdmin;
    /**
     * Queue of rains still to run. mCurrentRedPack is the rain being waited on, counted down or
     * played, and null means idle, which lets checkRedPackRain take the next one. mRedPackTimer
     * holds whichever countdown is running so onDestroy can cancel it.
     */
    private List<RedPack> mRedPackList = new ArrayList<>();
    private RedPack mCurrentRedPack;
    private CountDownTimer mRedPackTimer;
    private GroupChatModel groupChatModel;
    /**
     * 来源
     */
    private int source;
    /**
     * 数据来源----聊天广场
     */
    public static final int SOURCE_CHAT_SQUARE = 1;
    /**
     * 数据来源----家族群
     */
    public static final int SOURCE_FAMILY_GROUP = 2;
    /**
     * 数据来源----由超级管理身份参与
     */
    public static final int SOURCE_FAMILY_LIST_BY_SUPERADMIN = 3;


    /**
     * 数据来源----由游客身份从家族列表进入
     */
    public static final int SOURCE_FAMILY_ZONE_BY_GUEST = 4;

    /**
     * 数据来源--已退出，由访客进入
     */
    public static final int SOURCE_FAMILY_LIST_BY_GUEST = 5;

    /**
     * 数据来源----聊天室管理员私信
     */
    public static final int SOURCE_CHATROOM_ADMIN_LETTER = 6;
    /**
     * 来源参数的key
     */
    public static final String SOURCE = "SOURCE";
    /**
     * Set in loadFamilyConfig when the family config reports visitor state 1; it hides the sign
     * and task entries and drives the one-time visitor guide.
     */
    private boolean isVisitor = false;//是否是访客
    /**
     * The 1.5 second ticker that hides the reward banner, and the flag it uses so the banner stays
     * up for at least one full tick after the latest reward.
     */
    private Disposable mRedRainRewardDisposable;
    private boolean isCloseRedRainReward;//是否关闭红包雨奖励通知
    private ValueAnimator mAwardResultAnimator;

    private BarrageAdapter<HalloweenAttackBean> mBarrageAdapter;
    /**
     * 软键盘状态监听
     */
    private SoftKeyBroadManager mKeyBroadManager;
    /**
     * 音频直播fragment
     */
    private ChatRoomAudioLiveFragment mAudioLiveFragment;
    /**
     * True until the first scroll decision in refreshMessgeUi. While true, a history load appends
     * the footer and the list jumps to the bottom.
     */
    private boolean isFirst = true;


    @Override
    public int getContentViewId() {
        return R.layout.activity_chatroom;
    }

    /**
     * Shortcut that opens the room without super-admin rights.
     */
    public static void openActivity(Activity activity, String chatRoomId, int source) {
        openActivity(activity, chatRoomId, source, false);
    }

    public static void openActivity(Activity activity, String chatRoomId, int source, boolean isSuperAdmin) {
        // Drops taps that come too fast, so a double tap does not start the screen twice.
        if (ToolsUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, ChatRoomActivity.class);
        // These three extra keys are the ones initViews reads back; a missing SOURCE falls back to
        // SOURCE_CHAT_SQUARE there.
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra(SOURCE, source);
        intent.putExtra("isSuperAdmin", isSuperAdmin);
        activity.startActivity(intent);
    }


    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The model receives chatRoomId and isSuperAdmin here, so both must already hold the
        // intent values read in initViews.
        roomModel = ViewModelFactory.get(this, ChatRoomModel.class);
        groupChatModel = ViewModelFactory.get(this, GroupChatModel.class);
        roomModel.setChatRoomId(chatRoomId);
        roomModel.setSuperAdmin(isSuperAdmin);
        //加入房间
        roomModel.getJoinChatRoomData().observe(this, joinChatRoomResponse -> {
            // Status 0 means the join worked. Any other status reports a failed entry for guest
            // sources, shows the server toast and closes the screen.
            if (joinChatRoomResponse.getStatus() == 0) {
                // The content area and input only appear after a successful join; initViews hides
                // the input so nothing can be sent before that.
                mBinding.layoutContent.setVisibility(View.VISIBLE);
                enterRoomTime = joinChatRoomResponse.getT();
                mBinding.chatroomInputView.setVisibility(View.VISIBLE);
                chatRoomInfo = joinChatRoomResponse;
                roomModel.setHxGroupId(chatRoomInfo.getHxGroupId());
                roomModel.setChatRoomType(chatRoomInfo.getType());// 设置聊天室类型
                chatRoomType = chatRoomInfo.getType();// 聊天室类型
                mBinding.chatroomInputView.setChatRoomType(chatRoomInfo.getType());
                // Type 1 is a chat square and gets its own right-hand icon; every other type is
                // treated as a family room.
                if (chatRoomInfo.getType() == 1) {// 聊天广场
                    mBinding.chatroomIvRight.setImageResource(R.mipmap.icon_chatroom_right_type1);
                } else {
                    mBinding.chatroomIvRight.setImageResource(R.mipmap.icon_chatroom_right_type2);
                }
                mBinding.titleBar.setmCenterTitleText(chatRoomInfo.getName());
                ImageLoader.getInstance().loadBackground(this, chatRoomInfo.getIconUrl(), mBinding.ivRoomBackground);
                // For a chat square, the IM chat room is joined through EmClientHelper, and the
                // model is told of success only from that callback.
                if (chatRoomInfo.getType() == 1) {// 聊天广场
                    //加入聊天室的回调
                    EmClientHelper.getInstance().joinChatRoom(chatRoomInfo.getHxGroupId(), new EMValueCallBack<EMChatRoom>() {
                        @Override
                        public void onSuccess(EMChatRoom emChatRoom) {

                            roomModel.joinChatRoomSuccess();
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                    // Chat square history always comes from the server, keyed by the oldest loaded
                    // message id.
                    requestRemoteHistory();
                    // Only when entered from the chat square source, a locally built system notice
                    // with a random id is appended to messageList. It is never stored and appears
                    // once the next refresh notifies the adapter.
                    if (source == SOURCE_CHAT_SQUARE) {
                        EaseImMessage easeImMessage = new EaseImMessage();
                        easeImMessage.setMsgId(UUID.randomUUID().toString());
                        easeImMessage.setMsgType(IGroupTypeId.SYSTEM);
                        easeImMessage.setMsgContent("我们倡导健康文明交友，所有涉黄、涉政、暴力恐吓等违法违规行为，都将永久封号。");
                        messageList.add(easeImMessage);
                    }
                } else {
                    // Family rooms read local messages, refresh the audit red dot and mark the
                    // join at once, then ask for the family description, which opens a dialog when
                    // it is not empty, and for the family pre-info.
                    requestNewData();
                    updateApplyView();
                    roomModel.joinChatRoomSuccess();
                    roomModel.familyDesc();// 获取家族描述
                    roomModel.familyChatRoomPreInfo();
                }
                // Reports a successful entry (1) for the two guest sources; the failure branch
                // reports 0.
                xqCharTouristBtnClick(1);
                //音频直播Fragment
                addAudioLiveFragment(joinChatRoomResponse);
            } else {
                xqCharTouristBtnClick(0);
                ToolsUtil.showToast(joinChatRoomResponse.getToastMsg());
                finish();
            }
        });
        //家族描述
        roomModel.getFamilyZoneData().observe(this, new Observer<FamilyZoneBean>() {
            @Override
            public void onChanged(FamilyZoneBean familyZoneBean) {
                showLookFamilyDescDialog(familyZoneBean.getDesc());
            }
        });
        //加入房间
        roomModel.joinChatRoom(chatRoomId);
        //禁言状态
        roomModel.getForbidStatusData().observe(this, forbidStatusResponse ->
                showMemberOperateDialog(operateMsg, forbidStatusResponse.getForbidStatus()));
        //发送状态
        roomModel.getSendState().observe(this, easeImMessage -> {
            // Send status 2 marks a brand-new outgoing message to insert. Other statuses update
            // the copy already in the list, matched by msgId; status 0 on a top message also shows
            // it in the pinned top bar.
            if (easeImMessage == null) {
                return;
            }
            if (easeImMessage.getMsgSendStatus() != 2) {
                int i = messageList.size();
                if (easeImMessage.getMsgSendStatus() == 0
                        && easeImMessage.getTop() == 1) {//发消息
                    addTopMsgHodler(easeImMessage);
                }
                // Searches from the end because outgoing messages sit near the bottom, and returns
                // at the first match after redrawing only that row.
                for (i -= 1; i >= 0; i--) {
                    EaseImMessage msg = messageList.get(i);
                    if (msg != null
                            && msg.getMsgId().equals(easeImMessage.getMsgId())) {
                        msg.setMsgSendStatus(easeImMessage.getMsgSendStatus());
                        mAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            } else {//插入新的消息
                // Combo gifts (sendGiftSource 2) already had their count shown by the combo
                // holder's clickCombo, so only other messages are queued for gift animation.
                messageList.add(easeImMessage);
                if (easeImMessage.getSendGiftSource() != 2) {
                    List<EaseImMessage> imMessageList = new ArrayList<>();
                    imMessageList.add(easeImMessage);
                    addGiftAnimeList(imMessageList);
                    playGiftAnimeList();
                }
                // A null list only moves the footer back to the end and applies the scroll rules.
                refreshMessgeUi(null, false);
            }
        });
        //发送
        roomModel.getSendChatLiveData().observe(this, response -> {
            // Not enough diamonds opens the diamond page with entry 54. A real-person check
            // failure shows the intercept dialog. Any other non-zero status shows the server
            // toast.
            if (response.getStatus() == SystemStatus.CHAT_ROOM_DIAMOND_NOT_ENOUGH.getCode()) {
                PayInterceptH5Activity.openDiamond(this, 54);
            } else if (response.getStatus() == SystemStatus.REAL_PERSON_AUTH_SEND_MSG_NO.getCode()) {
                RealityInterceptDialog.newInstance(0.00)
                        .show(getSupportFragmentManager());
                // Reports the type of the item three places from the end of the adapter, or "-1"
                // when there is none.
                EaseImMessage easeImMessage = mAdapter.getItemByPosition(mAdapter.getItemCount() - 3);
                UmsAgentApiManager.onRealityInterceptShow(easeImMessage == null ? "-1" :
                        easeImMessage.getMsgType());
            } else if (response.getStatus() != 0) {
                ToolsUtil.showToast(response.getToastMsg());
            }
        });
        //新消息
        roomModel.getNewMessageData().observe(this, list -> {
            // Whatever the batch, an empty messageList afterwards triggers a server history
            // request so the room never stays blank.
            if (list != null) {
                refreshMessgeUi(list, false);
            }
            if (messageList.isEmpty()) {// 本地没有消息时请求远程历史消息
                requestRemoteHistory();
            }
        });
        //历史消息
        roomModel.getHistoryMessageData().observe(this,
                list -> {
                    // A null local history result falls back to the server; otherwise the spinner
                    // stops and the batch is prepended.
                    if (list != null) {
                        mBinding.refreshLayout.setRefreshing(false);
                        refreshMessgeUi(list, true);
                    } else {
                        requestRemoteHistory();
                    }
                });
        //历史消息远程
        roomModel.getRemoteHistoryMessageData().observe(this, list -> {
            // Each server page adds to historyMsgCount. Once 150 messages have been loaded, for
            // example three pages of 50, pull-to-refresh is turned off.
            mBinding.refreshLayout.setRefreshing(false);
            if (list != null) {
                historyMsgCount += list.size();
                if (historyMsgCount >= 150) {
                    mBinding.refreshLayout.setEnabled(false);
                }
                refreshMessgeUi(list, true);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });
        //红包雨列表
        roomModel.redRainList().observe(this, new Observer<RedRainListResponse>() {
            // New rains join the queue, and checkRedPackRain starts one only if none is active.
            @Override
            public void onChanged(RedRainListResponse redRainListResponse) {
                if (redRainListResponse != null) {
                    mRedPackList.addAll(redRainListResponse.getRedRainViewList());
                    checkRedPackRain();
                }
            }
        });
        //红包雨领取大奖提示
        roomModel.getRedRainRewardLiveData().observe(this, new Observer<RedRainRewardResponse>() {
            @Override
            public void onChanged(RedRainRewardResponse redRainRewardResponse) {
                setRedRainRewardText(redRainRewardResponse);
            }
        });
        //家族配置
        roomModel.getFamilyConfigLiveData().observe(this, new Observer<FamilyConfigBean>() {
            @Override
            public void onChanged(FamilyConfigBean familyConfigBean) {
                loadFamilyConfig(familyConfigBean);
            }
        });
        /* 万圣节活动 */
        if (HalloweenBeanResponse.isHalloweenActivityTime()) {
            roomModel.rank1().observe(this, new Observer<FamilyRankListResponse>() {
                @Override
                public void onChanged(FamilyRankListResponse familyRankListResponse) {
                    // Finds this room's index i in the ranking. Index 0 reads first place.
                    // Otherwise the gap is the previous entry's score minus this one, so scores
                    // 500 and 420 at i = 3 read place 4 with a gap of 80.
                    for (int i = 0; i < familyRankListResponse.getInfoViewList().size(); i++) {
                        if (chatRoomId.equals(familyRankListResponse.getInfoViewList().get(i).getChatRoomId())) {
                            UmsAgentApiManager.onEvent("xqRankFrameShow");
                            mBinding.tvHalloweenRank.setVisibility(View.VISIBLE);
                            mBinding.tvHalloweenRank.setmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UmsAgentApiManager.onEvent("xqRankFrameClick");
                                }
                            });
                            String rankText;
                            if (i == 0) {
                                rankText = "家族名次当前第1名   " +
                                        "<font color='#EB6100'>" +
                                        "<a href='ydd://jump:8888/com.yy.leopard.business.webview.CommonWebViewActivity?s.loadUrl=" + PreferenceUtil.getBaseDomainByHttps("URL_HOST") + "%2Fh5%2Frelease%2F%23%2Factivity%2FAllSaintsDay?familyId=" + chatRoomId + "'>" +
                                        "去攻击" +
                                        " ></a>" +
                                        "</font>";
                            } else {
                                int scoreGap = familyRankListResponse.getInfoViewList().get(i - 1).getScore() - familyRankListResponse.getInfoViewList().get(i).getScore();
                                rankText = "家族名次当前第 " + (i + 1) + " 名, 与上一名差" + scoreGap + "鬼混值   " +
                                        "<font color='#EB6100'>" +
                                        "<a href='ydd://jump:8888/com.yy.leopard.business.webview.CommonWebViewActivity?s.loadUrl=" + PreferenceUtil.getBaseDomainByHttps("URL_HOST") + "%2Fh5%2Frelease%2F%23%2Factivity%2FAllSaintsDay?familyId=" + chatRoomId + "'>" +
                                        "去攻击" +
                                        " ></a>" +
                                        "</font>";
                            }
                            // Shows the first matching entry only, then stops searching.
                            mBinding.tvHalloweenRank.setHtmlFromString(rankText, false);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * 开始执行红包雨
     */
    private void startRedPackRain() {
        // 清空上次红包雨的领取结果
        redRainRewardResultList.clear();
        // The adapter and its listeners are created on the first rain and reused afterwards, so
        // each listener is installed only once.
        RedPackAdapter adapter;
        if (mBinding.fallingView.getAdapter() != null && mBinding.fallingView.getAdapter() instanceof RedPackAdapter) {
            adapter = (RedPackAdapter) mBinding.fallingView.getAdapter();
        } else {
            adapter = new RedPackAdapter();
            mBinding.fallingView.setAdapter(adapter);
            mBinding.fallingView.setOnFallingListener(new FallingView.OnFallingListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    // When the fall ends, the active rain is cleared before checkRedPackRain runs,
                    // so the next queued rain can start, and the dialog lists this rain's rewards.
                    mCurrentRedPack = null;
                    mBinding.fallingView.setVisibility(View.INVISIBLE);
                    checkRedPackRain();
                    showRewardResultDialog();
                }
            });
            adapter.setRedPackListener(new RedPackAdapter.RedPackListener() {
                @Override
                public void openRedPack(@NotNull FallingView.Holder h) {
                    mBinding.fallingView.openRedPack(h);
                    // Every opened pack asks for a reward for the current rain; each response
                    // comes back through setRedRainRewardText.
                    roomModel.redRainReward(mCurrentRedPack.getRedRainId(), mCurrentRedPack.getOtherUserId());// 领取奖励
                    UmsAgentApiManager.onRedPackRainOpen(String.valueOf(mCurrentRedPack.getOtherUserId()), chatRoomId, mCurrentRedPack.getRedRainId());
                }
            });

        }

        // Fifty items, values 0 to 49, give the falling view its number of packs.
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            data.add(i);
        }
        adapter.setDatas(data);
        mBinding.fallingView.setVisibility(View.VISIBLE);
        mBinding.fallingView.startFalling();
        //红包雨出现上报
        UmsAgentApiManager.onRedPackRainShow(String.valueOf(mCurrentRedPack.getOtherUserId()), chatRoomId, mCurrentRedPack.getRedRainId());
    }


    @Override
    public void clickJoinFamily() {
        // Opens the join application with "2" and this room, and logs the click with entry "4".
        ApplyAddFamilyDialog
                .newInstance("2", chatRoomId)
                .show(getSupportFragmentManager());
        UmsAgentApiManager.onApplyJoinFamilyClick("4", chatRoomId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initViews() {
        // Checks the audio permission first, before any views are set up.
        checkSelfPermissions();
        // The footer gets its own random msgId and uuid, and its type makes the adapter draw it as
        // bottom padding.
        footerMsg = new EaseImMessage();
        footerMsg.setMsgId(UUID.randomUUID().toString());
        footerMsg.setMsgType(IGroupTypeId.FOOTER_ITEM);//尾部空隙
        footerMsg.setUuid(UUID.randomUUID().toString());
        SoftHideKeyBoardUtil.assistActivity(this);
        // Without a SOURCE extra, the room is treated as entered from the chat square.
        source = getIntent().getIntExtra(SOURCE, SOURCE_CHAT_SQUARE);
        isSuperAdmin = getIntent().getBooleanExtra("isSuperAdmin", false);
        // Registered here and unregistered in finish, so the @Subscribe handlers only run while
        // the screen is open.
        EventBus.getDefault().register(this);
        parser = new SVGAParser(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initTitleMargin();
        mBinding.titleBar.setCenterTitleTextColor(getResources().getColor(R.color.white));
        mBinding.titleBar.setShowBottomLine(false);
        //获取传入参数
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        /*用于监听软键盘*/
        mKeyBroadManager = new SoftKeyBroadManager(mBinding.getRoot());
        mKeyBroadManager.addSoftKeyboardStateListener(this);

        // Pull-to-refresh loads older messages: from the server for type 1, from the database
        // otherwise. Before the join completes it just stops the spinner.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            if (chatRoomInfo != null) {
                if (chatRoomInfo.getType() == 1) {
                    requestRemoteHistory();
                } else {
                    requestHistoryData();
                }
            } else {
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
        mBinding.chatroomInputView.setVisibility(View.GONE);
        mAdapter = new ChatRoomAdapter(this);
        // The adapter holds the messageList instance itself, so every change to the list below is
        // followed by a notify call.
        mAdapter.setData(messageList);
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.chatroomRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.chatroomRecyclerView.setAdapter(mAdapter);

        //上次查看@我的消息的时间
        lastReadAitMeTime = ShareUtil.getLong("LAST_ENTER_CHATROOM_AITME_LIST");
        initAd();

        Typeface typeface = Typeface.createFromAsset(UIUtils.getContext().getAssets(), "fonts/Arvo-Bold.ttf");
        mBinding.tvRedRainRewardNum.setTypeface(typeface);

        // The Halloween entry icon only shows during the activity period.
        mBinding.ivHalloweenEnter.setVisibility(HalloweenBeanResponse.isHalloweenActivityTime() ? View.VISIBLE : View.GONE);

    }

    /**
     * 兼容不同状态栏高度的情况
     */
    private void initTitleMargin() {
        // Adds the status bar height to the margin already set in the layout; calling this twice
        // would add it twice.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.titleBar.getLayoutParams();
        layoutParams.topMargin += UIUtils.getStatusBarHeight();
        mBinding.titleBar.setLayoutParams(layoutParams);
    }


    /**
     * Requests ad position "10" and only shows layoutAd once the holder reports something to show.
     */
    private void initAd() {
        AdChatMiniHolder adChatMiniHolder = new AdChatMiniHolder();
        adChatMiniHolder.setListener(new AdChatMiniHolder.AdChatMiniHolderListener() {
            @Override
            public void show() {
                mBinding.layoutAd.setVisibility(View.VISIBLE);
            }
        });

        List<String> adPositions = new ArrayList<>();
        adPositions.add("10");
        adChatMiniHolder.setAd(this, adPositions);
        mBinding.layoutAd.addView(adChatMiniHolder.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void initEvents() {
        // All of these ids are routed to onClick below.
        addClick(this, R.id.navi_left_btn, R.id.chatroom_iv_right, R.id.chatroom_layout_apply,
                R.id.chatroom_aitme_layout, R.id.chatroom_iv_newmsg, R.id.falling_view,
                R.id.tv_add_room, R.id.layout_chat_room_sign, R.id.layout_chat_room_task,
                R.id.chatroom_iv_list_bg, R.id.iv_halloween_enter);
        setInputHolder();
        // One player is shared with the adapter. Each AudioBean's tag holds the index of its
        // message in messageList, which is how callbacks find the row to update.
        audioPlayer = new AudioPlayer();
        mAdapter.setAudioPlayer(audioPlayer);
        audioPlayer.setAudioPlayStatusListenerV2(new AudioPlayStatusListenerV2() {
            @Override
            public void audioPlayStatus(AudioPlayStatus audioPlayStatus, AudioBean audioBean) {
                if (messageList != null) {
                    int index;
                    // A tag that is not a number becomes -1 and is skipped, as is any index past
                    // the end of the list.
                    try {
                        index = Integer.parseInt(audioBean.getTag());
                    } catch (NumberFormatException e) {
                        index = -1;
                    }
                    if (index >= 0 && messageList.size() > index) {
                        messageList.get(index).setAudioPlayStatus(audioPlayStatus);
                        // The payload list [status, bean] lets the adapter rebind only the audio
                        // part of the row.
                        List<Object> objectList = new ArrayList<>();
                        objectList.add(audioPlayStatus);
                        objectList.add(audioBean);
                        mAdapter.notifyItemChanged(Integer.parseInt(audioBean.getTag()), objectList);

                    }
                }


            }

            @Override
            public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
                // Marks the message as ERROR and passes [error, bean] as the payload.
                messageList.get(Integer.parseInt(audioBean.getTag())).setAudioPlayStatus(AudioPlayStatus.ERROR);
                List<Object> objectList = new ArrayList<>();
                objectList.add(audioPlayError);
                objectList.add(audioBean);
                mAdapter.notifyItemChanged(Integer.parseInt(audioBean.getTag()), objectList);
            }
        });

        mBinding.chatroomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops with the last item visible, the new-message button is no
                // longer needed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (linearLayoutManager.findLastVisibleItemPosition() == (messageList.size() - 1)) {
                        mBinding.chatroomIvNewmsg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }



    /**
     * Connects the input view's callbacks to the send methods; the text, GIF and game-expression
     * callbacks all go through roomModel.
     */
    private void setInputHolder() {
        //发送文字
        mBinding.chatroomInputView.setChatRoomId(chatRoomId);
        mBinding.chatroomInputView.setGifRecyclerView(mBinding.gifRecyclerView);
        mBinding.chatroomInputView.setSendMsgListener(new ChatRoomInputView.SendMsgListener() {
            @Override
            public void onSendMsg(String content, int atUsrId, List<AitInfo> aitInfoList) {
                sendMsg(content, atUsrId, aitInfoList);
            }

            @Override
            public void onSendGifExpress(GifResouceBean gifResouceBean) {
                //发送gif表情
                sendImg(null, gifResouceBean);
            }
        });
        mBinding.chatroomInputView.setAddListener(new ChatRoomInputView.AddListener() {
            @Override
            public void toAddImage() {// 图片
                // Opens the picker in single mode; onActivityResult sends only the first returned
                // image.
                new ImagePickerBuilder()
                        .setShowCamera(true)
                        .setMaxCount(9)
                        .setPickType(ImagePickType.SINGLE)
                        .startForResult(ChatRoomActivity.this, REQUEST_IMAGE);
            }

            @Override
            public void toSendGameExpression(GifResouceBean resouceBean) {//表情助手
                sendImg(null, resouceBean);
            }

            @Override
            public void toSendGift() {
                // The input's gift button opens the panel with source 22 and receiver "0".
                sendChatRoomGift(22, "0", "");
            }

            @Override
            public void toSendRedPacket() {// 红包
                UmsAgentApiManager.onRedPacketBtnClick(chatRoomId, chatRoomInfo.getType());
                ChatRoomSendRedPacketDialog.createInstance(chatRoomId, source).show(getSupportFragmentManager());
            }
        });
        mBinding.chatroomInputView.setRecordListener(new ChatRoomInputView.RecordListener() {
            @Override
            public void onClickVoice(boolean isInit) {
                // isInit marks the first time the voice input opens, which is when recording
                // permission is requested.
                if (isInit) {
                    RecorderHelper.getmInstances().requestPermission(ChatRoomActivity.this, PERMISSION_CODE);
                }
            }

            @Override
            public void onComplete(String filePath, long fileSize) {
                //发送音频
                sendVoice(filePath, fileSize, 0);
            }
        });
        // Opening an input panel scrolls to the bottom so the newest messages stay above it.
        mBinding.chatroomInputView.setPannelStateListener(isShow -> {
            if (isShow) {
                scrollToBottom();
            }
        });


    }
    /**
     * 发送聊天消息
     *
     * @param content
     * @param type
     * @param aitInfoList
     */
    private void sendMsg(String content, int type, List<AitInfo> aitInfoList) {
        // A value of 1 marks a top message, which is reported before sending.
        if (type == 1) {
            UmsAgentApiManager.onSendTopMsg(chatRoomId, chatRoomInfo.getType());
        }
        roomModel.sendTextMsg(content, type, aitInfoList);
    }

    /**
     * 访客引导记录
     */
    private void addVisitorRoomGuideMsg() {
        // Stores a VISITOR_GUI_DE marker keyed by group id plus user id. loadFamilyConfig shows
        // the visitor guide only while no such marker exists.
        EaseImMessage easeImMessage = new EaseImMessage();
        easeImMessage.setMsgType(IGroupTypeId.VISITOR_GUI_DE);
        easeImMessage.setHxGroupId(getHxGroupId() + UserUtil.getUid());
        EaseImMessageDaoUtils.insert(easeImMessage, null);
        mBinding.layoutVisitorGuide.setVisibility(View.GONE);
    }

    @Override
    public void clickUserIcon(EaseImMessage message) {
        // Room managers (role > 0) first fetch the user's forbid status, and the dialog opens from
        // that observer. Everyone else gets it at once with -1.
        if (chatRoomInfo != null && chatRoomInfo.getRole() > 0) {
            operateMsg = message;
            roomModel.forbidStatus(message.getFromId());
        } else {
            showMemberOperateDialog(message, -1);
        }
    }

    @Override
    public void clickWelcom(EaseImMessage message) {
        // Pre-fills an @ of the new member followed by the welcome text, with a trailing blank.
        AitInfo aitInfo = new AitInfo();
        aitInfo.setUid(message.getFromId());
        aitInfo.setUserName(message.getFromNickName());
        toAitUser(aitInfo, "欢迎加入大家庭", true);
    }

    @Override
    public void finish() {
        // While the user is on the mic (status 1), closing is stopped and the step-down dialog is
        // shown instead. Otherwise the live fragment and its worker thread are released before
        // leaving.
        if (mAudioLiveFragment != null) {
            if (ChatRoomAudioLiveFragment.MIC_ONLINE_STATUS == 1) {
                mAudioLiveFragment.showDownMicDialog();
                return;
            } else {
                mAudioLiveFragment.recycle();
                mAudioLiveFragment = null;
                // 销毁线程
                WorkThreadUtil.getInstance().deInitWorkerThread();
            }
        }
        // Leaves the room on the server side, passing 0 as the visitor flag when the join never
        // succeeded.
        roomModel.outChatRoom(chatRoomInfo == null ? 0 : chatRoomInfo.getIsVisitor());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mKeyBroadManager != null) {
            mKeyBroadManager.removeSoftKeyboardStateListener(this);
            mKeyBroadManager = null;
        }
        if (memberEnterHolder != null) {
            memberEnterHolder.recycle();
        }
        if (topMsgHolder != null) {
            topMsgHolder.recycle();
        }
        if (mGiftComboClickHolder != null) {
            mGiftComboClickHolder.recycle();
            mGiftComboClickHolder = null;
        }
        super.finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNeFamilywData(RefreshChatFamilyEvent event) {//家族聊天消息推送
        // Pushes for other family groups are ignored; a match loads messages newer than the
        // footer's neighbour.
        if (getHxGroupId().equals(event.hxGroupId)) {
            isRefreshNewMsg = true;
            requestNewData();
        }
    }

    /**
     * 更新审核入口
     */
    private void updateApplyView() {
        //有审核显示审核红点
        if (JoinFamilyMessageDaoUtils.hasNewMsg(chatRoomId)) {
            mBinding.ivApplyRedDot.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivApplyRedDot.setVisibility(View.GONE);
        }
    }


    /**
     * 获取环信群Id
     */
    private String getHxGroupId() {
        // Returns an empty string before the join so callers can compare and concatenate without
        // null checks.
        return chatRoomInfo != null ? chatRoomInfo.getHxGroupId() : "";
    }

    private void setRedRainRewardText(RedRainRewardResponse redRainRewardResponse) {
        // The ticker is created once. Each tick hides the banner if the flag is already set, or
        // else sets it. Since every reward clears the flag, the banner disappears two ticks after
        // the last reward: a reward at 0 s gets set at 1.5 s and hidden at 3 s.
        if (mRedRainRewardDisposable == null) {
            mRedRainRewardDisposable = Observable.interval(1500, 1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            if (isCloseRedRainReward) {
                                mRedRainRewardDisposable.dispose();
                                mRedRainRewardDisposable = null;
                                mBinding.layoutRedRainReward.setVisibility(View.GONE);
                            } else {
                                isCloseRedRainReward = true;
                            }
                        }
                    });
        }
        mBinding.layoutRedRainReward.setVisibility(View.VISIBLE);
        // Successful rewards are recorded for the end-of-rain dialog. The text is split at '+', so
        // "X+10" shows the title "X" and the number "+10"; without a '+' the whole text becomes
        // the title.
        if (redRainRewardResponse.getStatus() == 0) {
            redRainRewardResultList.add(redRainRewardResponse.getToastMsg());
            String[] str = redRainRewardResponse.getToastMsg().split("[+]");
            if (str.length >= 2) {
                mBinding.tvRedRainRewardTitle.setText(str[0]);
                mBinding.tvRedRainRewardNum.setText("+" + str[1]);
            } else {
                mBinding.tvRedRainRewardTitle.setText(redRainRewardResponse.getToastMsg());
                mBinding.tvRedRainRewardNum.setText("");
            }
        } else {
            mBinding.tvRedRainRewardTitle.setText(redRainRewardResponse.getToastMsg());
            mBinding.tvRedRainRewardNum.setText("");
        }

        // The animator is built once. It moves both texts up from 30 px and fades them in over 200
        // ms: value 0 gives offset 30 and alpha 0, value 1 gives 0 and 1. cancel then start
        // replays it for each reward.
        if (mAwardResultAnimator == null) {
            mAwardResultAnimator = ValueAnimator.ofFloat(0, 1F);
            mAwardResultAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mBinding.tvRedRainRewardTitle.setTranslationY((1 - (float) animation.getAnimatedValue()) * 30);
                    mBinding.tvRedRainRewardNum.setTranslationY((1 - (float) animation.getAnimatedValue()) * 30);
                    mBinding.tvRedRainRewardTitle.setAlpha((float) animation.getAnimatedValue());
                    mBinding.tvRedRainRewardNum.setAlpha((float) animation.getAnimatedValue());
                }
            });
            mAwardResultAnimator.setDuration(200);
        }
        mAwardResultAnimator.cancel();
        mAwardResultAnimator.start();
        isCloseRedRainReward = false;
    }

    /**
     * 显示礼物列表
     *
     * @param giftFrom
     */
    public void sendChatRoomGift(int giftFrom, String receiverId, String nickName) {
        // Closes the input's panels and keyboard first, then builds a new panel for each call with
        // the room type from the join info.
        mBinding.chatroomInputView.hideAllExtra();
        mBinding.chatroomInputView.showKeyBoard(false);
        mGiftPanelBoard = GiftPanelBoardFragment.newInstanceWithArgs(giftFrom, chatRoomId, chatRoomInfo.getType());
        try {
            // receiverId must be numeric; "0" parses to 0, while a non-numeric value throws, and
            // the exception leaves receiver and nickname unset.
            mGiftPanelBoard.setReceiverId(Long.parseLong(receiverId));
            mGiftPanelBoard.setReceiverNickName(nickName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGiftPanelBoard.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
            @Override
            public void clickEmpty() {
                // Tapping the empty area closes the panel the same way the back key does: any
                // running combo is handed to the combo button before the reference is dropped.
                if (mGiftPanelBoard != null) {
                    mGiftPanelBoard.remove(getSupportFragmentManager());
                    addGiftComboClickHolder(mGiftPanelBoard.endCombo());
                    mGiftPanelBoard = null;
                    mBinding.giftContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void toGiveCar() {
            }

            @Override
            public void toPay() {
                // VIP users go to the diamond page and others to the VIP page, both with entry 52.
                if (UserUtil.isVip()) {
                    PayInterceptH5Activity.openDiamond(mActivity, 52);
                } else {
                    PayInterceptH5Activity.openVIP(mActivity, 52);
                }
            }

            @Override
            public void onSelectGift(long giftId, int sendMode) {

            }

            @Override
            public void onSendGiftSuccess(Chat message, Gift gift) {
            }
        });
        mGiftPanelBoard.setMessageListener(easeImMessage -> {
            roomModel.addSendMsg(easeImMessage);
        });
        mGiftPanelBoard.setComboListener(new GiftPanelBoardFragment.GiftComboListener() {
            @Override
            public void clickCombo(Gift gift) {
                // Shows a count of one on the gift number banner right away, marked as a combo
                // send (source 2).
                if (mGiftNumberHolder != null) {
                    GiftMsg giftMsg = new GiftMsg();
                    giftMsg.setGiftSendCount(1);
                    giftMsg.setSendGiftSource(2);
                    giftMsg.setGiftId((int) gift.getGiftId());
                    giftMsg.setGiftImg(gift.getGiftImgBig());
                    giftMsg.setFromNickName(UserUtil.getUserNickname());
                    giftMsg.setFromUserIcon(UserUtil.getUserIcon());
                    giftMsg.setUserNickname(mGiftPanelBoard.getReceiverNickName());
                    mGiftNumberHolder.addGiftMsg(giftMsg);
                }
            }
        });

        mBinding.giftContainer.setVisibility(View.VISIBLE);
        List<String> adPositions = new ArrayList<>();
        // Ad position "8" fills the panel's empty area.
        adPositions.add("8");
        AdChatHolder adChatHolder = new AdChatHolder();
        adChatHolder.setAd(this, adPositions);
        // If the combo button is still showing, the new panel continues that combo instead of
        // starting a fresh one.
        if (mGiftComboClickHolder != null && mGiftComboClickHolder.getRootView().getVisibility() == View.VISIBLE) {
            mGiftPanelBoard.setCombo(mGiftComboClickHolder.buildCombo());
        }
        mGiftPanelBoard.setEmptyView(adChatHolder.getRootView());
        mGiftPanelBoard.show(R.id.gift_container, getSupportFragmentManager());


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNewChatRoomData(RefreshChatRoomEvent event) {
        // Pushed messages set isRefreshNewMsg so they and later batches pass through duplicate
        // filtering.
        List<EaseImMessage> messages = event.messages;
        if (messages != null) {
            isRefreshNewMsg = true;
            refreshMessgeUi(messages, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//删除消息
    public void msgDeleteed(RefreshDeleteMsg event) {
        // Deletions that arrive before the join are ignored. Otherwise a probe carrying the
        // deleted msgId and uuid is matched with equals against the pinned message and the list.
        if (chatRoomInfo == null) {
            return;
        }
        if (event.getChatRoomId().equals(chatRoomInfo.getHxGroupId())) {
            EaseImMessage rootEaseImMessage = new EaseImMessage();
            rootEaseImMessage.setMsgId(event.getMsgId());
            rootEaseImMessage.setUuid(event.getUuid());
            if (topMsgHolder != null) {
                EaseImMessage topEaseImMessage = topMsgHolder.getData();
                if (topEaseImMessage != null && topEaseImMessage.equals(rootEaseImMessage)) {
                    topMsgHolder.getRootView().setVisibility(View.GONE);
                    topMsgHolder.recycle();
                }
            }
            messageList.remove(rootEaseImMessage);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNewApplyData(RefreshJoinFamilyEvent event) {
        updateApplyView();
    }

    /**
     * 处理负值消息
     */
    private void handleNegativeType(EaseImMessage item, List<EaseImMessage> easeImMessageList, boolean isHistory) {
        // Lucky packets are checked whether live or historical. Entrance effects and member-entry
        // banners only fire for live messages newer than enterRoomTime, and both are then deleted
        // from the database so they never replay.
        if (IGroupSpecialTypeId.CHAT_ROOM_LUCKY_PACKET.equals(item.getMsgType())) {// 红包
            checkLuckyPacket(item);
        } else if (IGroupSpecialTypeId.CHAT_ROOM_CAR_COME_IN.equals(item.getMsgType())) {
            if (!isHistory && item.getMsgTime() > enterRoomTime) {
                // Entrance messages collected here go to addGiftAnimeList along with the normal
                // messages, which queues their effect.
                easeImMessageList.add(item);
            }
            EaseImDatabase.getInstance().easeImMessageDao().deleteMessageByMsgId(item.getMsgId());
        } else if (IGroupSpecialTypeId.CHAT_ROOM_MEMBER_COME_IN.equals(item.getMsgType())) {
            if (!isHistory && item.getMsgTime() > enterRoomTime) {
                String msgPic = ChatUtils.getJsonString(item.getExt(), "contentPic");
                MemberEnterBean memberEnterBean = new MemberEnterBean(item.getFromUserIcon(),
                        item.getMsgContent(),
                        msgPic);
                addMemberEnterHolder(memberEnterBean);
            }
            EaseImDatabase.getInstance().easeImMessageDao().deleteMessageByMsgId(item.getMsgId());
        }
    }

    /**
     * 发送图片或gif表情
     */
    private void sendImg(ImageBean imageBean, GifResouceBean gifResouceBean) {
        // A picked image is sent by its path; otherwise the GIF resource is sent.
        if (imageBean != null) {
            roomModel.sendImg(imageBean.getPath(), null);
        } else {
            roomModel.sendImg(null, gifResouceBean);
        }
    }

    private void sendVoice(String filePath, long duration, int type) {
        roomModel.sendVoice(filePath, duration);
    }
    /**
     * 家族配置
     *
     * @param familyConfigBean
     */
    private void loadFamilyConfig(FamilyConfigBean familyConfigBean) {
        // Sign-in and task entries show only while their state is 0, meaning not done yet.
        mBinding.layoutChatRoomSign.setVisibility(familyConfigBean.getFamilySignState() == 0 ? View.VISIBLE : View.GONE);
        mBinding.layoutChatRoomTask.setVisibility(familyConfigBean.getFamilyTaskCompleteState() == 0 ? View.VISIBLE : View.GONE);
        mBinding.ivRankTopOneHead.setVisibility(View.VISIBLE);
        mBinding.chatroomIvListBg.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(familyConfigBean.getRankingTopOneHead())) {
            ImageLoader.getInstance().loadWithPlaceholderAndError(this, familyConfigBean.getRankingTopOneHead(), mBinding.ivRankTopOneHead,
                    R.mipmap.ic_chat_room_list_null_head, R.mipmap.ic_chat_room_list_null_head);
        }
        isVisitor = familyConfigBean.getVisitorState() == 1;
        // Visitors lose sign-in and task entries. The guide shows when no marker exists, and also
        // when the lookup fails.
        if (isVisitor) {
            mBinding.layoutChatRoomSign.setVisibility(View.GONE);
            mBinding.layoutChatRoomTask.setVisibility(View.GONE);
            // 访客引导只展示一次
            EaseImMessageDaoUtils.getByMsgType(IGroupTypeId.VISITOR_GUI_DE, getHxGroupId() + UserUtil.getUid(), new ResultCallBack<List<EaseImMessage>>() {
                @Override
                public void result(List<EaseImMessage> list) {
                    if (CollectionUtils.isEmpty(list)) {
                        mBinding.layoutVisitorGuide.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.layoutVisitorGuide.setVisibility(View.GONE);
                    }
                }

                @Override
                public void error(Throwable e) {
                    mBinding.layoutVisitorGuide.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mBinding.layoutVisitorGuide.setVisibility(View.GONE);
        }
        // Reports "0" for entry from the family group source and "1" for any other source, plus
        // the visitor flag.
        UmsAgentApiManager.onFamilyChatRoomShow(chatRoomId, source == SOURCE_FAMILY_GROUP ? "0" : "1", isVisitor ? "1" : "0");
    }


    /**
     * 滑动至底部
     */
    private void scrollToBottom() {
        // The last adapter position is the footer.
        mBinding.chatroomRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.navi_left_btn) {
            finish();
        } else if (id == R.id.tv_add_room) {
            clickJoinFamily();
        } else if (id == R.id.chatroom_iv_list_bg) {//礼物排行
            String giftUrl = H5PageUrlUtils.getH5Url("/h5/release/#/family/familyGiftRank") + "?familyId=" + chatRoomId;
            CommonWebViewActivity.openActivity(this, "", giftUrl, null, false, true);
        } else if (id == R.id.layout_chat_room_sign) {//签到
            // The sign button is hidden at once without waiting for the sign result.
            groupChatModel.familySign();
            UmsAgentApiManager.onFamilySignClick(chatRoomId, "1");
            mBinding.layoutChatRoomSign.setVisibility(View.GONE);
        } else if (id == R.id.layout_chat_room_task) {//任务
            String taskUrl = H5PageUrlUtils.getH5Url("/h5/release/#/family/familyActivityTask") + "?familyId=" + chatRoomId;
            CommonWebViewActivity.openActivity(this, "", taskUrl, null, false, false);
            UmsAgentApiManager.onFamilyTaskClick();
        } else if (id == R.id.chatroom_iv_newmsg) {
            scrollToBottom();
            mBinding.chatroomIvNewmsg.setVisibility(View.GONE);
        } else if (id == R.id.chatroom_iv_right) {
            if (chatRoomInfo == null) {
                return;
            }
            // Chat squares open the member list web page; families open family details.
            if (chatRoomInfo.getType() == 1) {
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/chatRoom/memberList?chatRoomId=" + chatRoomId));
                UmsAgentApiManager.onMemberListClick(chatRoomId, chatRoomInfo.getName());
            } else {
                FamilyDetailsActivity.openActivity(this, FamilyDetailsActivity.SOURCE_FAMILY_GROUP, chatRoomId);
            }
        } else if (id == R.id.chatroom_layout_apply) {//跳转到入群审核
            mBinding.ivApplyRedDot.setVisibility(View.GONE);
            FamilyAuditActivity.openActivity(this, chatRoomId, String.valueOf(chatRoomInfo.getRole()));
        } else if (id == R.id.chatroom_aitme_layout) {// @我的消息列表
            // The @-me list opens with the previous read time, then the time moves to now and is
            // saved so the next unread count starts from this visit.
            UmsAgentApiManager.onAitMeClick(chatRoomId, chatRoomInfo.getType());
            AitMeActivity.openActivity(this, getHxGroupId(), lastReadAitMeTime);
            lastReadAitMeTime = TimeSyncUtil.getServerTime();
            mBinding.chatroomAitmeLayout.setVisibility(View.GONE);
            ShareUtil.putLong("LAST_ENTER_CHATROOM_AITME_LIST", lastReadAitMeTime);
        } else if (id == R.id.iv_halloween_enter) {
            toHalloweenFamilyList();  //万圣节活动入口
        }
    }

    /**
     * 跳转到万圣节家族活动页面
     */
    private void toHalloweenFamilyList() {
        CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/activity/AllSaintsDay") + "?familyId=" + chatRoomId, null, false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//批量刷新用户信息
    public void refreshBatchUserInfo(BatchUserInfoBean batchUserInfoBean) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPackRainEvent(RedPackRainEvent redPackRainEvent) {
        // Rains for other groups, or events without a pack, are dropped before queueing.
        if (redPackRainEvent == null ||
                redPackRainEvent.getRedPack() == null ||
                !redPackRainEvent.getRedPack().getHxGroupId().equals(getHxGroupId())) {
            return;
        }
        mRedPackList.add(redPackRainEvent.getRedPack());
        checkRedPackRain();
    }

    /**
     * 检查是否需要下一个红包雨
     */
    private void checkRedPackRain() {
        // Takes the next rain only when none is active. With server time 1000, a start of 1500
        // waits 500 ms; start 800 and rain time 1200 counts down 200 ms; start 800 and rain time
        // 900 has expired, so it is dropped and the next one is tried.
        if (CollectionUtils.isEmpty(mRedPackList) || mCurrentRedPack != null) {
            return;
        }
        mCurrentRedPack = mRedPackList.remove(0);
        if (mCurrentRedPack.getStartTime() > TimeSyncUtil.getServerTime()) {// 红包雨等未开启
            waitRedPackRainStart();
        } else if (mCurrentRedPack.getRainTime() > TimeSyncUtil.getServerTime()) {//在红包雨时间
            showRedPackRainCountDown();
        } else {//检查是否还有新的红包雨
            mCurrentRedPack = null;
            checkRedPackRain();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioLiveAt(AudioLiveAtEvent event) {
        if (event == null) {
            return;
        }
        AitInfo aitInfo = new AitInfo();
        aitInfo.setUid(event.userId);
        aitInfo.setUserName(event.userName);
        toAitUser(aitInfo, "", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioLiveInfoGift(AudioLiveGiftEvent event) {
        if (event == null) {
            return;
        }
        // Opens the gift panel for the live user, keeping the event's source code.
        sendChatRoomGift(event.source, event.userId, event.userName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioLiveSwitch(AudioLiveSwitchEvent event) {
        if (event == null) {
            return;
        }
        //音频直播开关
        mBinding.layoutAudioLive.setVisibility(event.isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示距离红包雨倒计时
     */
    private void showRedPackRainCountDown() {
        // Counts down from now to rainTime in one-second ticks, showing the sender's name and
        // mm:ss. At zero it hides the banner and starts the fall.
        mRedPackTimer = new CountDownTimer(mCurrentRedPack.getRainTime() - TimeSyncUtil.getServerTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.layoutRedPackCountDown.setVisibility(View.VISIBLE);
                mBinding.tvRedPackCountDown.setText(new SpanUtils()
                        .append(mCurrentRedPack.getNickName() + "的红包雨\n即将开启 ")
                        .append(DateTimeUtils.format(millisUntilFinished, "mm:ss"))
                        .setFontSize(UIUtils.dp2px(13))
                        .create()
                );
            }

            @Override
            public void onFinish() {
                mBinding.layoutRedPackCountDown.setVisibility(View.GONE);
                startRedPackRain();
            }
        };
        mRedPackTimer.start();
    }

    /**
     * 等待红包雨开始
     */
    private void waitRedPackRainStart() {
        // Stays silent until startTime, then switches to the visible countdown.
        mRedPackTimer = new CountDownTimer(mCurrentRedPack.getStartTime() - TimeSyncUtil.getServerTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showRedPackRainCountDown();
            }
        };
        mRedPackTimer.start();
    }

    /**
     * Filled by setRedRainRewardText with successful reward texts, cleared when each rain starts,
     * and shown when the fall stops.
     */
    private ArrayList<String> redRainRewardResultList = new ArrayList<>();

    private void showRewardResultDialog() {
        RedPackRainRewardDialog.newInstance(redRainRewardResultList)
                .show(getSupportFragmentManager());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the audio live fragment and its worker thread if finish did not already do so,
        // then stops the rain timer, the reward ticker and the barrage.
        if (mAudioLiveFragment != null) {
            mAudioLiveFragment.recycle();
            mAudioLiveFragment = null;
            // 销毁线程
            WorkThreadUtil.getInstance().deInitWorkerThread();
        }

        if (mRedPackTimer != null) {
            mRedPackTimer.cancel();
            mRedPackTimer = null;
        }

        if (mRedRainRewardDisposable != null) {
            mRedRainRewardDisposable.dispose();
            mRedRainRewardDisposable = null;
        }
        mBinding.barrageView.destroy();

    }

    /**
     * 添加弹幕View适配器
     */
    private void initBarrage() {
        // Built lazily on the first Halloween attack. Each row is 51 dp high and uses
        // HalloweenAttackHolder.
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)
                //弹幕进入的时间间隔
                .setInterval(200)
                //弹幕的速度
                .setSpeed(200, 40)
                .setModel(1)
                //单行循环次数
                .setRepeat(1)
                //可点击的
                .setClick(true);
        mBinding.barrageView.setOptions(options);
        mBinding.barrageView.setSingleLineHeight(UIUtils.dp2px(51));
        mBarrageAdapter = new BarrageAdapter<HalloweenAttackBean>(null, this) {
            @Override
            public BarrageViewHolder<HalloweenAttackBean> onCreateViewHolder(View view, int type) {
                return new HalloweenAttackHolder(view);
            }

            @Override
            public int getItemLayout(HalloweenAttackBean item) {
                return R.layout.item_halloween_attack;
            }
        };

        mBinding.barrageView.setAdapter(mBarrageAdapter);

    }

    public String getChatRoomId() {
        // Returns an empty string instead of null.
        return chatRoomId == null ? "" : chatRoomId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHalloweenStageProperty(GetHalloweenStagePropertyEvent event) {
        // Type 2 opens a dialog whose confirm button leads to the activity page; any other type
        // only shows a toast with the count.
        if (event.getType() == 2) {
            HalloweenStagePropertyDialog dialog = HalloweenStagePropertyDialog.newInstance(event);
            dialog.setCommonDialogListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment fragment) {
                    toHalloweenFamilyList();
                }

                @Override
                public void onCancel(DialogFragment fragment) {
                }
            });
            dialog.show(getSupportFragmentManager());
        } else {
            ToolsUtil.showToast("获得捣蛋鬼*" + event.getNumber());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHalloweenAttack(HalloweenAttackEvent event) {
        if (event != null) {
            // Attack texts join the barrage queue, and the barrage restarts if it has stopped.
            if (mBarrageAdapter == null) {
                initBarrage();
            }
            HalloweenAttackBean bean = new HalloweenAttackBean();
            bean.setHtml(event.getMsg());
            bean.setAttackType(event.getType());
            mBarrageAdapter.add(bean);
            if (!mBarrageAdapter.isRunning()) {
                mBarrageAdapter.reStart();
            }
            UmsAgentApiManager.onHalloweenAttackShow(event.getType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHalloweenRankChange(HalloweenRankChangeEvent event) {
        // The first change reveals the banner and logs its show and clicks; later ones only
        // replace the text.
        if (mBinding.tvHalloweenRank.getVisibility() != View.VISIBLE) {
            UmsAgentApiManager.onEvent("xqRankFrameShow");
            mBinding.tvHalloweenRank.setVisibility(View.VISIBLE);
            mBinding.tvHalloweenRank.setmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmsAgentApiManager.onEvent("xqRankFrameClick");
                }
            });
        }
        mBinding.tvHalloweenRank.setHtmlFromString(event.getMsg(), false);
    }

    /**
     * 展示房间成员操作弹框
     *
     * @param operateMsg
     * @param forbidStatus
     */
    private void showMemberOperateDialog(EaseImMessage operateMsg, int forbidStatus) {
        // forbidStatus is -1 when the dialog was opened by a non-manager; room type and role
        // decide which actions the dialog offers.
        ChatRoomMemberOperateDialog memberOperateDialog = ChatRoomMemberOperateDialog.newInstance(ChatRoomMemberOperateDialog.createBundle(operateMsg, forbidStatus, chatRoomType, chatRoomInfo.getRole()));
        memberOperateDialog.setOperateListener(new ChatRoomMemberOperateDialog.MemberOperateListener() {
            @Override
            public void aitUser(String uid, String userName) {
                AitInfo aitInfo = new AitInfo();
                aitInfo.setUid(uid);
                aitInfo.setUserName(userName);
                toAitUser(aitInfo, "", false);
            }

            @Override
            public void sendGift(String uid, String userName) {
                sendChatRoomGift(22, uid, userName);
            }
        });
        memberOperateDialog.show(getSupportFragmentManager());
    }

    public void toAitUser(AitInfo aitInfo, String msg, boolean addBlank) {
        // Public entry point used by the dialogs and events above to put an @ mention into the
        // input.
        mBinding.chatroomInputView.aitUser(aitInfo, msg, addBlank);
    }

    /**
     * 查看家族描述
     *
     * @param desc
     */
    private void showLookFamilyDescDialog(String desc) {
        // An empty description shows no dialog.
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        LookFamilyDescDialog.newInstance(desc).show(getSupportFragmentManager());
    }


    /**
     * 检查红包
     *
     * @param item
     */
    private void checkLuckyPacket(EaseImMessage item) {
        // Skips packets whose valid period is over (send time plus LUCKY_PACKET_VALID_TIME has
        // passed) and packets already shown.
        if (item.getMsgTime() + Constant.LUCKY_PACKET_VALID_TIME <= TimeSyncUtil.getServerTime()) {
            return;
        }
        if (item.getIsRedPacketShowed() == 1) {
            return;
        }
        // Marks the packet as shown before any network call so later batches skip it. -1 means it
        // was never stored, so it is inserted; otherwise it is updated on an IO thread.
        if (item.getIsRedPacketShowed() == -1) {// 没有保存过
            item.setIsRedPacketShowed(1);//已经检查过
            EaseImMessageDaoUtils.insert(new EaseImMessage[]{item}, false, null);
        } else {
            item.setIsRedPacketShowed(1);//已经检查过
            ThreadsUtil.runOnIo(new ThreadRequest<Object>() {

                @Override
                public Object run() {
                    EaseImDatabase.getInstance().easeImMessageDao().update(item);
                    return null;
                }
            });
        }
        ChatRoomLuckyPacketEvent luckyPacketEvent = ChatUtils.parseBean(item.getExt(), ChatRoomLuckyPacketEvent.class);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("luckyPacketId", luckyPacketEvent.getLuckyPacketId());
        // Queues a packet only if the server status check returns 0, adding the sender and room
        // details the dialog needs.
        HttpApiManger.getInstance().request("/chatRoom/luckyPacketStatus", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response == null || response.getStatus() != 0) {
                    return;
                }
                luckyPacketEvent.setUserIcon(item.getFromUserIcon());
                luckyPacketEvent.setNickName(item.getFromNickName());
                luckyPacketEvent.setMsg(item.getMsgContent());
                luckyPacketEvent.setRoomId(chatRoomId);
                redPacketList.add(luckyPacketEvent);
                showGetRedPacketDialog();
            }
        });
    }

    /**
     * Non-null while a grab dialog is open, which makes showGetRedPacketDialog wait.
     */
    private ChatRoomGetRedPacketDialog mGetRedPacketDialog;

    /**
     * 显示抢红包弹窗
     */
    private void showGetRedPacketDialog() {
        // Shows one dialog at a time; dismissing it clears the reference and shows the next queued
        // packet. A null at the head stops the chain.
        if (CollectionUtils.isEmpty(redPacketList) || mGetRedPacketDialog != null || redPacketList.get(0) == null) {
            return;
        }
        mGetRedPacketDialog = ChatRoomGetRedPacketDialog.createInstance(redPacketList.remove(0), source);
        mGetRedPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mGetRedPacketDialog = null;
                showGetRedPacketDialog();
            }
        });
        mGetRedPacketDialog.show(getSupportFragmentManager());
    }

    /**
     * 添加新的成员进入消息
     *
     * @param memberEnterBean
     */
    private void addMemberEnterHolder(MemberEnterBean memberEnterBean) {
        // The member-entry banner is created and attached once; later arrivals queue into it.
        if (memberEnterHolder == null) {
            memberEnterHolder = new MemberEnterHolder();
            mBinding.layoutMemberEnter.addView(memberEnterHolder.getRootView());
        }
        memberEnterHolder.addMemberEnter(memberEnterBean);
    }

    /**
     * 添加礼物连击的View
     *
     * @param combo
     */
    private void addGiftComboClickHolder(GiftCombo combo) {
        // A null combo means nothing is left to continue. The holder and its listener are created
        // once and reused.
        if (combo == null) {
            return;
        }
        if (mGiftComboClickHolder == null) {
            mGiftComboClickHolder = new GiftComboClickHolder();
            mGiftComboClickHolder.setListener(new GiftComboClickHolder.ComboClickListener() {
                @Override
                public void sendGift(Gift gift, int number) {// 开始连击
                    // Only positive counts are sent; the combo target comes from the holder's
                    // current data.
                    if (number > 0) {
                        sendChatRoomGift(gift, number, mGiftComboClickHolder.getData());
                    }
                }

                @Override
                public void onEnd() {
                    if (mGiftComboClickHolder != null && mGiftComboClickHolder.getRootView() != null) {
                        mGiftComboClickHolder.getRootView().setVisibility(View.GONE);
                    }
                }

                @Override
                public void clickCombo(Gift gift) {// 显示连击数量
                    if (mGiftNumberHolder != null) {
                        GiftMsg giftMsg = new GiftMsg();
                        giftMsg.setGiftSendCount(1);
                        giftMsg.setSendGiftSource(2);
                        giftMsg.setGiftId((int) gift.getGiftId());
                        giftMsg.setGiftImg(gift.getGiftImgBig());
                        giftMsg.setFromNickName(UserUtil.getUserNickname());
                        giftMsg.setFromUserIcon(UserUtil.getUserIcon());
                        giftMsg.setUserNickname(mGiftComboClickHolder.getData().getNickName());
                        mGiftNumberHolder.addGiftMsg(giftMsg);
                    }
                }
            });
            mGiftComboClickHolder.setHighlighted(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = UIUtils.dp2px(14);
            mBinding.layoutGiftCombo.addView(mGiftComboClickHolder.getRootView(), layoutParams);
        }
        // Each call makes the button visible again and points it at the new combo.
        mGiftComboClickHolder.getRootView().setVisibility(View.VISIBLE);
        mGiftComboClickHolder.setData(combo);
    }

    /**
     * 连击发送礼物
     *
     * @param gift
     * @param sendGiftCount
     * @param giftCombo
     */
    private void sendChatRoomGift(Gift gift, int sendGiftCount, GiftCombo giftCombo) {
        // Each call observes a fresh LiveData for this send. The reported result is 1 for success
        // and 2 otherwise, and only for combo-source gifts.
        roomModel.sendGift(giftCombo.getUserId(), gift.getGiftId(), sendGiftCount)
                .observe(this, new Observer<CliaoSendGiftResponse>() {
                    @Override
                    public void onChanged(CliaoSendGiftResponse cliaoSendGiftResponse) {
                        if (cliaoSendGiftResponse != null) {
                            if (gift.getSendSource() == 2) {// 统计
                                UmsAgentApiManager.onComboGiftSendResult(cliaoSendGiftResponse.getStatus() == 0 ? 1 : 2);
                            }
                            if (cliaoSendGiftResponse.getStatus() == 0) {
                                if (!CollectionUtils.isEmpty(cliaoSendGiftResponse.getListChat())) {
                                    for (Chat chat : cliaoSendGiftResponse.getListChat()) {
                                        EaseImMessage easeImMessage = new EaseImMessage(cliaoSendGiftResponse.getHxGroupId(), chat);
                                        // Returned chats are marked as combo sends, so the
                                        // send-state observer inserts them without replaying the
                                        // animation.
                                        easeImMessage.setSendGiftSource(2);// 标记为连击发送
                                        roomModel.addSendMsg(easeImMessage);
                                    }
                                }
                            } else if (cliaoSendGiftResponse.getStatus() == SystemStatus.GIFT_DIAMOND_INSUFFICIENT.getCode()) {
                                ToolsUtil.showToast(cliaoSendGiftResponse.getToastMsg());
                                if (UserUtil.isVip()) {
                                    PayInterceptH5Activity.openDiamond(mActivity, 52);
                                } else {
                                    PayInterceptH5Activity.openVIP(mActivity, 52);
                                }
                            } else {
                                ToolsUtil.showToast(cliaoSendGiftResponse.getToastMsg());
                            }

                        }
                    }
                });
    }

    /**
     * 重发失败消息
     *
     * @param errorMsg
     */
    @Override
    public void sendFailureMsg(EaseImMessage errorMsg) {
        roomModel.sendFailureMsg(errorMsg);
    }

    private void addAudioLiveFragment(JoinChatRoomResponse chatRoomInfo) {
        // Only rooms whose join response carries a token get audio live. The fragment is added
        // once, with room id, live status and role copied into the token bean.
        if (chatRoomInfo != null && chatRoomInfo.getAgoraTokenBean() != null) {
            if (mAudioLiveFragment == null) {
                //添加fragment
                AgoraTokenBean agoraTokenBean = chatRoomInfo.getAgoraTokenBean();
                agoraTokenBean.setRoomId(chatRoomId);
                agoraTokenBean.setAudioRoomStatus(chatRoomInfo.getAudioRoomStatus());
                agoraTokenBean.setRole(chatRoomInfo.getRole());
                mAudioLiveFragment = ChatRoomAudioLiveFragment.createFragment(agoraTokenBean);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.fl_audio_live, mAudioLiveFragment);
                fragmentTransaction.commit();
            }
            //音频直播开启时展示直播区域
            mBinding.layoutAudioLive.setVisibility(chatRoomInfo.getAudioRoomStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 添加礼物动画
     *
     * @param easeImMessageList
     */
    private void addGiftAnimeList(List<EaseImMessage> easeImMessageList) {
        // Walks from the end of the batch and stops at the first message older than enterRoomTime.
        // For [gift 90, gift 110, text 120] with entry at 100, only the gift at 110 is taken.
        List<EaseImMessage> tempList = new ArrayList<>();
        for (int i = easeImMessageList.size() - 1; i >= 0; i--) {
            EaseImMessage item = easeImMessageList.get(i);
            if (item.getMsgTime() < enterRoomTime) {
                break;
            }
            if (item.getMsgType().equals(IGroupTypeId.GIFT)
                    || item.getMsgType().equals(IGroupSpecialTypeId.CHAT_ROOM_CAR_COME_IN)) {
                tempList.add(item);
            }
        }
        try {
            for (EaseImMessage item : tempList) {
                Gift gift = JSON.parseObject(item.getExt(), Gift.class);
                if (gift != null) {
                    // Only effect levels 1 and 2 queue an SVGA animation, but every parsed gift
                    // also goes to the count banner; a parse exception ends the loop.
                    if (gift.getEffectLevel() == 1 || gift.getEffectLevel() == 2) {
                        giftAnimeList.add(gift);
                    }
                    playNormalGiftAnim(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playNormalGiftAnim(EaseImMessage imMessage) {
        // Entrance effects have no count banner.
        if (imMessage.getMsgType().equals(IGroupSpecialTypeId.CHAT_ROOM_CAR_COME_IN)) {
            return;
        }
        if (mGiftNumberHolder == null) {
            mGiftNumberHolder = new GiftNumberHolder();
            // Created once and pinned 100 dp from the parent's top left. It is inserted at
            // svgaGift's index, so it draws beneath the SVGA layer.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftToLeft = 0;// 左侧对齐
            params.topToTop = 0;// 顶部对齐
            params.topMargin = UIUtils.dp2px(100);
            mBinding.layoutContent.addView(mGiftNumberHolder.getRootView(), mBinding.layoutContent.indexOfChild(mBinding.svgaGift), params);
        }
        GiftMsg giftMsg = imMessage.getExtObject(GiftMsg.class);
        if (giftMsg != null) {
            giftMsg.setFromNickName(imMessage.getFromNickName());
            giftMsg.setFromUserIcon(imMessage.getFromUserIcon());
            giftMsg.setSendGiftSource(imMessage.getSendGiftSource());
            mGiftNumberHolder.addGiftMsg(giftMsg);
        }
    }

    /**
     * 刷新UI
     *
     * @param easeImMessageList
     */
    private void refreshMessgeUi(List<EaseImMessage> easeImMessageList, boolean isHistory) {
        List<String> userIdList = new ArrayList<>();
        boolean autoScroll = true;//自动滚动,滚到底部
        boolean isNewMsg;
        boolean hasAitMe = false;
        EaseImMessage topMsg = null;
        if (easeImMessageList != null) {
            List<EaseImMessage> normalMsgList = new ArrayList<>();
            List<EaseImMessage> tempList = new ArrayList<>();
            for (EaseImMessage imMessage : easeImMessageList) {
                // Types starting with "-" are control messages handled apart and never shown as
                // rows. If several normal messages are pinned, the last one wins.
                if (imMessage.getMsgType().startsWith("-")) {// 负值消息
                    handleNegativeType(imMessage, tempList, isHistory);
                } else {// 普通消息
                    normalMsgList.add(imMessage);
                    userIdList.add(imMessage.getFromId());
                    if (!hasAitMe) {
                        hasAitMe = imMessage.getHasAitMe() == 1;
                    }
                    if (imMessage.getTop() == 1) {
                        topMsg = imMessage;
                    }
                }
            }
            // History is prepended. When fewer than 60 messages are loaded, isFirst turns true
            // again so the scroll step below jumps to the bottom.
            if (isHistory) {
                messageList.addAll(0, normalMsgList);
                if (isFirst) {
                    footerMsg.setMsgTime(TimeSyncUtil.getServerTime());
                    messageList.add(footerMsg);
                }
                if (messageList.size() < 60) {
                    isFirst = true;
                }
                isNewMsg = false;
            } else {
                // Live batches are appended, deduplicated once isRefreshNewMsg is set, and the
                // footer is moved back to the end with the current server time.
                if (isRefreshNewMsg) {
                    normalMsgList = roomModel.getChatroomOtherMsgList(normalMsgList);///去重
                    messageList.addAll(normalMsgList);
                } else {
                    messageList.addAll(normalMsgList);
                }
                messageList.remove(footerMsg);
                footerMsg.setMsgTime(TimeSyncUtil.getServerTime());
                messageList.add(footerMsg);
                tempList.addAll(normalMsgList);
                addGiftAnimeList(tempList);
                playGiftAnimeList();
                isNewMsg = true;
            }
        } else {
            messageList.remove(footerMsg);
            footerMsg.setMsgTime(TimeSyncUtil.getServerTime());
            messageList.add(footerMsg);
            isNewMsg = true;

        }
        // Chat square rooms (CHAT_ROOM_TYPE) request user info with 2, and all other rooms with 3.
        UserInfoManager.fetchUserInfos(userIdList, chatRoomType == ChatRoomModel.CHAT_ROOM_TYPE ? 2 : 3);
        mAdapter.notifyDataSetChanged();
        //处理滚动条逻辑
        if (isNewMsg || isFirst) {
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            System.out.println("lastVisibleItemPosition:::" + lastVisibleItemPosition + "  messageList:::" + messageList.size());
            // Scrolls when this is the first load, when nothing is laid out (-1), or when the user
            // is at the newest message or footer. With 30 items, a last visible position of 28
            // scrolls and 20 does not.
            if (isFirst || lastVisibleItemPosition == -1 || lastVisibleItemPosition >= (messageList.size() - 2)) {
                scrollToBottom();
                mBinding.chatroomIvNewmsg.setVisibility(View.GONE);
            } else {
                autoScroll = false;
            }
            isFirst = false;
        } else {
            autoScroll = false;
        }
        //非自动滚动、远离底部的情况
        if (!autoScroll) {
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            System.out.println("lastVisibleItemPosition:::" + lastVisibleItemPosition + "  messageList:::" + messageList.size());
            // The new-message button shows when more than four items lie below the view: 30 items
            // with the last visible at 25 leaves 5.
            if (messageList.size() - lastVisibleItemPosition > 4 && lastVisibleItemPosition != -1) {
                mBinding.chatroomIvNewmsg.setVisibility(View.VISIBLE);
            }
        }
        //@界面角标的刷新
        if (hasAitMe) {
            EaseImMessageDaoUtils.getAitMeUnreadCount(getHxGroupId(), lastReadAitMeTime, new ResultCallBack<Integer>() {
                @Override
                public void result(Integer unreadCount) {
                    if (unreadCount != null && unreadCount > 0) {
                        mBinding.tvAitmeCount.setText(String.valueOf(unreadCount));
                        mBinding.chatroomAitmeLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.chatroomAitmeLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
        addTopMsgHodler(topMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitFamilyEvent(RefreshLeaveOutFamilyEvent event) {
        // Type 1 means the user left on their own; any other type means they were removed. The
        // wording follows the room type.
        finish();
        if (event.getType() == 1) {
            ToolsUtil.showToast("你已退出" + (chatRoomType == ChatRoomModel.CHAT_ROOM_TYPE ? "聊天室" : "家族"));
        } else {
            ToolsUtil.showToast("你已被踢出" + (chatRoomType == ChatRoomModel.CHAT_ROOM_TYPE ? "聊天室" : "家族"));
        }
    }

    /**
     * 添加置顶消息
     *
     * @param topMsg
     */
    private void addTopMsgHodler(EaseImMessage topMsg) {
        // Only messages less than 300000 ms (five minutes) old are pinned. The holder is built
        // once and its close button hides it; the bar re-shows and logs only when the message
        // changes.
        if (topMsg != null && (TimeSyncUtil.getServerTime() - topMsg.getMsgTime()) < 300000) {
            if (topMsgHolder == null) {
                topMsgHolder = new ChatRoomTopMsgHolder();
                topMsgHolder.setListener(view -> topMsgHolder.getRootView().setVisibility(View.GONE));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.layoutTopMsg.addView(topMsgHolder.getRootView(), 0, params);
            }
            EaseImMessage item = topMsgHolder.getData();
            if (item == null || !item.equals(topMsg)) {
                topMsgHolder.setData(topMsg);
                UmsAgentApiManager.onTopMsgShow(chatRoomId, chatRoomInfo.getType());
                topMsgHolder.getRootView().setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 播放礼物动画列表
     */
    private void playGiftAnimeList() {
        // Reads the head without removing it. The head is only removed when its animation finishes
        // or fails, which then plays the next one.
        if (!CollectionUtils.isEmpty(giftAnimeList)) {
            Gift gift = giftAnimeList.get(0);
            // Level 1 effects let touches pass through, while level 2 effects take clicks.
            switch (gift.getEffectLevel()) {
                case 1:
                    mBinding.svgaGift.setClickable(false);
                    break;
                case 2:
                    mBinding.svgaGift.setClickable(true);
                    break;
                default:
                    break;
            }
            if (gift.getEffectLevel() != 0) {
                playGiftAnimToSVGA(gift);
            }
            //播放弹幕
            if (!StringUtils.isEmpty(gift.getBulletChat())) {
                playBarrageAnime(gift);
            }
        }
    }

    /**
     * 播放礼物弹幕动画
     */
    private void playBarrageAnime(Gift gift) {
        //弹幕从屏幕右边滑入，5秒后隐藏
        Point point = new Point();
        // Slides the bullet chat in from the full screen width to 0 over 3 s with a 0.3 spring,
        // then hides it after 5 s.
        mActivity.getWindowManager().getDefaultDisplay().getRealSize(point);
        int screenWidth = point.x;
        AnimatorSet animatorSet = new AnimatorSet();
        mBinding.layoutBulletChat.setVisibility(View.VISIBLE);
        mBinding.tvBulletChat.setText(gift.getBulletChat());
        ObjectAnimator springAnim = ObjectAnimator
                .ofFloat(mBinding.layoutBulletChat, "translationX", screenWidth, 0);
        SpringInterpolatorFullGift springInterpolator = new SpringInterpolatorFullGift(0.3F);
        animatorSet.playTogether(springAnim);
        animatorSet.setDuration(3000);
        animatorSet.setInterpolator(springInterpolator);
        animatorSet.start();
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.layoutBulletChat.setVisibility(View.GONE);
            }
        }, 5000);
    }

    /**
     * SVGA 动画
     */
    private void playGiftAnimToSVGA(Gift gift) {
        try {
            // The view is visible while an animation plays, so a second call returns without
            // starting another. The queue is advanced from onFinished, or at once when the effect
            // fails to load.
            if (mBinding.svgaGift.getVisibility() == View.VISIBLE) {
                return;
            }
            SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    //播放
                    mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                    mBinding.svgaGift.setVideoItem(videoItem);
                    mBinding.svgaGift.startAnimation();
                    mBinding.svgaGift.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                            mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                            //动画播完了
                            mBinding.svgaGift.setVisibility(View.GONE);
                            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                                giftAnimeList.remove(0);
                                playGiftAnimeList();
                            }
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                @Override
                public void onError() {
                    //加载失败
                    mBinding.svgaGift.setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(giftAnimeList)) {
                        giftAnimeList.remove(0);
                        playGiftAnimeList();
                    }
                }
            };
            // Marking the view visible before decoding is what makes overlapping calls return
            // early.
            mBinding.svgaGift.setVisibility(View.VISIBLE);
            // The cache returns either a local file path or the original http address, and each is
            // decoded its own way.
            String filePath = VideoFileCache.getLocalPath(gift.getEffectUrl());
            if (filePath.startsWith("http")) {
                parser.decodeFromURL(new URL(filePath), callback);
            } else {
                parser.decodeFromInputStream(new FileInputStream(filePath), filePath, callback, true);
            }
        } catch (MalformedURLException | FileNotFoundException e) {
            e.printStackTrace();
            // A bad address or a missing file is treated like a load failure: the head is dropped
            // and the queue moves on.
            mBinding.svgaGift.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                giftAnimeList.remove(0);
                playGiftAnimeList();
            }
        }
    }


    private void requestHistoryData() {
        // Uses the oldest loaded message time as the cursor, or 0 when the list is empty.
        long increaseMsgTimeMs = 0;
        if (!messageList.isEmpty()) {
            increaseMsgTimeMs = messageList.get(0).getMsgTime();
        }
        roomModel.requestHistoryMessageList(chatRoomInfo.getHxGroupId(), increaseMsgTimeMs);
    }

    private void requestNewData() {
        long increaseMsgTimeMs = 0;
        // The element at size - 2 is the newest real message because the footer is last: [a at 10,
        // b at 20, footer] gives 20. With fewer than two elements, a full fetch is made instead.
        if (!messageList.isEmpty() && messageList.size() >= 2) {
            increaseMsgTimeMs = messageList.get(messageList.size() - 2).getMsgTime();
        }

        if (increaseMsgTimeMs == 0) {
            roomModel.requestNewMessageList(chatRoomInfo.getHxGroupId());
        } else {
            roomModel.requestAllMsgByTime(chatRoomInfo.getHxGroupId(), increaseMsgTimeMs);
        }
    }


    /**
     * Running total of messages loaded from server history; reaching 150 disables pull-to-refresh.
     */
    private int historyMsgCount;

    private void requestRemoteHistory() {
        // Uses the oldest loaded message id as the cursor, or an empty string on the first load.
        String increaseMsgId = "";
        if (!messageList.isEmpty()) {
            increaseMsgId = messageList.get(0).getMsgId();
        }

        roomModel.requestHistoryMessageFromServer(increaseMsgId);
    }


    @Override
    public void onPause() {
        // Saves the leave time as server time before pausing, and stops any playing voice message.
        ShareUtil.putLong("EXIT_FAMILY_CHATROOM_TIME", TimeSyncUtil.getServerTime());
        super.onPause();
        if (audioPlayer != null) {
            audioPlayer.stop();
        }

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // An opening keyboard collapses the input panels and scrolls to the newest message.
        scrollToBottom();
        mBinding.chatroomInputView.hideAllExtra();
    }

    @Override
    public void onSoftKeyboardClosed() {
    }

    @Override
    public void onKeyBoardHide() {
        mBinding.chatroomInputView.hideAllExtra();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch that starts on the input, its send button or the GIF list goes straight to the
        // window and then to onTouchEvent, skipping the superclass dispatch for those touches.
        if (ev.getAction() == MotionEvent.ACTION_DOWN &&
                (CheckClickEventUtils.isTouchInView(ev, mBinding.chatroomInputView.findViewById(R.id.chatroom_send))
                        || CheckClickEventUtils.isTouchInView(ev, mBinding.chatroomInputView)
                        || CheckClickEventUtils.isTouchInView(ev, mBinding.gifRecyclerView))) {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first closes an open gift panel, handing any combo to the combo button.
                // Next it stops a running SVGA effect and clears the queue. Only then does it fall
                // through to the default handling.
                if (mGiftPanelBoard != null) {
                    mGiftPanelBoard.remove(getSupportFragmentManager());
                    addGiftComboClickHolder(mGiftPanelBoard.endCombo());
                    mGiftPanelBoard = null;
                    mBinding.giftContainer.setVisibility(View.GONE);
                    return true;
                }
                if (mBinding.svgaGift.getVisibility() == View.VISIBLE && mBinding.svgaGift.isAnimating()) {// 动画显示时
                    mBinding.svgaGift.stopAnimation();
                    mBinding.svgaGift.setVisibility(View.GONE);
                    giftAnimeList.clear();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void familyGuestTips(RefreshFamilyGuestTipsEvent event) {
        EaseImMessage easeImMessage = event.getImMessage();
        if (easeImMessage != null) {
            // The event's message is retyped as a guest application tip and appended only when its
            // "chatRoomId" in ext matches this room.
            easeImMessage.setMsgType(IGroupTypeId.GUEST_APPLY_JOININ);
            String chatRoomId = ChatUtils.getJsonString(easeImMessage.getExt(), "chatRoomId");
            if (chatRoomId.equals(this.chatRoomId)) {
                messageList.add(easeImMessage);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 申请加入家族完成后，添加访客引导记录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void completeApplyFamilyEvent(CompleteApplyFamilyEvent event) {
        addVisitorRoomGuideMsg();
    }


    /**
     * 申请权限
     */
    private boolean checkSelfPermissions() {
        // Asks only for RECORD_AUDIO, using PERMISSION_REQUEST_CODE_AUDIO.
        return PermissionsUtil.checkPermissions(this, new String[]{
                        Manifest.permission.RECORD_AUDIO},
                PERMISSION_REQUEST_CODE_AUDIO,
                R.string.permission_live, false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick is handled, and only the first image is sent.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            ArrayList<ImageBean> imageBeanList = data.getParcelableArrayListExtra("ImageBeans");
            if (!CollectionUtils.isEmpty(imageBeanList)) {
                sendImg(imageBeanList.get(0), null);
            }
        }

    }

    /**
     * 访客进入聊天室结果上报
     *
     * @param position
     */
    private void xqCharTouristBtnClick(int position) {
        // Only the two guest sources report; source - 4 maps source 4 to 0 and source 5 to 1.
        if (source == SOURCE_FAMILY_LIST_BY_GUEST || source == SOURCE_FAMILY_ZONE_BY_GUEST) {
            UmsAgentApiManager.onTouristEnterChatRoom(source - 4, position, chatRoomId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @androidx.annotation.NonNull String[] permissions,
                                           @androidx.annotation.NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_AUDIO:
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int result = grantResults[i];
                    if (result == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
