package com.yy.leopard.business.msg.chat.ui;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.data.model.RequestDistanceModel;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.friends.FriendsModel;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.msg.assistant.model.InteractiveModel;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.AssistantDetailResponse;
import com.yy.leopard.business.msg.chat.bean.CanTalkResponse;
import com.yy.leopard.business.msg.chat.bean.ChatRewardResponse;
import com.yy.leopard.business.msg.chat.bean.EvaluatingResponse;
import com.yy.leopard.business.msg.chat.bean.ImbalanceResponse;
import com.yy.leopard.business.msg.chat.bean.RedPackageExtBean;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.business.msg.chat.bean.RoleplayModeResponse;
import com.yy.leopard.business.msg.chat.bean.RoleplayProgressResponse;
import com.yy.leopard.business.msg.chat.holders.ChatItemLocationLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatRolePlayingProgressHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.chat.model.ReportModel;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.setting.response.BatchUserVipLevelResponse;
import com.yy.leopard.business.setting.response.FriendGradeResponese;
import com.yy.leopard.business.setting.response.UserVipLevelResponse;
import com.yy.leopard.business.space.activity.IDNumberMarkActivity;
import com.yy.leopard.business.space.activity.ManTaskCenterActivity;
import com.yy.leopard.business.space.model.OtherSpaceModel;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.LiveResponse;
import com.yy.leopard.business.space.response.OthersZoneBtnStatusResponse;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.entities.VipTypeWrapper;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.online.OnlineStateService;
import com.yy.leopard.response.UploadMediaResponse;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.widget.HeaderAndFooterWrapper;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.SoftKeyBroadManager;

