package com.yy.leopard.business.msg.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.FraudShowStateBean;
import com.yy.leopard.business.msg.chat.bean.RoleChangeModeResponse;
import com.yy.leopard.business.msg.chat.holders.ChatGiftWalletHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemCallBackHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemFastBlindDateInviteHolder;
import com.yy.leopard.business.msg.chat.holders.ChatQuickReplyHolder;
import com.yy.leopard.business.msg.chat.holders.ChatRolePlayingProgressHolder;
import com.yy.leopard.business.msg.chat.holders.ChatVipBannerHolder;
import com.yy.leopard.business.msg.chat.input.ChatOnceInputHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.space.holder.AdChatHolder;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.response.UploadMediaResponse;
import com.yy.leopard.widget.HeaderAndFooterWrapper;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;
import com.yy.util.util.SoftKeyBroadManager;
import com.yy.util.util.StringUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.gift.combo.GiftComboClickHolder;
import helper.UiInitHelper;
import org.jetbrains.annotations.NotNull;

import svga.SvgaPlayListener;
import com.yy.util.util.CollectionUtils;

public class ChatActivity extends BaseActivity<ActivityChatBinding> implements
        SendMsgListener, SoftKeyBroadManager.SoftKeyboardStateListener, View.OnClickListener {

    private List<Gift> giftAnimeList;
    private SVGAParser parser;

    private boolean isStopObjectAnima;

    private AnimatorSet animatorSet2;
    private AnimatorSet animatorSet3;
    private ChatModel chatModel;
    private ChatVipBannerHolder chatVipBannerHolder;
    private boolean hasRemoveOnceInput;
    private MessageInboxBean inbox;
    private ChatAdapter mAdapter;
    private GiftComboClickHolder mGiftComboClickHolder;
    private GiftPanelBoardFragment mGiftPanelBoard;
    private String mRewardId;
    private ChatRolePlayingProgressHolder mRolePlayingProgressHolder;
    private int mRoleplayModeChange;
    private SettingUserInfoModel mUserModel;
    private ChatOnceInputHolder onceInputHolder;
    private ChatQuickReplyHolder quickReplyHolder;
    private CountDownTimer timer;
    private ChatGiftWalletHolder walletHolder;
    private long lastReadedTime;

    /**
     * Pulses the view 1 to 1.1 to 1 on both axes. A repeat count of 2 means three pulses of 600 ms
     * each, about 1.8 s in all. When it ends it hands over to the fade stage unless
     * isStopObjectAnima is set.
     */
    private void playGiftAnimToObjectStage2(View view) {
        animatorSet2 = new AnimatorSet();
        ObjectAnimator scaleXOA1 = ObjectAnimator.ofFloat(view, "ScaleX", 1F, 1.1F, 1F);
        ObjectAnimator scaleYOA1 = ObjectAnimator.ofFloat(view, "ScaleY", 1F, 1.1F, 1F);
        scaleXOA1.setRepeatCount(2);
        scaleYOA1.setRepeatCount(2);
        animatorSet2.setDuration(600);
        animatorSet2.playTogether(scaleXOA1, scaleYOA1);
        animatorSet2.start();
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isStopObjectAnima) {
                    playGiftAnimToObjectStage3(view);
                } else {
                    // When stopped early, the scale is restored so the view is not left enlarged.
                    view.setScaleX(1);
                    view.setScaleY(1);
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

    /**
     * Fades the view from opaque to transparent over 1000 ms, then advances the gift queue.
     */
    private void playGiftAnimToObjectStage3(View view) {
        animatorSet3 = new AnimatorSet();
        ObjectAnimator xxx = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F);
        animatorSet3.setDuration(1000);
        animatorSet3.playTogether(xxx);
        animatorSet3.start();
        animatorSet3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is reset before hiding so the next gift shown in this view is not
                // invisible.
                view.setAlpha(1);
                view.setVisibility(View.GONE);
                if (!CollectionUtils.isEmpty(giftAnimeList)) {
                    giftAnimeList.remove(0);
                    playGiftAnimeList();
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

    /**
     * Shows one SVGA effect at a time. The view's visibility doubles as the busy flag, so a call
     * made while an effect is on screen returns at once and the gift stays queued.
     */
    private void playGiftAnimToSVGA(Gift gift) {
        try {
            if (mBinding.svgaGift.getVisibility() == View.VISIBLE) {
                return;
            }
            mBinding.svgaGift.setVisibility(View.VISIBLE);
            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                    mBinding.svgaGift.setVideoItem(videoItem);
                    mBinding.svgaGift.y();
                    mBinding.svgaGift.setCallback(new SvgaPlayListener() {
                        @Override
                        public void onFinished() {
                            mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                            mBinding.svgaGift.setVisibility(View.GONE);
                            // Only the finish callback advances the queue. The head is removed
                            // here before the next gift is played.
                            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                                giftAnimeList.remove(0);
                                playGiftAnimeList();
                            }
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
                }

                @Override
                public void onError() {
                    mBinding.svgaGift.setVisibility(View.GONE);
                }
            };
            String svgaPath = UiInitHelper.resolveEffectPath(gift.getEffectUrl());
            // A path starting with "http" is decoded from the network. Anything else is opened as
            // a local file, which throws FileNotFoundException if it is absent, and that exception
            // is only printed.
            if (svgaPath.startsWith("http")) {
                parser.decodeFromURL(new URL(svgaPath), parseCompletion);
            } else {
                parser.decodeFromInputStream(new FileInputStream(svgaPath), svgaPath, parseCompletion, true);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void playGiftAnime(Gift gift) {
        if (gift == null) {
            return;
        }
        giftAnimeList.add(gift);
        playGiftAnimeList();
    }

    /**
     * Plays the head of giftAnimeList without removing it. Each finished animation removes index 0
     * and calls this again, so the queue drains one gift at a time. Level 0 gets only the image
     * animation. Level 1 plays SVGA with the view unclickable, level 2 plays it clickable, and any
     * other non-zero level gets both the image animation and SVGA.
     */
    private void playGiftAnimeList() {
        if (CollectionUtils.isEmpty(giftAnimeList)) {
            return;
        }
        Gift gift = giftAnimeList.get(0);
        switch (gift.getEffectLevel()) {
            case 1:
                mBinding.svgaGift.setClickable(false);
                break;
            case 2:
                mBinding.svgaGift.setClickable(true);
                break;
            default:
                playGiftAnimToObject(gift.getGiftImgBig());
                break;
        }
        // Any non-zero level also plays SVGA, including levels above 2 that already took the
        // default branch.
        if (gift.getEffectLevel() != 0) {
            playGiftAnimToSVGA(gift);
        }
        // The bullet-chat text runs alongside the main effect and does not advance the queue.
        if (!StringUtils.isEmpty(gift.getBulletChat())) {
            playBarrageAnime(gift);
        }
    }

    private void recyclerVipBannerHolder() {
        if (chatVipBannerHolder != null) {
            chatVipBannerHolder.recycle();
            chatVipBannerHolder = null;
        }
    }

    private boolean isPayVip;

    /**
     * Reloads at most once per payment, because isPayVip is cleared right after.
     */
    private void reloadVipLevel() {
        if (isPayVip) {
            mUserModel.reloadVipLevel();
            isPayVip = false;
        }
    }

    /**
     * 停止聊天页所有催回流条目的倒计时
     */
    private void removeCallBack() {
        for (CountDownTimer timer : ChatItemCallBackHolder.timerMap.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 停止聊天页所有快速约会邀约条目的倒计时
     */
    private void removeFastTimer() {
        for (CountDownTimer timer : ChatItemFastBlindDateInviteHolder.timerMap.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 礼物钱包定时器注销
     */
    private void removeGiftWalletTimer() {
        if (walletHolder != null) {
            walletHolder.stopTimer();
        }
    }

    /**
     * 移除礼物钱包视图并提示
     */
    private void removeGiftWalletrHolder() {
        if (mBinding.llWallet.getChildCount() > 0) {
            ToolsUtil.showToast("礼物已经进入钱包啦，接下来看你的魅力喽～");
            mBinding.llWallet.removeAllViews();
            mBinding.llWallet.setVisibility(View.GONE);
        }
    }

    /**
     * The wrapper is notified rather than the adapter, so headers and footers stay in sync.
     */
    private void removeInputingHolder() {
        if (inputingBean != null) {
            mAdapter.removeBean(inputingBean);
            inputingBean = null;
            adapterWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag before clearing the container, so the one-time input is not rebuilt.
     */
    private void removeOnceInputHolder() {
        hasRemoveOnceInput = true;
        onceInputHolder = null;
        mBinding.onceInputContainer.removeAllViews();
    }

    /**
     * Only the views are removed. The holder reference is kept.
     */
    private void removeQuickReplyHodler() {
        if (quickReplyHolder != null) {
            mBinding.scrollReplyLayout.removeAllViews();
        }
    }

    private HeaderAndFooterWrapper adapterWrapper;

    /**
     * A null response leaves the local mode unchanged. Otherwise the new mode and tip are synced
     * and the header is redrawn.
     */
    private void requestChangeMode() {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        chatModel.changeMode().observe(this, new Observer<RoleChangeModeResponse>() {
            @Override
            public void onChanged(@Nullable RoleChangeModeResponse changeModeResponse) {
                if (changeModeResponse != null) {
                    User user = new User();
                    user.setRoleMode(changeModeResponse.getModeType());
                    UserUtil.syncUser(user);
                    Constant.rolePlayTip = changeModeResponse.getRolePlayTip();
                    resetMode();
                }
            }
        });
    }

    private void requestMessageInbox() {
        chatModel.requestInbox(UserUtil.getUid() + "", getUid()).observe(this,
                new Observer<MessageInboxBean>() {
                    @Override
                    public void onChanged(@Nullable MessageInboxBean
                                                  messageInboxBean) {
                        // The fresh inbox keeps the VIP level from the current one, so the server
                        // response does not overwrite it.
                        if (messageInboxBean != null) {
                            messageInboxBean.setVipLevel(inbox.getVipLevel());
                            inbox = messageInboxBean;
                            mAdapter.setMessageInboxBean(inbox);
                            adapterWrapper.notifyDataSetChanged();
                            handHoldOutBottom();
                            handleFantasyFactory();
                            // -1 means the last-read time is not loaded yet, so the gift replay
                            // below runs only once per screen. The time is kept per chat partner
                            // under a key ending in the user id. 0 means nothing is stored yet, so
                            // the server's last-read time is used and then saved.
                            if (lastReadedTime == -1) {
                                lastReadedTime = ShareUtil.getLong("LAST_CHAT_GIFT_ANIM_TIME" + inbox.getUserId(), 0);
                                if (lastReadedTime == 0) {
                                    lastReadedTime = inbox.getLastReadedTime();
                                    ShareUtil.saveLong("LAST_CHAT_GIFT_ANIM_TIME" + inbox.getUserId(), lastReadedTime);
                                }
                                // Gifts already among the loaded messages are queued now that the
                                // last-read time is known.
                                if (chatModel.getMessages().getValue() != null) {
                                    addGiftAnimeList(chatModel.getMessages().getValue());
                                    playGiftAnimeList();
                                }
                            }
                            // The reward countdown starts only once, while mRewardId is still
                            // null. An empty content or "-1" means there is no reward.
                            if (mRewardId == null) {
                                String content = inbox.getRewardIdContent();
                                if (!TextUtils.isEmpty(content) && !content.equals("-1")) {
                                    mRewardId = content;
                                    long rewardIdTime = inbox.getRewardIdTime();
                                    // 奖励倒计时剩余秒数（总时长120秒）
                                    long duration = 120 - (System.currentTimeMillis() - rewardIdTime) / 1000;
                                    startTipProgress(duration);
                                }
                            }
                        }
                    }
                });
    }


    public MessageBean bean;
    public MessageBean inputingBean;
    private MessageBean lastReturnMessage;
    private int lastReturnMessagePosition;

    /**
     * Men, or a mode-change value of 0, see no mode icon and no role-play bar, and the nickname is
     * centred. Otherwise the icon reflects the current mode, and only role-play mode adds the
     * progress holder.
     */
    private void resetMode() {
        if (UserUtil.isMan() || mRoleplayModeChange == 0) {
            mBinding.tvNickName.setPadding(0, 0, 0, 0);
            mBinding.tvNickName.setGravity(Gravity.CENTER);
            mBinding.ivModeChange.setVisibility(View.GONE);
            if (mRolePlayingProgressHolder != null) {
                mRolePlayingProgressHolder.getRootView().setVisibility(View.GONE);
            }
        } else {
            mBinding.tvNickName.setPadding(0, UIUtils.dip2px(4), 0, 0);
            mBinding.tvNickName.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.ivModeChange.setVisibility(View.VISIBLE);
            int rolePlayMode = UserUtil.isRolePlayMode() ? 1 : 0;
            if (rolePlayMode == 1) {
                mBinding.ivModeChange.setImageResource(R.mipmap.icon_mode_role_playing);
                addRolePlayingHolder();
            } else {
                mBinding.ivModeChange.setImageResource(R.mipmap.icon_mode_normal);
                if (mRolePlayingProgressHolder != null) {
                    mRolePlayingProgressHolder.getRootView().setVisibility(View.GONE);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.recycler.getLayoutParams();
                // In normal mode the list's top margin is set back to 0.
                layoutParams.topMargin = UIUtils.dip2px(0);
                mBinding.recycler.setLayoutParams(layoutParams);
            }


        }
    }

    /**
     * The guide shows at most once, because the flag is cleared before the dialog opens. If the
     * user is still not in role-play mode on dismiss, the mode is switched.
     */
    private void rolePlayingDialog() {
        if (mRoleplayModeChange == 0) {
            return;
        }
        boolean isShow = ShareUtil.getBoolean("IS_SHOW_ROLE_PLAYING", true);
        if (isShow && !UserUtil.isMan()) {
            ShareUtil.saveBoolean("IS_SHOW_ROLE_PLAYING", false);
            RolePlayingGuideDialog rolePlayingGuideDialog = new RolePlayingGuideDialog();
            rolePlayingGuideDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(int flag) {
                    if (!UserUtil.isRolePlayMode()) {
                        changeMode();
                    }
                }
            });
            rolePlayingGuideDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 男性用户关闭聊天页的次数
     */
    private int closeNumber;

    /**
     * Counts closes only for men and only for partners not in the user-id list. The date uses
     * unpadded month and day, so a single-digit month is one character. The count is stored as
     * JSON together with that date.
     */
    private void saveCloseNumber() {
        if (UserUtil.isMan() && !UserUtil.containsUserId(Long.parseLong(getUid()))) {
            FraudShowStateBean bean = new FraudShowStateBean();
            SimpleDateFormat sd = new SimpleDateFormat(
                    "yyyy-M-d");
            String searchDate = sd.format(new Date());
            bean.setCurrentTime(searchDate);
            bean.setNumber(++closeNumber);
            JSONObject jsonObject = new JSONObject();
            ShareUtil.saveString("MAN_COLSE_CHAT_NUMBER", JSON.toJSONString(bean));
        }
    }

    /**
     * Jumps to the remembered message and keeps it for 3000 ms before clearing it, so the jump can
     * happen again within that window.
     */
    private void scrollLastReturnMessage() {
        if (lastReturnMessage != null) {
            LinearLayoutManager llm = (LinearLayoutManager) mBinding.recycler.getLayoutManager();
            llm.scrollToPositionWithOffset(lastReturnMessagePosition, 0);
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lastReturnMessage = null;
                    lastReturnMessagePosition = 0;
                }
            }, 3000);
        }
    }

    private long mSelectGiftId;
    private int mGiftTab;

    /**
     * Builds a new panel on every call. The last selected gift and tab are restored, and a visible
     * combo holder hands its combo to the new panel.
     */
    private void sendGift(int gravity) {
        UmsAgentApiManager.onEvent("mlClickGiftModule");
        mBinding.inputView.hideAllExtra();
        mBinding.inputView.showKeyBoard(false);
        mGiftPanelBoard = GiftPanelBoardFragment.newInstance(gravity);
        mGiftPanelBoard.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
            @Override
            public void clickEmpty() {
                // Tapping outside ends any running combo and shows it in the combo holder before
                // the panel is dropped.
                if (mGiftPanelBoard != null) {
                    mGiftPanelBoard.remove(getSupportFragmentManager());
                    addGiftComboClickHolder(mGiftPanelBoard.endCombo());
                }
                mGiftPanelBoard = null;
                mBinding.giftContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSendGiftSuccess(Chat response, Gift gift) {
                // Gifts whose send source is 2 are not animated and do not count as a first
                // message after paying.
                if (response != null && gift.getSendSource() != 2) {
                    Gift byMsgResponse = JSON.parseObject(response.getExt(), Gift.class);
                    if (byMsgResponse != null) {
                        playGiftAnime(byMsgResponse);
                    }
                    onSendWriteMsgFristlyAfterPay();
                }
            }

            @Override
            public void toGiveCar() {
                PayInterceptH5Activity.openCarShop(ChatActivity.this, getUid(), false);
            }

            @Override
            public void toPay() {
                if (UserUtil.isVip()) {
                    PayInterceptH5Activity.openDiamond(mActivity, 52);
                } else {
                    PayInterceptH5Activity.openVIP(mActivity, 52);
                }
            }

            @Override
            public void onSelectGift(long giftId, int tab) {
                mSelectGiftId = giftId;
                mGiftTab = tab;
            }
        });
        mGiftPanelBoard.setComboListener(new GiftPanelBoardFragment.GiftComboListener() {
            @Override
            public void clickCombo(Gift gift) {
                addGiftComboAnimHolder(gift);
            }
        });
        mBinding.giftContainer.setVisibility(View.VISIBLE);
        mGiftPanelBoard.setReceiverId(Long.parseLong(inbox.getUserId()));
        mGiftPanelBoard.selectGiftTarget(mSelectGiftId, mGiftTab);
        if (mGiftComboClickHolder != null && mGiftComboClickHolder.getRootView().getVisibility() == View.VISIBLE) {
            mGiftPanelBoard.setCombo(mGiftComboClickHolder.buildCombo());
        }
        List<String> adv = new ArrayList<>();
        adv.add("7");
        AdChatHolder adChatHolder = new AdChatHolder();
        adChatHolder.setAd(mActivity, adv);
        mGiftPanelBoard.setEmptyView(adChatHolder.getRootView());
        mGiftPanelBoard.show(com.yy.leopard.R.id.gift_container, getSupportFragmentManager());
    }

    private void sendImg(ArrayList<ImageBean> imageBeans, GifResouceBean gifResouceBean) {
        if (CollectionUtils.isEmpty(imageBeans) && gifResouceBean == null) {
            return;
        }
        List<String> paths = null;
        if (imageBeans != null) {
            paths = new ArrayList<>();
            for (ImageBean imageBean : imageBeans) {
                paths.add(imageBean.getPath());
            }
        }
        String url = null;
        String ext = null;
        if (gifResouceBean != null) {
            url = gifResouceBean.getU();
            ext = gifResouceBean.getM();
        }
        // The server is given the type id of the last list item, or "" when the list is empty.
        MessageBean value = mAdapter.getItemByPosition(mAdapter.getItemCount() - 1);
        String msgId = value != null ? value.getTypeId() : "";
        chatModel.sendImg(paths, msgId, url, ext).observe(this, new Observer<UploadMediaResponse>() {
            @Override
            public void onChanged(@Nullable UploadMediaResponse
                                          uploadMediaResponse) {
                // Only status 0 counts as a successful send.
                if (uploadMediaResponse.getStatus() == 0) {
                    onSendWriteMsgFristlyAfterPay();
                }
            }
        });
    }

    /**
     * 重发功能
     */
    private long[] mCacheIds;

    /**
     * Resends every cached client id. The list is scanned from the end, and each match is sent
     * with the type id of the item just before it. Position 0 is used for the first item, so the
     * first message refers to itself.
     */
    private void sendInterceptMsg() {
        List<MessageBean> chatMsgs = chatModel.getMessages().getValue();
        for (long clientMsgId : mCacheIds) {
            for (int i = chatMsgs.size() - 1; i >= 0; i--) {
                MessageBean msg = chatMsgs.get(i);
                if (clientMsgId == msg.getClientMsgId()) {
                    int position = i > 0 ? i - 1 : 0;
                    MessageBean item = mAdapter.getItemByPosition(position);
                    String msgId = item != null ? item.getTypeId() : "";
                    chatModel.sendFailureMsg(msg, msgId);
                }
            }
        }
    }

}
