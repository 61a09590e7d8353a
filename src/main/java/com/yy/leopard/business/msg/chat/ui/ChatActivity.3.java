package com.yy.leopard.business.msg.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.gift.bean.Gift;
import com.example.gift.widget.SpringInterpolator;
import com.example.gift.widget.SpringInterpolatorFullGift;
import com.google.gson.Gson;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.data.model.RequestDistanceModel;
import com.yy.leopard.business.dialog.InviteJoinFamilyDialog;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.response.IsBuildRelationResponse;
import com.yy.leopard.business.huodong.PraySquareActivity;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.FraudShowStateBean;
import com.yy.leopard.business.msg.chat.bean.FraudTextBean;
import com.yy.leopard.business.msg.chat.bean.QuickReplyMsgResponse;
import com.yy.leopard.business.msg.chat.holders.ChatHeadInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemInputingLeftHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.msg.favor.response.UserInfoBean;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.setting.response.SettingUserInfoResponse;
import com.yy.leopard.business.space.LiveFragment;
import com.yy.leopard.business.space.response.FamilyRecommendResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.HeaderAndFooterWrapper;
import com.yy.util.util.SoftKeyBroadManager;
import com.yy.util.util.StringUtils;

import app.image.ImageLoader;
import io.reactivex.disposables.Disposable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChatActivity extends BaseActivity<ActivityChatBinding>
        implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {
    private boolean isSendedMsg;
    private ChatAdapter mAdapter;
    private HeaderAndFooterWrapper adapterWrapper;
    private MessageBean localFastQAInvited;
    private MessageInboxBean inbox;
    private List<MessageBean> returnMessageList;
    private MessageBean lastReturnMessage;
    private int lastReturnMessagePosition;
    public MessageBean bean;
    public ValueAnimator valueAnimator;
    private ChatHeadInterceptHolder mHeadInterceptHolder;
    private int userInfoObjective;
    private boolean hasSystemPriceTips;
    private boolean hasInsert;
    private AnimatorSet animatorSet1;
    private int closeNumber;
    private boolean isStopObjectAnima;
    private ChatModel chatModel;
    private LiveFragment liveFragment;
    private Disposable restoreNamediapoable;
    private RequestDistanceModel mDistanceModel;

    private void handleFantasyFactory() {

        // Special users always get newMailBox cleared and skip the relation request entirely.
        if (Constant.SPECIAL_USER_IDS.contains(inbox.getUserId())) {
            if (inbox.getNewMailBox() == 1) {
                inbox.setNewMailBox(0);
                MessagesInboxDaoUtil.update(inbox, null);
            }
        } else {
            // Men, and mode 0, keep the stored inbox flag unchanged and make no request.
            if (UserUtil.isMan() || Constant.fantasyFactoryMode == 0) {
                return;
            }

            chatModel.getIsBuildRelationLiveData().observe(this, new Observer<IsBuildRelationResponse>() {
                @Override
                public void onChanged(IsBuildRelationResponse isBuildRelationResponse) {
                    // 对方与自己性别不同
                    if (isBuildRelationResponse.getTargetUserSex() != UserUtil.getUserSex()) {
                        if (inbox.getNewMailBox() == 1) {
                            inbox.setNewMailBox(0);
                            MessagesInboxDaoUtil.update(inbox, null);
                        }
                    } else {
                        // 对方与自己性别相同
                        if (inbox.getNewMailBox() == 0) {
                            inbox.setNewMailBox(1);
                            MessagesInboxDaoUtil.update(inbox, null);
                        }
                        // Mode 2 shows the instructor panel, and the gift entry only while
                        // getBuildResult() is 0; mode 1 shows just the notification text.
                        if (Constant.fantasyFactoryMode == 2) {
                            mBinding.vShowInstructorInfoBg.setVisibility(View.VISIBLE);
                            mBinding.ivInstructorInfo.setVisibility(View.VISIBLE);
                            mBinding.flToInstructorGift.setVisibility(isBuildRelationResponse.getBuildResult() != 0 ? View.GONE : View.VISIBLE);
                        }
                        else if (Constant.fantasyFactoryMode == 1) {
                            mBinding.tvFantasyInstructorNotify.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // The observer is attached before the request so the response cannot be emitted before
            // anyone listens.
            chatModel.isBuildRelation();
        }
    }


    private void handleInputState() {
        // Without a pay intercept the normal input is shown; with one, the bottomState of the last
        // effective message picks the blocked view, and a missing message or type falls back to
        // the pay intercept.
        if (chatModel.isPayIntercept()) {
            MessageBean lastEffectiveData = mAdapter.getLastEffectiveData();
            if (lastEffectiveData == null || lastEffectiveData.getMessageType() == null) {
                mBinding.inputView.openPayIntercept();
                return;
            }
            int bottomState = lastEffectiveData.getMessageType().getBottomState();
            switch (bottomState) {
                case 0:
                    mBinding.inputView.openPayIntercept();
                    return;
                case 1:
                    //自己发出的消息
                    if (lastEffectiveData.isSendFromSelf()) {
                        //等待对方领取礼物
                        mBinding.inputView.openTvIntercept("等待对方领取礼物");
                    } else {
                        mBinding.inputView.openPayIntercept();
                    }
                    return;
                default:
                    mBinding.inputView.openPayIntercept();
                    break;
            }
        } else {
            mBinding.inputView.openInput();
        }
    }

    private void openVip() {
        ToolsUtil.showToast("开通会员，无限畅玩");
        goToBuyVip(10);
    }

    private void handleRecommendFamilyData(final int from) {
            HashMap<String, Object> requestBody = new HashMap<>();
            requestBody.put("otherUserId", getUid());
            requestBody.put("source", from);
            HttpApiManger.getInstance().request("/family/familyRecommend", requestBody, new GeneralRequestCallBack<FamilyRecommendResponse>() {
                @Override
                public void onSuccess(FamilyRecommendResponse familyRecommendBean) {
                    if (familyRecommendBean.getStatus() == 0) {
                        if (familyRecommendBean.getFamilyInfo() == null) {
                            return;
                        }
                        BaseDialog finalD = InviteJoinFamilyDialog.newInstance("" + from, familyRecommendBean.getFamilyInfo().getChatRoomId(),
                                familyRecommendBean.getFamilyInfo().getIcon(), familyRecommendBean.getFamilyInfo().getName(),
                                inbox.getNickName());
                            UmsAgentApiManager.trackXqInviteWindowShowOfFamily("" + from, familyRecommendBean.getFamilyInfo().getChatRoomId(), getUid());
                            finalD.show(getSupportFragmentManager());
                        // Chat messages bundled with the recommendation are handed on only after
                        // the invite dialog closes, and only when the list is non-empty.
                        finalD.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (familyRecommendBean.getListChat() != null && familyRecommendBean.getListChat().size() > 0) {
                                    MessageChatHandler.handleChatList(familyRecommendBean.getListChat());
                                }
                            }
                        });
                        // Each shown invite appends "|" plus the partner id to one growing string;
                        // the day-limit counter is written back with its current value, unchanged.
                        String userId = ShareUtil.getString("FAMILY_INVITE_RELATION_SHOW", "");
                        userId = userId + "|" + getUid();
                        ShareUtil.putString("FAMILY_INVITE_RELATION_SHOW", userId);
                        ShareUtil.putInt("FAMILY_INVITE_DAY_LIMIT", ShareUtil.getInt("FAMILY_INVITE_DAY_LIMIT", 0));
                    }
                }
            });
    }

    private void initQuickReplyData() {

        // Quick replies are offered only to men, never in special-user chats, and only to VIP
        // buyers who have not yet sent a message here; otherwise any existing holder is removed.
        if (Constant.SPECIAL_USER_IDS.contains(getUid())) {
            return;
        } else {
            if (!UserUtil.isMan()) {
                return;
            }
        }
        if (isSendedMsg || !Constant.isBoughtVip()) {
            removeQuickReplyHodler();
            return;
        }
        chatModel.getReplyMsgData().observe(this, new Observer<QuickReplyMsgResponse>() {
            @Override
            public void onChanged(QuickReplyMsgResponse quickReplyMsgResponse) {
                List<String> replyMsgs = quickReplyMsgResponse.getReplyMsgs();
                addQuickReplyHodler(replyMsgs);
            }
        });
        chatModel.requestQuickReplyMsg();
    }

    private void initFraudLayout(){
        String stringValue = ShareUtil.getString("FRAUD_TEXT_SHOW_STATE", "");
        //第一次显示
        if (StringUtils.isEmpty(stringValue)){
            final FraudShowStateBean fraudShowState = new FraudShowStateBean();
            fraudShowState.setUserId(getUid());
            fraudShowState.setIsShowFraudLayout("1");
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
            fraudShowState.setCurrentTime(simpleDateFormat.format(date));
            JSONObject jsonObject = new JSONObject();
            ShareUtil.putString("FRAUD_TEXT_SHOW_STATE", JSON.toJSONString(fraudShowState));
            return;
          }else {
            //第一次以后，取出本地数据和当天时间做对比，时间过了，就置空并走第一次
            FraudShowStateBean fraudShowStateBean = new Gson().fromJson(stringValue,FraudShowStateBean.class);
            if (fraudShowStateBean!=null){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
                Date date = new Date();
                String oldTime = fraudShowStateBean.getCurrentTime();
                String currentTime = simpleDateFormat.format(date);
                // Dates compare as formatted strings, so a new calendar day in the device's
                // default time zone resets the state even if under 24 hours have passed.
                if (oldTime.equals(currentTime)){
                    // "0" means the notice was already shown today, so it shows at most once per
                    // day.
                    if (fraudShowStateBean.getIsShowFraudLayout().equals("0")){
                        return;
                    }else {
                        // The chat partner recorded when the state was created never gets the
                        // notice; only a later, different partner on the same day does.
                        if (fraudShowStateBean.getUserId().equals(getUid())){
                            return;
                        }else {
                            mBinding.layoutFraud.setVisibility(View.VISIBLE);
                            // The flag is written as "0" before the tips arrive, so a failed
                            // fraud-text request still uses up today's single showing.
                            fraudShowStateBean.setIsShowFraudLayout("0");
                            JSONObject jsonObject = new JSONObject();
                            ShareUtil.putString("FRAUD_TEXT_SHOW_STATE", JSON.toJSONString(fraudShowStateBean));
                            chatModel.getFraudText().observe(this, new Observer<FraudTextBean>() {
                                @Override
                                public void onChanged(@Nullable FraudTextBean fraudTextBean) {
                                    mBinding.tvPrompt.startWithList(fraudTextBean.getTipsList());
                                    timerStart(60000L);
                                }
                            });
                        }
                    }
                }else {
                    // A stale date clears the state and recurses once; the second call sees an
                    // empty value and records the current user as a fresh first showing, so no
                    // notice appears on this open.
                    ShareUtil.putString("FRAUD_TEXT_SHOW_STATE", "");
                    initFraudLayout();
                }
            }
            }
            mBinding.ivCloseFraud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.layoutFraud.setVisibility(View.GONE);
                }
            });
            mBinding.tvFraudGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = H5PageUrlUtils.getFullUrl("/h5/static/securityGuidePage.html");
                    CommonWebViewActivity.openActivity(ChatActivity.this, "网络安全提醒", url);
                }
            });
    }

    /**
     * 初始化 bottom_tips
     */
    private void initBottomTips() {
        if (!isSendedMsg) {
            MessageBean messageBean = mAdapter.getItemByPosition(0);
            // The tips show only when the first adapter item has type "10119" and the user has not
            // yet sent a message.
            if (messageBean != null && "10119".equals(messageBean.getTypeId())) {
                showBottomTips("对方向你发来消息，回复获得积分", "尽快回复，超时无奖励");
            }
        }
    }

    private void hasSystemPriceTips() {
        hasSystemPriceTips = MessageBeanDaoUtil.hasConversation(getUid());
    }

    /**
     * 隐藏bottom tips
     */
    private void hideBottomTips() {
        // The progress animator is cancelled before the views are hidden so it does not keep
        // updating hidden views.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        mBinding.layoutBottomTipsProgress.setVisibility(View.GONE);
        mBinding.layoutBottomTips.setVisibility(View.GONE);
    }

    private void hideLive() {
        if (mBinding.flLive.getVisibility() == View.VISIBLE) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (liveFragment != null) {
                liveFragment.stopVideo();
            }
            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            mBinding.flLive.setVisibility(View.GONE);
        }
    }

    /**
     * 拦截条件:
     * 1.男性
     * 2.关闭次数等于配置值
     * 3.聊天对象不在联系人列表中
     */
    private boolean isNoticeIntercept() {
        // The target counts as "not a contact" when the local user store lacks its id; getUid()
        // must be numeric or Long.parseLong throws NumberFormatException here.
        final boolean isPeopleContants = !UserUtil.containsUserId(Long.parseLong(getUid()));
        // The intercept fires only when the close count equals the configured value exactly, so a
        // count that has already passed it no longer intercepts.
        final boolean isFiveLunShu = closeNumber == Constant.noticeInterceptCloseNumber;
        boolean isNoticeIntercept = UserUtil.isMan() && isPeopleContants && isFiveLunShu;
        return isNoticeIntercept;
    }

    /**
     * 判断用户objective状态
     */
    private void judgeUserInfoObjective() {
        //女性直接过
        if (!UserUtil.isMan()) {
            return;
        }
        // -1 marks "not cached"; the server value is cached once fetched, so later opens skip the
        // request.
        userInfoObjective = ShareUtil.getInt("USER_INFO_OBJECTIVE", -1);
        //没有缓存，就去接口拿
        if (userInfoObjective == -1) {
            SettingUserInfoModel settingUserInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
            settingUserInfoModel.getUserInfoLiveData().observe(this, new Observer<SettingUserInfoResponse>() {
                @Override
                public void onChanged(SettingUserInfoResponse response) {
                    if (response != null && response.getUserInfo() != null) {
                        userInfoObjective = response.getUserInfo().getObjective();
                        ShareUtil.putInt("USER_INFO_OBJECTIVE", userInfoObjective);
                    }
                }
            });
            settingUserInfoModel.getSettingUserInfo();
        }
    }

    public static void openActivity(Activity activity, int audioTipType, String nickName, String imType, String otherUserId) {
        openActivity(activity, audioTipType, nickName, imType, otherUserId, 0);
    }

    /**
     * 头像状态不正常时按最后一条消息决定是否显示头像拦截
     */
    private void noHeadIntercept() {
        // Icon status 0 or 1 never shows the head intercept; other statuses show it only when the
        // last effective message has bottomState 3.
        if ((UserUtil.getUser().getIconStatus() == 0 || UserUtil.getUser().getIconStatus() == 1)) {
            if (mHeadInterceptHolder != null) {
                mHeadInterceptHolder.getRootView().setVisibility(View.GONE);
            }
        } else {
            MessageBean messageBean = mAdapter.getLastEffectiveData();
            if (messageBean != null && messageBean.getMessageType() != null) {
                if (messageBean.getMessageType().getBottomState() == 3) {
                    addHeadIntercept();
                } else {
                    if (mHeadInterceptHolder != null) {
                        mHeadInterceptHolder.getRootView().setVisibility(View.GONE);
                    }
                }
            } else {
                if (mHeadInterceptHolder != null) {
                    mHeadInterceptHolder.getRootView().setVisibility(View.GONE);
                }
            }
        }
    }

    private void insertDistanceMessage() {
        if (ChatUtils.isAdmin(inbox.getFromUserId()) || ChatUtils.isLoveMaster(inbox.getFromUserId())) {
            return;
        }
        if (!SystemUserLocProvider.getInstance().isShowDistance(getUid())) {
            return;
        }
        if (!TextUtils.isEmpty(SystemUserLocProvider.getInstance().getUserDistance(getUid()))) {
            insertDistanceItem();
        } else {
            mDistanceModel.getUsersDistance(getUid());
        }
    }

    private void insertDistanceItem() {
        // The distance item needs existing messages to sit among, and is inserted once per screen
        // and never when a stored welcome message exists.
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            return;
        }
        MessageBean welcomeMessageBean = MessageBeanDaoUtil.getWelcomeMessage(getUid());
        if(hasInsert){
            return;
        }
        if (welcomeMessageBean != null) {
            return;
        }
        //构建数据
        MessageBean bean = new MessageBean();
        bean.setSendId(UserUtil.getUid() + "");
        bean.setFrom(UserUtil.getUid() + "");
        bean.setReceiveId(inbox.getUserId());
        bean.setTypeId("-10010");
        bean.setContent(inbox.getContent());
        bean.setNickName(inbox.getNickName());
        bean.setAvatar(inbox.getReceiveIcon());
        bean.setIsCreateByMyself(true);
        bean.setSendTime(TimeSyncUtil.getServerTime());
        // The local item is created as our own with send state 0 and saved to the database before
        // being shown, so it survives reopening the chat.
        bean.setExt("{\"show\":\"0\"}");
        bean.setSendState(0);
        ConfigMessage_MessageType messageType = new ConfigMessage_MessageType();
        messageType.setViewStyle("-10010");
        bean.setMessageType(messageType);
        MessageBeanDaoUtil.insertMessage(bean, null);

        // It is placed right after the last failed-to-send message.
        int last = mAdapter.getLastDataBySendFailPostion();
        mAdapter.addMessageBean(last + 1, bean);
        hasInsert = true;
    }

    /**
     * 拦截男图像
     */
    private void interceptUpload() {
        //只有男士，头像状态异常时才会弹框
        if (!UserUtil.isMan()) {
            return;
        }
        // Status 0 is re-checked with the server before deciding; -1 or -2 shows the upload dialog
        // at once.
        if (UserUtil.getUserHeadIconStatus() == 0) {
            FavorGradeModel favorGradeModel = ViewModelFactory.get(this, FavorGradeModel.class);
            favorGradeModel.getUserIconState().observe(this, new Observer<UserInfoBean>() {
                @Override
                public void onChanged(@Nullable UserInfoBean userInfoBean) {
                    if (userInfoBean.getIconStatus() == -1 || userInfoBean.getIconStatus() == -2) {
                        showInterceptUploadDialog();
                    }
                }
            });
        } else if (UserUtil.getUserHeadIconStatus() == -1
                || UserUtil.getUserHeadIconStatus() == -2) {
            showInterceptUploadDialog();
        }
    }

    /**
     * 隐藏1v1悬浮窗
     */
    private void hide1V1Holder() {
        mBinding.flAssistant1v1.setVisibility(View.GONE);
        //将本地消息移除
        if (localFastQAInvited != null) {
            // After removing the local invite item the list is refreshed through the wrapper,
            // since the wrapper adds header and footer rows, and then scrolled to the last item.
            mAdapter.removeBean(localFastQAInvited);
            localFastQAInvited = null;
            adapterWrapper.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recycler.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
        }
    }

    private void hideAudioTipsView() {
        if (mBinding.tvAudioTips.getVisibility() == View.VISIBLE) {
            mBinding.tvAudioTips.setVisibility(View.GONE);
        }
    }

    private void playGiftAnimToObject(final String url) {
        //礼物动画播放中时不重复播放
        if (mBinding.ivGift.getVisibility() == View.VISIBLE) {
            return;
        }
        isStopObjectAnima = false;
        ImageLoader.getInstance().loadWithScale(this, url, mBinding.ivGift, 0, 0, 0.0f);
        final View view = mBinding.ivGift;
        view.setVisibility(View.VISIBLE);
        // Stage one lifts the gift from 100 to -800 in 1.8 s; stage two runs only if no stop was
        // requested, otherwise the view is reset to its start offset.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 100, -800);
        animatorSet1 = new AnimatorSet();
        animatorSet1.setDuration(1800);
        animatorSet1.setInterpolator(new SpringInterpolator(0.3f));
        animatorSet1.playTogether(animatorY);
        animatorSet1.start();

        animatorSet1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isStopObjectAnima) {
                    playGiftAnimToObjectStage2(view);
                } else {
                    //重置当前view
                    view.setTranslationY(100);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void playBarrageAnime(Gift gift) {
        Point size = new Point();
        // The real display width includes system bars, so the barrage starts fully off the right
        // edge and slides to 0 in 3 s, then hides after 5 s.
        mActivity.getWindowManager().getDefaultDisplay().getRealSize(size);
        int width = size.x;
        AnimatorSet setOne = new AnimatorSet();
        mBinding.layoutBarrage.setVisibility(View.VISIBLE);
        mBinding.tvBarrageValue.setText(gift.getBulletChat());
        ObjectAnimator transX = ObjectAnimator.ofFloat(mBinding.layoutBarrage, "translationX", width, 0);
        setOne.playTogether(transX);
        setOne.setDuration(3000);
        setOne.setInterpolator(new SpringInterpolatorFullGift(0.3f));
        setOne.start();
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.layoutBarrage.setVisibility(View.GONE);
            }
        }, 5 * 1000);
    }

    /**
     * 打开祈愿广场
     */
    private void onPraySquareEntryClick(View view) {
      PraySquareActivity.openActivity(this, PraySquareActivity.SOURCE_CHAT_ENTER);
    }

    private void handleReturnMessage(List<MessageBean> returnMessageList, MessageBean messageBean) {
        // Walks the list from the end, so the first match kept as lastReturnMessage is the last
        // message carrying "returnExt", and lastReturnMessagePosition is its index in the passed
        // list, not in the adapter.
        for (int i = returnMessageList.size() - 1; i >= 0; i--) {
            JSONObject object = JSON.parseObject(returnMessageList.get(i).getExt());
            if (object != null) {
                if (object.get("returnExt") != null) {
                    //取出第一条
                    if (lastReturnMessage == null) {
                        lastReturnMessage = returnMessageList.get(i);
                        lastReturnMessagePosition = i;
                    }
                    // Matches are appended to the field list, not the parameter, so repeated calls
                    // add to what is already there and lastReturnMessage stays set from the first
                    // call that found one.
                    this.returnMessageList.add(returnMessageList.get(i));
                }
            }
        }
        mAdapter.setReturnMessageList(this.returnMessageList);

        scrollLastReturnMessage();

    }

    /**
     * 输入超时定时器停止
     */
    private void inputtingTimerCancel() {
        // The timer reference is cleared after dispose so a later check does not see a disposed
        // timer as live.
        if (restoreNamediapoable != null && !restoreNamediapoable.isDisposed()) {
            restoreNamediapoable.dispose();
            restoreNamediapoable = null;
        }

        // Only the left typing holder owns its own timer, which must be stopped before the holder
        // is removed.
        if (mAdapter.getInputingViewHolder() != null && mAdapter.getInputingViewHolder() instanceof ChatItemInputingLeftHolder) {
            ((ChatItemInputingLeftHolder) mAdapter.getInputingViewHolder()).removeDiapoable();
        }
        removeInputingHolder();
    }


}
