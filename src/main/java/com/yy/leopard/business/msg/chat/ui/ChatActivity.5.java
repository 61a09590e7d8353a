package com.yy.leopard.business.msg.chat.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.gift.bean.Gift;
import com.example.gift.response.CliaoSendGiftResponse;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.dialog.InstructorInfoDialog;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.QuickReplyListActivity;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.dialog.SelectLineTypeDialog;
import com.yy.leopard.business.msg.chat.holders.ChatInitiativeInterceptHolder;
import com.yy.leopard.business.msg.chat.holders.ChatPassiveInterceptHolder;
import com.yy.leopard.business.msg.chat.input.ChatInputView;
import com.yy.leopard.business.msg.chat.input.ChatRoomInputView;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.space.LiveFragment;
import com.yy.leopard.business.space.activity.ReportActivity;
import com.yy.leopard.business.space.fragment.IntimacyFragment;
import com.yy.leopard.business.space.fragment.LuckyGuyFragment;
import com.yy.leopard.business.space.response.LiveResponse;
import com.yy.leopard.business.user.dialog.SystemNotifyDialog;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.response.UploadMediaResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.SoftKeyBroadManager;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import utils.CollectionUtils;

import imagepicker.ImagePickerBuilder;

public class ChatActivity extends BaseActivity<ActivityChatBinding> implements View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {
    public static String mThisUserid;
    private ChatInitiativeInterceptHolder mInitiativeInterceptHolder;
    private AudioPlayer audioPlayer;
    private LuckyGuyFragment mLuckyGuylBoard;
    private ChatPassiveInterceptHolder mPassiveInterceptHolder;
    private MessageInboxBean inbox;
    public MessageBean bean;
    private IntimacyFragment mIntimacyBoard;
    private String intimacyValue;
    private LiveResponse mLiveResponse;
    private LiveFragment liveFragment;
    private ChatModel chatModel;
    private String girlIcon;
    private String boyIcon;
    public boolean isShowIntegralPannel;
    private boolean isShowNoticeInterceptDialog;
    private ChatAdapter mAdapter;