import favorite.FavoriteDialogManager;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseActivity<ActivityChatBinding> implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {
    private HeaderAndFooterWrapper adapterWrapper;
    private ChatModel chatModel;
    private String diamondNoEnoughMsgId;
    private FriendsModel friendsModel;
    private boolean hasRemoveOnceInput;
    private boolean hasSystemPriceTips;
    private MessageInboxBean inbox;
    private InteractiveModel interactiveModel;
    private ObjectBean kmdNumObjects;
    private ChatAdapter mAdapter;
    private long[] mCacheIds;
    private RequestDistanceModel mDistanceModel;
    private String mDramaTypeId;
    private String mDramaid;
    private int mFollowStatus;
    private FollowedModel mFollowedModel;
    private LiveResponse mLiveResponse;
    private PopupMenu mPopupMenu;
    private ReportModel mReportModel;
    private String mRewardId;
    private ChatRolePlayingProgressHolder mRolePlayingProgressHolder;
    private int mRoleplayModeChange;
    private SettingUserInfoModel mUserModel;
    private ObjectBean orderObjects;
    private OtherSpaceModel otherSpaceModel;
    private com.opensource.svgaplayer.SVGAParser parser;
    private ReportStatusResponse reportBean;
    private TaskModel taskModel;
    public MessageBean bean;
    private int mReportStatus;
    private InputStatusBean inputStatusBean;
    private boolean firstLoadData;
    private boolean vipLevelHasUpdated;
    private int isManFreeTalk;
    private int vipStatus;
    private String intimacyValue;
    private long lastReadedTime;
    private int diamondNoEnoughClientId;

    @Override
    public void initDataObserver() {
        // Everything below reads inbox, so the screen closes at once when no conversation was
        // supplied.
        MessageInboxBean messageInboxBean = this.inbox;
        if (messageInboxBean == null) {
            finish();
            return;
        }
        this.parser = new com.opensource.svgaplayer.SVGAParser(this);
        this.interactiveModel = ViewModelFactory.get(this, InteractiveModel.class);
        this.otherSpaceModel = ViewModelFactory.get(this, OtherSpaceModel.class);
        ((ActivityChatBinding) this.mBinding).tvNickName.setText(this.inbox.getNickName());
        ((ActivityChatBinding) this.mBinding).tvDistanceNickname.setText(this.inbox.getNickName());
        this.mFollowedModel = ViewModelFactory.get(this, FollowedModel.class);
        this.chatModel = ViewModelFactory.get(this, ChatModel.class);
        this.mReportModel = ViewModelFactory.get(this, ReportModel.class);
        this.mUserModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        this.mDistanceModel = ViewModelFactory.get(this, RequestDistanceModel.class);
        this.friendsModel = ViewModelFactory.get(this, FriendsModel.class);
        this.chatModel.setInbox(this.inbox);
        // Distance is read back from SystemUserLocProvider rather than from the response, so the
        // provider is expected to hold the value by the time this fires.
        this.mDistanceModel.getDistanceLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                String userDistance = SystemUserLocProvider.getInstance().getUserDistance(ChatActivity.this.getUid());
                // setDistance runs even for an empty distance, but the distance item is only
                // inserted when there is a value to show.
                ChatActivity.this.setDistance(userDistance);
                if (TextUtils.isEmpty(userDistance)) {
                    return;
                }
                ChatActivity.this.insertDistanceItem();
            }
        });
        this.mUserModel.getBatchUserInfoLiveData().observe(this, new Observer<BatchUserVipLevelResponse>() {
            @Override
            public void onChanged(@Nullable BatchUserVipLevelResponse batchUserVipLevelResponse) {
                batchUserVipLevelResponse.getVipInfo();
                Map<String, VipTypeWrapper> vipLevelMap = batchUserVipLevelResponse.getVipLevelMap();
                // The level is encoded in one int: above 0 is the full VIP level, -1 means only
                // the small VIP level is set, 0 means neither. For example, vipLevel 0 and
                // smallVipLevel 3 give -1 with vipStatus 1, and vipLevel 2 gives 2 with vipStatus
                // 2.
                int i = 0;
                if (vipLevelMap != null) {
                    VipTypeWrapper vipTypeWrapper = vipLevelMap.get(ChatActivity.this.getUid());
                    int smallVipLevel = vipTypeWrapper != null ? vipTypeWrapper.getSmallVipLevel() : 0;
                    if (vipTypeWrapper != null) {
                        i = vipTypeWrapper.getVipLevel();
                    }
                    // vipStatus only moves up here. When both levels are 0 it keeps whatever value
                    // it already had.
                    if (i > 0) {
                        ChatActivity.this.vipStatus = 2;
                    } else if (smallVipLevel > 0) {
                        ChatActivity.this.vipStatus = 1;
                    }
                    if (i == 0 && smallVipLevel > 0) {
                        i = -1;
                    }
                    ChatActivity.this.inbox.setVipLevel(i);
                    // Only a positive level is written to the inbox table; -1 and 0 stay in memory
                    // and in the shared cache.
                    if (i > 0) {
                        MessagesInboxDaoUtil.update(ChatActivity.this.inbox, null);
                    }
                    ChatActivity.this.adapterWrapper.notifyDataSetChanged();
                    // The result is cached per uid so a later chat with the same user can skip the
                    // query below.
                    Constant.userVipLevelMap.put(ChatActivity.this.getUid(), i);
                }
            }
        });
        // A cached level is used unless queryVipLevelSwitch is 1, which forces a fresh query. The
        // -1 check matches the encoding written by the observer above.
        Integer num = Constant.userVipLevelMap.get(getUid());
        if (Constant.queryVipLevelSwitch != 1 && num != null) {
            this.inbox.setVipLevel(num.intValue());
            if (num.intValue() > 0) {
                this.vipStatus = 2;
            } else if (num.intValue() == -1) {
                this.vipStatus = 1;
            }
        } else {
            this.mUserModel.queryVipLevel(getUid());
        }
        MessageInboxBean messageInboxBean2 = this.inbox;
        // The distance is requested from the server only when the provider allows showing it and
        // has no cached value.
        if (messageInboxBean2 != null && SystemUserLocProvider.getInstance().isShowDistance(getUid())) {
            String userDistance = SystemUserLocProvider.getInstance().getUserDistance(getUid());
            if (!TextUtils.isEmpty(userDistance)) {
                setDistance(userDistance);
            } else {
                this.mDistanceModel.getUsersDistance(getUid());
            }
        }
        this.mUserModel.getFriendGradeLiveData().observe(this, new Observer<FriendGradeResponese>() {
            @Override
            public void onChanged(FriendGradeResponese friendGradeResponese) {
                // The intimacy value is saved only when orderObjects is still null. The key joins
                // the peer uid and the own uid, so each pair of users has its own entry.
                if (ChatActivity.this.orderObjects == null) {
                    ObjectBean objectBean = new ObjectBean();
                    objectBean.setId("key_intimacy_change" + ChatActivity.this.getUid() + UserUtil.getUidString());
                    ChatActivity.this.intimacyValue = friendGradeResponese.getFriendShipVal();
                    objectBean.setJson(ChatActivity.this.intimacyValue);
                    ObjectsDaoUtil.saveObject(objectBean, null);
                    ChatActivity.this.setIntimacyValue();
                }
            }
        });
        requestMessageInbox();
        this.chatModel.getMessages().observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> list) {
                if (list == null) {
                    return;
                }
                // The adapter is refilled from the full list on every emission, so all holders
                // added below are re-added each time.
                ChatActivity.this.mAdapter.setmData(list);
                if (ChatActivity.this.bean != null) {
                    // The pending bean goes directly after the last failed-send position, so it
                    // stays behind the failed messages.
                    ChatActivity.this.mAdapter.addMessageBean(ChatActivity.this.mAdapter.getLastDataBySendFailPostion() + 1, ChatActivity.this.bean);
                }
                String nickName = list.get(0).getNickName();
                // The title changes only when the first message carries a different, non-empty
                // nickname.
                if (!TextUtils.isEmpty(nickName) && !nickName.equals(ChatActivity.this.inbox.getNickName())) {
                    ((ActivityChatBinding) ChatActivity.this.mBinding).tvNickName.setText(nickName);
                }
                ChatActivity.this.addUserCardInfoHolder();
                ChatActivity.this.addOne2OneInvitedHolder();
                // The audio tip is for male VIP users and for all non-male users.
                if ((UserUtil.isMan() && UserUtil.isVip()) || !UserUtil.isMan()) {
                    ChatActivity.this.checkAudioTips();
                }
                ChatActivity.this.adapterWrapper.notifyDataSetChanged();
                ((LinearLayoutManager) ((ActivityChatBinding) ChatActivity.this.mBinding).recycler.getLayoutManager()).scrollToPositionWithOffset(list.size() - 1, 0);
                ChatActivity.this.getDecorationTimes(list);
                ChatActivity.this.handleInputState();
                ChatActivity.this.noHeadIntercept();
                ChatActivity.this.updateUnreadCount();
                MessageBean messageBean = list.get(list.size() - 1);
                ChatActivity.this.handleReturnMessage(list, messageBean);
                // Gift animations play only when lastReadedTime is not negative.
                if (ChatActivity.this.lastReadedTime >= 0) {
                    ChatActivity.this.addGiftAnimeList(list);
                    ChatActivity.this.playGiftAnimeList();
                }
                if (!UserUtil.isVip()) {
                    // Only the first message with type 13001 is considered; both branches break
                    // after it. The once-input box is shown only when that red package has status
                    // 1 and was not removed earlier; otherwise the holder is removed.
                    for (int i = 0; i < list.size(); i++) {
                        if ("13001".equals(list.get(i).getTypeId())) {
                            MessageBean messageBean2 = list.get(i);
                            if (JSON.parseObject(messageBean2.getExt(), RedPackageExtBean.class).getRedPackageStatus() == 1 && !ChatActivity.this.hasRemoveOnceInput) {
                                ((ActivityChatBinding) ChatActivity.this.mBinding).onceInputContainer.setVisibility(0);
                                ChatActivity.this.addOnceInputHolder(messageBean2);
                                break;
                            }
                            ChatActivity.this.removeOnceInputHolder();
                            break;
                        }
                    }
                }
                ChatActivity.this.insertDistanceMessage();
                // From here on, later emissions are not treated as the first load.
                ChatActivity.this.firstLoadData = false;
                ChatActivity.this.initQuickReplyData();
                ChatActivity.this.initBottomTips();
            }
        });
        this.chatModel.getSendState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num2) {
                ChatActivity.this.adapterWrapper.notifyItemChanged(num2.intValue());
            }
        });
        this.chatModel.getBuyVipData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num2) {
                ChatActivity.this.goToBuyVip(1);
                ToolsUtil.showToast("升级尊贵会员，立刻心动畅聊！");
            }
        });
        // The messages observer is registered above before this request, so the first result
        // reaches it.
        this.chatModel.requestAllMsg("" + getUid());
        this.mUserModel.getUserLevel();
        this.mUserModel.getUserLevelData().observe(this, new Observer<UserVipLevelResponse>() {
            @Override
            public void onChanged(@Nullable UserVipLevelResponse userVipLevelResponse) {
                // Marks that the own level has arrived, for code that depends on it.
                ChatActivity.this.vipLevelHasUpdated = true;
                if (userVipLevelResponse.isVipLevelChanged()) {
                    ChatActivity.this.handleInputState();
                    ChatActivity.this.adapterWrapper.notifyDataSetChanged();
                }
                if (ChatActivity.this.mAdapter.getmViewHolder() != null && (ChatActivity.this.mAdapter.getmViewHolder() instanceof ChatItemLocationLeftHolder)) {
                    ((ChatItemLocationLeftHolder) ChatActivity.this.mAdapter.getmViewHolder()).judgeVipIsShow();
                }
                if (UserUtil.isMan()) {
                    ChatActivity.this.addVipBannerHolder();
                    ChatActivity.this.addVipIntercept();
                }
                // The intercept bar is hidden for listed user ids, for non-male users, for any
                // non-zero VIP level, and in VIP or free-chat mode. Otherwise it is shown only
                // when the fid is not exempt.
                if (UserUtil.containsUserId(Long.parseLong(ChatActivity.this.getUid())) || !UserUtil.isMan() || userVipLevelResponse.getVipLevel() != 0 || UserUtil.isVipOrChatFreeMode()) {
                    ((ActivityChatBinding) ChatActivity.this.mBinding).llIntercept.setVisibility(8);
                } else if (!ToolsUtil.isUnInterceptFid()) {
                    ((ActivityChatBinding) ChatActivity.this.mBinding).llIntercept.setVisibility(0);
                    ((ActivityChatBinding) ChatActivity.this.mBinding).tvMyIntercept.setText(userVipLevelResponse.getPayInterception());
                    ((ActivityChatBinding) ChatActivity.this.mBinding).ivIntercept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // getDramaid fills mDramaTypeId and mDramaid before they are tracked.
                    ChatActivity.this.getDramaid();
                    UmsAgentApiManager.trackXqFfljShow(ChatActivity.this.inbox.getUserId(), ChatActivity.this.mDramaTypeId, ChatActivity.this.mDramaid);
                }
                // A paying user no longer needs the one-time input box.
                if (userVipLevelResponse.getVipLevel() > 0) {
                    ChatActivity.this.removeOnceInputHolder();
                }
                ChatActivity.this.checkManFreeTalk();
                ChatActivity.this.changeIntimacyView();
            }
        });
        // LiveData hands its latest value to an observer registered later, so requesting before
        // observing still delivers the status.
        this.mFollowedModel.getFollowStatus(getUid());
        this.mFollowedModel.getFollowStatusLivaData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num2) {
                if (ChatActivity.this.mPopupMenu != null) {
                    ChatActivity.this.mPopupMenu.setFollowStatus(ChatActivity.this.mFollowStatus);
                }
                ChatActivity.this.mFollowStatus = num2.intValue();
                ChatActivity.this.changeFollowStatus();
            }
        });
        this.chatModel.getAssistantData().observe(this, new Observer<AssistantDetailResponse>() {
            @Override
            public void onChanged(@Nullable AssistantDetailResponse assistantDetailResponse) {
            }
        });
        this.mReportModel.getResponseMutableLiveData().observe(this, new Observer<ReportStatusResponse>() {
            @Override
            public void onChanged(@Nullable ReportStatusResponse reportStatusResponse) {
                if (ChatActivity.this.mPopupMenu != null) {
                    ChatActivity.this.mPopupMenu.setReportStatus(reportStatusResponse.getReportStatus());
                }
                // The report status and response are stored before goReport, which reads them.
                ChatActivity.this.mReportStatus = reportStatusResponse.getReportStatus();
                ChatActivity.this.reportBean = reportStatusResponse;
                ChatActivity.this.goReport();
            }
        });
        handleInputState();
        this.taskModel = ViewModelFactory.get(this, TaskModel.class);
        this.taskModel.getmCompleteTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 0) {
                    ShareUtil.saveBoolean("COMPLETE_NOTICE_TASK", true);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
        this.chatModel.getRoleplayProgress().observe(this, new Observer<RoleplayProgressResponse>() {
            @Override
            public void onChanged(@Nullable RoleplayProgressResponse roleplayProgressResponse) {
                if (roleplayProgressResponse != null && ChatActivity.this.mRolePlayingProgressHolder != null) {
                    ChatActivity.this.mRolePlayingProgressHolder.setData(roleplayProgressResponse);
                }
            }
        });
        this.chatModel.roleplayProgress(getUid());
        this.chatModel.getRoleplayModeLiveData().observe(this, new Observer<RoleplayModeResponse>() {
            @Override
            public void onChanged(@Nullable RoleplayModeResponse roleplayModeResponse) {
                if (roleplayModeResponse.getStatus() == 0) {
                    int change = roleplayModeResponse.getChange();
                    // resetMode runs only when the mode value actually changes, while the
                    // role-play dialog is shown on every successful response.
                    if (change != ChatActivity.this.mRoleplayModeChange) {
                        ChatActivity.this.mRoleplayModeChange = change;
                        ChatActivity.this.resetMode();
                    }
                    ChatActivity.this.rolePlayingDialog();
                }
            }
        });
        this.chatModel.getEvaluateLiveData().observe(this, new Observer<EvaluatingResponse>() {
            @Override
            public void onChanged(@Nullable EvaluatingResponse evaluatingResponse) {
                if (evaluatingResponse != null) {
                    String evaluateMsg = evaluatingResponse.getEvaluateMsg();
                    if (!TextUtils.isEmpty(evaluateMsg)) {
                        ToolsUtil.showToast(evaluateMsg);
                        ChatActivity.this.closeActivity();
                    }
                }
            }
        });
        // The role-play mode is only requested for non-male users.
        if (!UserUtil.isMan()) {
            this.chatModel.roleplayMode();
        }
        // The user info card is added when there is no first message with this uid or when the
        // lookup fails, which means it appears only in an empty conversation.
        MessageBeanDaoUtil.getFirstMessageByUid(getUid(), new ResultCallBack<MessageBean>() {
            @Override
            public void error(Throwable th) {
                ChatActivity.this.getUserInfoCard();
            }

            @Override
            public void result(MessageBean messageBean) {
                if (messageBean == null) {
                    ChatActivity.this.getUserInfoCard();
                }
            }
        });
        // The typing-status payload goes from the own uid to the peer uid with type "1". getUid
        // must parse as a long.
        this.inputStatusBean.setFromUserId(UserUtil.getUid());
        this.inputStatusBean.setToUserId(Long.parseLong(getUid()));
        this.inputStatusBean.setType("1");
        if (((ActivityChatBinding) this.mBinding).inputView != null && this.inputStatusBean != null) {
            ((ActivityChatBinding) this.mBinding).inputView.setInputStatusBean(this.inputStatusBean);
        }
        this.otherSpaceModel.getOthersZoneBtnStatusData().observe(this, new Observer<OthersZoneBtnStatusResponse>() {
            @Override
            public void onChanged(@Nullable OthersZoneBtnStatusResponse othersZoneBtnStatusResponse) {
                if (othersZoneBtnStatusResponse != null) {
                    if (UserUtil.isVip()) {
                        ChatActivity.this.hide1V1Holder();
                    } else if (othersZoneBtnStatusResponse.getOne2oneBtnStatus() != 1 && othersZoneBtnStatusResponse.getOne2oneBtnStatus() != 3) {
                        ChatActivity.this.hide1V1Holder();
                    }
                }
            }
        });
        this.chatModel.getCanTalkLiveData().observe(this, new Observer<CanTalkResponse>() {
            @Override
            public void onChanged(CanTalkResponse canTalkResponse) {
                if (canTalkResponse != null) {
                    // When isTalk is 1 the intercept is hidden. If isTalk was 1 before and now is
                    // not, the free trial just ran out, so the intercept comes back and the extras
                    // panel closes.
                    if (canTalkResponse.getIsTalk() == 1) {
                        ((ActivityChatBinding) ChatActivity.this.mBinding).llIntercept.setVisibility(8);
                    } else if (ChatActivity.this.isManFreeTalk == 1) {
                        ((ActivityChatBinding) ChatActivity.this.mBinding).llIntercept.setVisibility(0);
                        ((ActivityChatBinding) ChatActivity.this.mBinding).inputView.hideAllExtra();
                        ToolsUtil.showShortToast("试聊机会已用完");
                    }
                    ChatActivity.this.isManFreeTalk = canTalkResponse.getIsTalk();
                    // With the switch on, a user who can no longer chat for free is appended as
                    // ",id" to a stored comma list. For example, "" becomes ",123" and then
                    // ",123,456". The same id can be appended again on later responses.
                    if (Constant.manFreeTalkSwitch == 1 && ChatActivity.this.isManFreeTalk == 0) {
                        ShareUtil.saveString("CHAT_MAN_CANT_FREE_TALK_IDS", ShareUtil.getString("CHAT_MAN_CANT_FREE_TALK_IDS", "") + "," + ChatActivity.this.inbox.getUserId());
                    }
                    // The free-chance dialog is shown once per stored flag. After it is shown, the
                    // flag stays false and the dialog does not appear again.
                    if (canTalkResponse.getRemainFreeTimes() > 0 && ShareUtil.getBoolean("CHAT_FREE_CHANCE", true)) {
                        ContentOneButtonDialog newInstance = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("获得畅聊体验机会", "知道了", "你已成功开通限时VIP，可发送" + canTalkResponse.getRemainFreeTimes() + "句话"));
                        newInstance.setListener(new CommonDialogListener() {
                            @Override
                            public void onCancel(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onConfirm(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }
                        });
                        newInstance.show(ChatActivity.this.getSupportFragmentManager());
                        ShareUtil.saveBoolean("CHAT_FREE_CHANCE", false);
                    }
                }
            }
        });
        this.chatModel.getSendChatLiveData().observe(this, new Observer<UploadMediaResponse>() {
            @Override
            public void onChanged(UploadMediaResponse uploadMediaResponse) {
                if (uploadMediaResponse.getStatus() == 0) {
                    // After a successful send, invite status 14 is reset to 0. The refresh event
                    // is posted only once the database update has finished, so the inbox list
                    // reloads the new value.
                    if (ChatActivity.this.inbox != null && ChatActivity.this.inbox.getDataInviteStatus() == 14) {
                        ChatActivity.this.inbox.setDataInviteStatus(0);
                        MessagesInboxDaoUtil.update(ChatActivity.this.inbox, new ResultCallBack<Integer>() {
                            @Override
                            public void result(Integer num2) {
                                EventBus.getDefault().post(new RefreshMessageInboxEvent());
                            }
                        });
                    }
                    ChatActivity.this.removeGiftWalletrHolder();
                    ChatActivity.this.checkManFreeTalk();
                    // A send timestamp is recorded in mode 2 for everyone, and in mode 1 only for
                    // non-male users.
                    if ((Constant.onlineRecordMode == 1 && !UserUtil.isMan()) || Constant.onlineRecordMode == 2) {
                        OnlineStateService.onlineTimestamps.add(Long.valueOf(TimeSyncUtil.getServerTime()));
                    }
                    String cupidReplyTips = uploadMediaResponse.getCupidReplyTips();
                    // The cupid reply tip is inserted at most once while this activity lives.
                    if (!TextUtils.isEmpty(cupidReplyTips) && !ChatActivity.this.hasSystemPriceTips) {
                        ChatActivity.this.hasSystemPriceTips = true;
                        MessageBeanDaoUtil.createCupidReplyMessage(ChatActivity.this.getUid(), ChatActivity.this.inbox.getNickName(), ChatActivity.this.inbox.getReceiveIcon(), cupidReplyTips);
                    }
                    ChatActivity.this.removeQuickReplyHodler();
                    ChatActivity.this.hideBottomTips();
                    // For users not in the id list, replies shorter than 4 characters show a tip.
                    // The counter is static, so the tip appears at most 5 times per process
                    // (counts 0 to 4).
                    if (!UserUtil.containsUserId(Long.parseLong(ChatActivity.this.getUid())) && uploadMediaResponse.getSendContent().length() < 4) {
                        int i = Constant.shortReplyTipsCount;
                        if (i < 5) {
                            Constant.shortReplyTipsCount = i + 1;
                            ChatActivity.this.showBottomTips("回复字数太少容易把天聊死，更真诚主动才能吸引对方哦", "");
                        }
                    }
                    if (!TextUtils.isEmpty(ChatActivity.this.mRewardId) && !UserUtil.isMan()) {
                        // The reward is claimed only within 120000 ms (2 minutes) of the reward id
                        // time. The id is cleared and stored as "-1" either way, so it cannot be
                        // claimed twice.
                        if (System.currentTimeMillis() - ChatActivity.this.inbox.getRewardIdTime() <= 120000) {
                            ChatActivity.this.chatModel.chatReward(ChatActivity.this.getUid(), ChatActivity.this.mRewardId);
                        }
                        ChatActivity.this.mRewardId = "";
                        ChatActivity.this.inbox.setRewardId("-1");
                        MessagesInboxDaoUtil.update(ChatActivity.this.inbox, null);
                    }
                } else if (uploadMediaResponse.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                    PayInterceptH5Activity.openDiamond(ChatActivity.this.mActivity, 49, ChatActivity.this.inbox.getUserId());
                    if (UserUtil.isMan() && Constant.isBoughtVip()) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.setReceiveId(UserUtil.getUidString());
                        messageBean.setNickName(ChatActivity.this.inbox.getNickName());
                        messageBean.setFrom(ChatActivity.this.inbox.getUserId());
                        messageBean.setSendId(ChatActivity.this.inbox.getUserId());
                        messageBean.setAvatar(ChatActivity.this.inbox.getReceiveIcon());
                        messageBean.setTypeId("10121");
                        messageBean.setSendTime(TimeSyncUtil.getServerTime());
                        messageBean.setMsgId(ChatActivity.this.diamondNoEnoughMsgId);
                        // -1 means no client id is known, so the bean keeps its default.
                        if (ChatActivity.this.diamondNoEnoughClientId != -1) {
                            messageBean.setClientMsgId(ChatActivity.this.diamondNoEnoughClientId);
                        }
                        messageBean.setContent("宝石不足，做任务和充值可获得宝石继续嗨聊！<br><br><a href='" + ManTaskCenterActivity.getSchemUrl(3) + "'>免费赚宝石</a><br><br><a href='" + PayInterceptH5Activity.getSchemUrl(1, 49, "PAY_VIP_CL_DIAMOND", ChatActivity.this.inbox.getUserId()) + "'>立即充值</a>");
                        MessageBeanDaoUtil.insertMessage(messageBean, null);
                    }
                } else if (uploadMediaResponse.getStatus() == -90130) {
                    // The server returns the message ids before phone verification, and they are
                    // kept so they can be used after request 104 returns.
                    ChatActivity.this.mCacheIds = uploadMediaResponse.getIds();
                    PhoneMarkActivity.openActivity(ChatActivity.this, 3, 104);
                } else if (uploadMediaResponse.getStatus() == SystemStatus.NEED_IDENTITY_AUTH.getCode()) {
                    IDNumberMarkActivity.openActivity(ChatActivity.this, 106);
                } else if (uploadMediaResponse.getStatus() == SystemStatus.REAL_PERSON_AUTH_SEND_MSG_NO.getCode()) {
                    // The item at count minus 2 is the one tracked; "-1" is used when that
                    // position has no item.
                    String typeId = ChatActivity.this.mAdapter.getItemByPosition(ChatActivity.this.mAdapter.getItemCount() - 2) != null ? ChatActivity.this.mAdapter.getItemByPosition(ChatActivity.this.mAdapter.getItemCount() - 2).getTypeId() : "-1";
                    UmsAgentApiManager.trackXqRealAuthIntercept(typeId);
                    ChatActivity.this.chatModel.withdrawImbalance();
                }
                // Any other non-zero status shows the server toast. The listed statuses are
                // excluded because they open their own screen or dialog, or stay silent.
                if (uploadMediaResponse.getStatus() != 0 && uploadMediaResponse.getStatus() != -90098 && uploadMediaResponse.getStatus() != -90130 && uploadMediaResponse.getStatus() != SystemStatus.REAL_PERSON_AUTH_SEND_MSG_NO.getCode() && uploadMediaResponse.getStatus() != -90150 && uploadMediaResponse.getStatus() != SystemStatus.NEED_IDENTITY_AUTH.getCode()) {
                    ToolsUtil.showToast(uploadMediaResponse.getToastMsg());
                }
            }
        });
        judgeUserInfoObjective();
        // The friend level and kmd numbers are fetched only when judgeUserInfoObjective found
        // nothing cached.
        if (this.orderObjects == null) {
            getFriendLevelData();
        }
        if (this.kmdNumObjects == null) {
            getKmdNumData();
        }
        if (UserUtil.isMan()) {
            this.otherSpaceModel.getChatLiveData(getUid());
        }
        this.otherSpaceModel.getChatLiveData().observe(this, new Observer<LiveResponse>() {
            @Override
            public void onChanged(LiveResponse liveResponse) {
                if (liveResponse.getStatus() == 0) {
                    ChatActivity.this.mLiveResponse = liveResponse;
                    // Live material is shown only when both videos are present.
                    if (liveResponse.getGuestVideo() != null && liveResponse.getMatchmakerVideo() != null) {
                        ChatActivity.this.showLiveMaterial();
                    }
                }
            }
        });
        this.chatModel.getImbalanceLiveData().observe(this, new Observer<ImbalanceResponse>() {
            @Override
            public void onChanged(ImbalanceResponse imbalanceResponse) {
                // A null response still opens the dialog, with a balance of 0.0.
                RealityInterceptDialog.newInstance(imbalanceResponse != null ? imbalanceResponse.getBalance() : 0.0).show(ChatActivity.this.getSupportFragmentManager());
            }
        });
        ckeckChatGiftWalletrHolder();
        this.chatModel.getChatRewardData().observe(this, new Observer<ChatRewardResponse>() {
            @Override
            public void onChanged(ChatRewardResponse chatRewardResponse) {
                String num2 = chatRewardResponse.getNum();
                // The favorite dialog appears only when the reward count is not empty.
                if (!TextUtils.isEmpty(num2)) {
                    FavoriteDialogManager.getInstance().show(num2);
                }
            }
        });
    }
}