    /**
     * Sends a gift to the chat partner; the partner id is parsed with Long.parseLong, so a
     * non-numeric user id throws before any request is made.
     */
    private void sendNormalGift(Gift gift, int count, int hiType, int benefitId) {
        chatModel.cliaoSendGift(Long.parseLong(inbox.getUserId()), gift.getGiftId(), count, hiType, benefitId).observe(this, new Observer<CliaoSendGiftResponse>() {
            @Override
            public void onChanged(CliaoSendGiftResponse cliaoSendGiftResponse) {
                // A null response is ignored entirely: no toast, no tracking, no follow-up.
                if (cliaoSendGiftResponse != null) {
                    if (gift.getSendSource() == 2) {
                        // Tracking for source 2 is recorded for both success and failure, as 1 for
                        // status 0 and 2 otherwise.
                        UmsAgentApiManager.trackXqSendGiftHit(cliaoSendGiftResponse.getStatus() == 0 ? 1 : 2);
                    }
                    if (cliaoSendGiftResponse.getStatus() == 0) {
                        if (!CollectionUtils.isEmpty(cliaoSendGiftResponse.getListChat())) {
                            MessageChatHandler.handleChatList(cliaoSendGiftResponse.getListChat());
                        }
                        // Inside this branch status is always 0, so the first argument is always
                        // 1; the value sent is count times unit price, e.g. 3 gifts at 10 gives
                        // 30.
                        UmsAgentApiManager.sendMlSendGift(cliaoSendGiftResponse.getStatus() == 0 ? 1 : 2, String.valueOf(inbox.getUserId()), String.valueOf(gift.getGiftId()), count * gift.getPrice());

                        // Source 2 gets no animation here; every other source plays it after a
                        // successful send.
                        if (gift.getSendSource() != 2) {
                            playGiftAnime(gift);
                        }
                        ChatActivity.this.onSendWriteMsgFristlyAfterPay();
                    } else if (cliaoSendGiftResponse.getStatus() == -90025) {
                        ToolsUtil.showToast(cliaoSendGiftResponse.getToastMsg());
                        if (UserUtil.isVip()
                        ) {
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
     * 发送语音消息
     */
    private void sendVoice(String path, long duration) {
        // An empty string is passed when the list has no last message, since getItemByPosition is
        // only trusted after the null check below.
        String isFirst = "";
        // The type of the last message in the list is sent along with the voice message; with an
        // empty list the position is -1.
        MessageBean itemByPosition = mAdapter.getItemByPosition(mAdapter.getItemCount() - 1);
        if (itemByPosition != null) {
            isFirst = itemByPosition.getTypeId();
        }
        chatModel.sendVoice(inbox, path, duration, isFirst).observe(this, new Observer<UploadMediaResponse>() {
            @Override
            public void onChanged(@Nullable UploadMediaResponse baseResponse) {
                // The response is dereferenced without a null check, so a null emission would
                // throw here.
                if (baseResponse.getStatus() == 0) {
                    ChatActivity.this.onSendWriteMsgFristlyAfterPay();
                }
            }
        });
    }


    /**
     * 距离
     */
    private void setDistance(String userDistance) {
        if (TextUtils.isEmpty(userDistance)) {
            mBinding.layoutDistance.setVisibility(View.GONE);
        } else {
            // The distance is only shown while the status info layout is hidden; if it is visible,
            // a non-empty distance leaves the distance layout unchanged.
            if (mBinding.layoutStatusInfo.getVisibility() == View.GONE) {
                mBinding.tvDistance.setText(userDistance);
                mBinding.layoutDistance.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wires all input-view callbacks: text and gif sends, the add menu, pay interception, voice
     * recording and panel state.
     */
    private void setInputHolder() {
        mBinding.inputView.setUid(getUid());
        mBinding.inputView.setGifRecyclerView(mBinding.rvGif);
        mBinding.inputView.setSendMsgListener(new ChatInputView.SendMsgListener() {
            @Override
            public void onSendGifExpress(GifResouceBean gifResouceBean) {
                sendImg(null, gifResouceBean);
            }

            @Override
            public void onSendMsg(String s) {
                sendMsg(s);
            }
        });
        mBinding.inputView.setAddListener(new ChatInputView.AddListener() {
            @Override
            public void toAddImage() {
                ImagePickerBuilder imagePicker = new ImagePickerBuilder();
                // Opens a multi-select picker capped at 9 images with the camera entry shown; the
                // result comes back with request code 101.
                imagePicker.setShowCamera(true).setMaxCount(9).setPickType(ImagePickType.MULTI).start(ChatActivity.this, 101);
            }

            @Override
            public void toAddVideo() {
            }

            @Override
            public void toAudioLine() {
                hideAudioTipsView();
                SelectLineTypeDialog selectLineTypeDialog = new SelectLineTypeDialog();
                // Lines are locked until the intimacy value reaches the threshold checked by
                // ChatUtils.
                selectLineTypeDialog.setLocked(!ChatUtils.isIntimacyReached(intimacyValue));

                selectLineTypeDialog.setOnSelectLineTypeListener(new SelectLineTypeDialog.OnSelectLineTypeListener() {
                    @Override
                    public void selectAudioLine() {
                        // Audio line uses type 3 and video line uses type 4.
                        audioLine(3);
                    }

                    @Override
                    public void selectVideoLine() {
                        videoLineCall(4);
                    }
                });
                selectLineTypeDialog.show(getSupportFragmentManager());
            }

            @Override
            public void toSelectQuickReply() {
                // The chosen quick reply returns with request code 107.
                QuickReplyListActivity.Companion.openActivity(ChatActivity.this, 107);
            }

            @Override
            public void toSendGift() {
                //打开礼物选择框
                sendGift(3);
            }
        });

        mBinding.inputView.setInterceptListener(new ChatInputView.InterceptListener() {
            @Override
            public void payIntercept() {
                goToBuyVip(1);
            }

            @Override
            public void transparentIntercept() {

            }
        });

        mBinding.inputView.setRecordListener(new ChatInputView.RecordListener() {
            @Override
            public void onClickVoice(boolean voiceOrKeyboard) {
                // Recording permission is requested only when switching to voice input, with
                // request code 100.
                if (voiceOrKeyboard) {
                    RecorderHelper.getmInstances().requestPermission(ChatActivity.this, 100);
                }
            }

            @Override
            public void onComplete(String path, long seconds) {
                sendVoice(path, seconds);
            }
        });
        mBinding.inputView.setPannelStateListener(new ChatRoomInputView.PannelStateListener() {
            @Override
            public void pannelStateChange(boolean toOpened) {
            }
        });
    }

    /**
     * 设置亲密度值
     */
    private void setIntimacyValue() {
        // The intimacy value is shown with a degree-Celsius suffix, e.g. "35" becomes "35℃"; a
        // null value shows as "null℃".
        mBinding.tvIntimacy.setText(intimacyValue + "℃");
        showWindowGuide();
    }

    private void setLuckyGuyNum() {
        if (Constant.luckyGuyCount == 0) {
            mBinding.tvLuckyGuyNum.setVisibility(View.GONE);
        } else {
            mBinding.tvLuckyGuyNum.setVisibility(View.VISIBLE);
        }

        // Counts above 99 are capped as "99+", e.g. 150 shows "99+" and 42 shows "42".
        mBinding.tvLuckyGuyNum.setText(Constant.luckyGuyCount > 99 ? "99+" : "" + Constant.luckyGuyCount);
    }

    /**
     * 展示底部提示框
     */
    private void showBottomTips(String title, String content) {
        // Male users never see the bottom tips.
        if (UserUtil.isMan()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            mBinding.bottomTipsContentIcon.setVisibility(View.GONE);
            mBinding.tvBottomTipsContent.setVisibility(View.GONE);
            // Without content, only the title remains, so 20dp horizontal padding is added; with
            // content the padding is removed again.
            mBinding.layoutBottomTips.setPadding(UIUtils.dp2px(20), 0, UIUtils.dp2px(20), 0);
        } else {
            mBinding.bottomTipsContentIcon.setVisibility(View.VISIBLE);
            mBinding.tvBottomTipsContent.setVisibility(View.VISIBLE);
            mBinding.layoutBottomTips.setPadding(0, 0, 0, 0);
        }
        mBinding.tvBottomTipsTitle.setText(title);
        mBinding.tvBottomTipsContent.setText(content);
        mBinding.layoutBottomTips.setVisibility(View.VISIBLE);
    }


    /**
     * 视频聊天开通会员弹窗
     */
    private void showCloseConfirmDialog() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即开通", "取消", "只有会员才可以主动发起视频聊天<br>开通会员即可享受无限畅聊"));
        dialog.setListener(new CommonDialogListener() {

            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                PayInterceptH5Activity.openVIP(ChatActivity.this, 25, mThisUserid);
            }
        });
        dialog.setCloseVisibility(false);
        dialog.show(getSupportFragmentManager());
    }


    /**
     * 显示获取钻石提示弹窗
     */
    private void showGetDiamondDialog(String toast) {
        GetDiamondDialog dialog = GetDiamondDialog.newInstance(toast);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 礼物赠送提示：非空时清空缓存的提示
     */
    private void showGiftSendedDialog(String toastMsg) {
        // Does nothing for an empty message; otherwise it only clears the cached gift toast in
        // Constant.
        if (TextUtils.isEmpty(toastMsg)) {
            return;
        }
        Constant.giftSendedToast = "";
    }

    /**
     * 初始化拦截样式
     */
    private void showInitiativeInterceptHolder() {
        // The holder is built only once; later calls keep the existing view and do not refresh its
        // data.
        if (mInitiativeInterceptHolder == null) {
            mInitiativeInterceptHolder = new ChatInitiativeInterceptHolder(this);
            // Full width, 100dp high, pinned to the bottom of the intercept container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, UIUtils.dp2px(100));
            params.gravity = Gravity.BOTTOM;
            // Clears the container first so the initiative and passive intercept views never
            // stack.
            mBinding.flIntercept.removeAllViews();
            mBinding.flIntercept.addView(mInitiativeInterceptHolder.getRootView(), params);
            mInitiativeInterceptHolder.setData(inbox);
        }
    }


    /**
     * 指导详情
     */
    private void showInstructorInfo(int manId) {
        InstructorInfoDialog instructorInfoDialog = InstructorInfoDialog.createInstance(manId, inbox.getUserId());
        instructorInfoDialog.setInstructorListener(new InstructorInfoDialog.InstructorListener() {
            @Override
            public void onSendGiftSuccess() {
                mBinding.layoutRemind.setVisibility(View.GONE);
            }
        });
        instructorInfoDialog.show(getSupportFragmentManager());
    }


    private void showIntegralPannel() {
        // Shown at most once per install: the shared flag is set after the first display, and the
        // field also must be true.
        if (!ShareUtil.getBoolean("FIRST_SHOW_INTEGRAL_PANNEL", false) && isShowIntegralPannel) {
            Map<String, String> params = new HashMap<>();
            params.put("fromuserid", getUid());
            UmsAgentApiManager.sendEventParams("xqReplyTips", params);
            ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "知道了", "靠近话筒，微笑说话\n展示你的魅力能获得更多的礼物哦"));
            dialog.setContentGravity(Gravity.CENTER);
            dialog.setCancelBtnVisible(false);
            dialog.show(getSupportFragmentManager());
            // Both the field and the stored flag are cleared so the dialog is not shown again in
            // this screen or later.
            isShowIntegralPannel = false;
            ShareUtil.putBoolean("FIRST_SHOW_INTEGRAL_PANNEL", true);
        }
    }

    /**
     * 引导上传头像弹窗
     */
    private void showInterceptUploadDialog() {

        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("关注成功", "立即上传", ""));
        dialog.setSpannableText(new SpanUtils()
                .append("有头像的小哥哥，更容易").append("引起对方的注意")
                .setForegroundColor(Color.parseColor("#E3618A"))
                .append("\n").append("哟~").create()
        );
        // Back presses are blocked, so the dialog closes only through its buttons.
        dialog.setShieldingBack(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                // The upload page opens with request code 11 before the dialog is dismissed.
                SettingUploadHeadActivity.openActivity(ChatActivity.this, 11);
                UmsAgentApiManager.trackXqClickUploadAvatarsGuide(4);
                dialogFragment.dismiss();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(true);
        dialog.show(getSupportFragmentManager());
        UmsAgentApiManager.trackXqShowUploadAvatarsGuide(4);
    }


    //显示亲密值
    private void showIntimacy() {
        // Extra panels and the keyboard are closed before the board is placed in the lucky-guy
        // layout.
        mBinding.inputView.hideAllExtra();
        mBinding.inputView.showKeyBoard(false);
        // A new board is created on every call; the field then points only at the latest one.
        mIntimacyBoard = IntimacyFragment.newInstance(getUid());
        mIntimacyBoard.setListener(new IntimacyFragment.IntimacyListener() {
            @Override
            public void clickEmpty() {
                if (mIntimacyBoard != null) {
                    mIntimacyBoard.remove(getSupportFragmentManager());
                }
                // The field is cleared so a later call creates a fresh board.
                mIntimacyBoard = null;
            }

            @Override
            public void clickPackUp() {
                //TAG 收起
                IntimacyIntroduceInfoDialog intimacyIntroduceInfoDialog = IntimacyIntroduceInfoDialog.newInstance(girlIcon, boyIcon, intimacyValue);
                intimacyIntroduceInfoDialog.show(getSupportFragmentManager());
            }
        });
        mIntimacyBoard.show(R.id.layout_lucky_guy, getSupportFragmentManager());
    }


    /**
     * 立即查看
     */
    private void showLiveFragment() {
        // Without live data there is nothing to play, so the container stays hidden.
        if (mLiveResponse == null) {
            return;
        }
        //显示视频
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        mBinding.flLiveContainer.setVisibility(View.VISIBLE);
        if (liveFragment == null) {
            // The first call adds the fragment with the guest and matchmaker video URLs; later
            // calls reuse it, show it and restart playback.
            liveFragment = LiveFragment.newInstance(mLiveResponse.getGuestVideo().getFileUrl(), mLiveResponse.getMatchmakerVideo().getFileUrl(), mLiveResponse.getAuthTime());
            fragmentTransaction.add(R.id.fl_live, liveFragment);
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.show(liveFragment);
            liveFragment.startPlayVideo();
        }
        liveFragment.setCloseListener(new LiveFragment.CloseListener() {
            @Override
            public void onCloseListener() {
                if (liveFragment != null) {
                    liveFragment.stopVideo();
                }
                // Reuses the transaction created when the fragment was shown, and this hide is
                // never committed.
                fragmentTransaction.hide(liveFragment);
                mBinding.flLiveContainer.setVisibility(View.GONE);
            }
        });
    }


    private void showLiveMaterial() {
        mBinding.layoutLiveMaterial.setVisibility(View.VISIBLE);
        mBinding.tvWatchLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any playing audio is stopped first so it does not play over the live video.
                if (audioPlayer != null) {
                    audioPlayer.stop();
                }
                showLiveFragment();
                UmsAgentApiManager.trackXqGirlVideo(getUid());
            }
        });
    }


    private void showLuckyGuy() {
        mBinding.inputView.hideAllExtra();
        mBinding.inputView.showKeyBoard(false);
        mLuckyGuylBoard = LuckyGuyFragment.newInstance();
        mLuckyGuylBoard.setListener(new LuckyGuyFragment.LuckyGuyBoardListener() {
            @Override
            public void clickEmpty() {
                if (mLuckyGuylBoard != null) {
                    mLuckyGuylBoard.remove(getSupportFragmentManager());
                }
                mLuckyGuylBoard = null;
            }

            @Override
            public void clickGiftBackpack() {
                // The gift panel opens with source 24 and the board is then removed and cleared.
                sendGift(24);
                if (mLuckyGuylBoard != null) {
                    mLuckyGuylBoard.remove(getSupportFragmentManager());
                }
                mLuckyGuylBoard = null;
            }
        });
        mLuckyGuylBoard.show(R.id.layout_lucky_guy, getSupportFragmentManager());
        UmsAgentApiManager.trackXqLockDrawDoorBtnClick();
    }


    private void showNotifyDialog() {
        SystemNotifyDialog systemNotifyDialog = new SystemNotifyDialog();
        systemNotifyDialog.setNickName(inbox.getNickName());
        systemNotifyDialog.setListener(new com.yy.leopard.inter.CommonDialogListener() {
            @Override
            public void onConfirm() {
                NotificationUtil.openNotificationSettings(ChatActivity.this);
                UmsAgentApiManager.trackXqClickNoticePop("1");
                // Records that the user went to notification settings from this dialog.
                isShowNoticeInterceptDialog = true;
            }

            @Override
            public void onCancel() {
            }
        });
        systemNotifyDialog.show(getSupportFragmentManager());
        UmsAgentApiManager.trackXqShowNoticePop("1");
        // Called each time the dialog is shown, whatever the user then chooses.
        saveCloseNumber();
    }

    /**
     * 被动样式
     */
    private void showPassiveInterceptHolder() {
        // State 1 means the passive intercept view is never shown.
        if (Constant.passiveInterceptState == 1) {
            return;
        }
        if (mPassiveInterceptHolder == null) {
            mPassiveInterceptHolder = new ChatPassiveInterceptHolder(this);
            mBinding.flIntercept.removeAllViews();
            // Unlike the initiative view, this one fills the whole container.
            mBinding.flIntercept.addView(mPassiveInterceptHolder.getRootView(), new FrameLayout.LayoutParams(-1, -1));
            mPassiveInterceptHolder.setData(inbox);
        }
    }

    /**
     * 风险提示框
     */
    private void showRiskNotice() {
        // Shown unless it was already closed today; a stored value of 0 is the epoch and never
        // today, so it shows until the first close.
        if (!DateTimeUtils.isToday(new Date(ShareUtil.getLong("SHOW_RISK_NOTICE", 0L)))) {
            mBinding.layoutRiskNotice.setVisibility(View.VISIBLE);
            // LinkMovementMethod is needed or the report span will not respond to taps.
            mBinding.tvRiskNotice.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvRiskNotice.setText(
                    new SpanUtils()
                            .append("请文明聊天，严禁低俗涉黄。一切")
                            .append("以提供低俗诱惑内容、线下\n见面为由索要礼物或微信转发红包")
                            .setForegroundColor(Color.parseColor("#F7736E"))
                            .append("，均为诈骗，请")
                            .append("立即举报")
                            .setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    ReportActivity.openActivity(ChatActivity.this, getUid(), 0);
                                }
                            })
                            .create());
            mBinding.ivCloseRiskNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saving the close time hides the notice for the rest of the same day.
                    ShareUtil.putLong("SHOW_RISK_NOTICE", System.currentTimeMillis());
                    mBinding.layoutRiskNotice.setVisibility(View.GONE);
                }
            });
        } else {
            mBinding.layoutRiskNotice.setVisibility(View.GONE);
        }
    }


}
