package com.yy.leopard.business.audioline.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.AudioLineLog;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.bean.DirectCallResponse;
import com.yy.leopard.business.audioline.bean.RefuseAudioCallResponse;
import com.yy.leopard.business.audioline.dialog.AudioLineBuyDiamondDialog;
import com.yy.leopard.business.audioline.holder.AudioWaitHolder;
import com.yy.leopard.business.audioline.model.AudioLineModel;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.business.msg.chat.event.SuperRewardEvent;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.ActivityAudioWaitBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.multiproduct.videoline.bean.AudioCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.qxqlive.multiproduct.live.util.PermissionPageUtils;
import com.yy.qxqlive.multiproduct.live.util.SpecialPermissionUtils;
import com.yy.util.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioWaitActivity extends BaseActivity<ActivityAudioWaitBinding> {
    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final String KEY_FROM = "KEY_FROM";
    private MediaPlayer mMediaPlayer;
    private AudioLineUserInfo mUserInfo;
    private int source;
    private AudioWaitHolder mAudioWaitHolder;
    private int userLevel;
    private AudioLineModel mModel;
    private AudioLineBuyDiamondDialog mBuyDiamondDialog;
    private String uniqueId;
    private String callTime;
    private boolean isBuyDiamond;

    @Override
    public int getContentViewId() {
        return R.layout.activity_audio_wait;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, AudioLineModel.class);
        // The direct-call result drives the whole screen. A null response counts as an interface
        // failure: the activity finishes at once and the failure is logged with code 0.
        mModel.getDirectCallLiveData().observe(this, new Observer<DirectCallResponse>() {
            @Override
            public void onChanged(DirectCallResponse directCallResponse) {
                if (null == directCallResponse) {
                    finish();
                    String tips = "对方可能正在忙，一会儿再来找" + (UserUtil.isMan() ? "她" : "他") + "吧";
                    if (source == AudioLineActivity.SOURCE_CALL_SELECT) {
                        tips = "手慢了！小姐姐已离开";
                    }
                    ToolsUtil.showToast(tips);
                    UmsAgentApiManager.trackXqCalldirectProtocolFaliure(0);
                    audioUniqueIdLog(AudioUniqueIdLog.DIRECT_CALL_INTERFACE_FAILURE, mUserInfo, source);
                    return;
                }
                // Statuses other than 0 and -216263 are also logged as interface failures, even
                // though the switch below still handles -71008, -71019 and -71015 on their own.
                if (directCallResponse.getStatus() != 0 &&
                        directCallResponse.getStatus() != -216263) {
                    //统计直接通话接口调用失败
                    UmsAgentApiManager.trackXqCalldirectProtocolFaliure(0);
                    audioUniqueIdLog(AudioUniqueIdLog.DIRECT_CALL_INTERFACE_FAILURE, mUserInfo, source);

                }
                userLevel = directCallResponse.getUserLevel();
                String toastMsg = directCallResponse.getToastMsg();
                // Source 14 always overrides the server toast text with its own message, including
                // in the -216263 branch below.
                if (source == AudioLineActivity.SOURCE_CALL_SELECT) {
                    toastMsg = "手慢了！小姐姐已离开";
                }
                switch (directCallResponse.getStatus()) {
                    case 0:
                        if (mBuyDiamondDialog != null) {
                            mBuyDiamondDialog.dismiss();
                        }
                        mUserInfo.setPrice(directCallResponse.getPrice());
                        mUserInfo.setDiamond(directCallResponse.getDiamond());
                        uniqueId = directCallResponse.getUniqueId();
                        setPrice(directCallResponse.getPrice());
                        UmsAgentApiManager.trackXqDirectVoiceMatchResult(0, userLevel, mUserInfo.getUserId());
                        // A man who gets a channel id, a token and a non-zero agora user id joins
                        // straight away. autoStatus 1 marks the call as auto-joined, so
                        // onRefuseCallEvent ignores later refusals and onJoinChannelEvent skips
                        // the OTHER_ACCEPT log.
                        if (UserUtil.isMan() && !TextUtils.isEmpty(directCallResponse.getChannelId())
                                && !TextUtils.isEmpty(directCallResponse.getToken())
                                && 0 != directCallResponse.getAgoraUserId()) {
                            VideoCallAcceptEvent acceptEvent = new VideoCallAcceptEvent();
                            acceptEvent.setFromIcon(mUserInfo.getFromIcon());
                            acceptEvent.setFromNick(mUserInfo.getFromNick());
                            acceptEvent.setCallDuration(mUserInfo.getCallDuration());
                            acceptEvent.setToken(directCallResponse.getToken());
                            acceptEvent.setAgoraUserId(directCallResponse.getAgoraUserId());
                            acceptEvent.setChannelId(directCallResponse.getChannelId());
                            acceptEvent.setUniqueId(directCallResponse.getUniqueId());
                            mUserInfo.setAutoStatus(1);
                            mUserInfo.setWaitJoinMaxTime(directCallResponse.getWaitJoinMaxTime());
                            mUserInfo.setUniqueId(directCallResponse.getUniqueId());
                            audioUniqueIdLog(AudioUniqueIdLog.DIRECT_CALL_INTERFACE_SUCCESS, mUserInfo, source);
                            // This is a direct call, not an EventBus delivery. It opens
                            // AudioLineActivity and finishes this screen.
                            onJoinChannelEvent(acceptEvent);
                            UmsAgentApiManager.onEvent("xqMenCreateRoom");
                        } else {
                            audioUniqueIdLog(AudioUniqueIdLog.DIRECT_CALL_INTERFACE_SUCCESS, mUserInfo, source);
                            setTrans(false);
                            if (!mMediaPlayer.isPlaying()) {
                                mMediaPlayer.start();
                            }
                            // The server timeout is in seconds and the model takes milliseconds,
                            // so a timeOut of 30 becomes 30000.
                            mModel.countDownDirectCallTimeOut(directCallResponse.getTimeOut() * 1000);
                        }
                        break;
                    // The window is made visible so the purchase dialog shows. After buying,
                    // onResume repeats directCall().
                    case -71008://钻石不足
                        setTrans(false);
                        showBuyDiamondDialog(directCallResponse.getDiamond());
                        break;
                    case -71019:
                        UmsAgentApiManager.trackXqDirectVoiceMatchResult(1, userLevel, mUserInfo.getUserId());
                        ToolsUtil.showToast(toastMsg);
                        finish();
                        break;
                    case -71015:
                        UmsAgentApiManager.trackXqDirectVoiceMatchResult(4, userLevel, mUserInfo.getUserId());
                        ToolsUtil.showToast(toastMsg);
                        finish();
                        break;
                    // For this status the call is closed with hangUp type 3, which logs
                    // DIRECT_OVERTIME, and the user is sent to the text chat instead. The activity
                    // is not finished here; refuseAudioRequest's observer calls finish().
                    case -216263:
                        hangUp(3);
                        ChatActivity.openActivity(AudioWaitActivity.this, 0, mUserInfo.getUserId(), mUserInfo.getFromNick(), mUserInfo.getFromIcon());
                        if (source != AudioLineActivity.SOURCE_CALL_SELECT) {
                            toastMsg = "对方可能正在忙，一会儿再来找" + (UserUtil.isMan() ? "她" : "他") + "吧";
                        }

                        ToolsUtil.showToast(toastMsg);
                        UmsAgentApiManager.trackXqDirectVoiceMatchResult(3, userLevel, mUserInfo.getUserId());
                        break;
                    default:
                        ToolsUtil.showToast(toastMsg);
                        finish();
                        break;
                }

            }
        });

        // callTime is the start of the call, kept as a second-precision string. isIntercept
        // compares it against the current time to enforce the 15-second rule.
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        callTime = before;
        mModel.getUserIntroduce(mUserInfo.getUserId()).observe(this, new Observer<UserIntrouduceResponse>() {
            @Override
            public void onChanged(UserIntrouduceResponse userIntrouduceResponse) {
                mAudioWaitHolder.setData(userIntrouduceResponse);
            }
        });
        // Any refuse reply, even null, ends the screen. Only a positive expireTime records a super
        // reward and merges the returned chat list.
        mModel.getRefuseCallData().observe(this, new Observer<RefuseAudioCallResponse>() {
            @Override
            public void onChanged(RefuseAudioCallResponse refuseAudioCallResponse) {
                if (refuseAudioCallResponse != null) {
                    long expireTime = refuseAudioCallResponse.getExpireTime();
                    if (expireTime > 0) {
                        saveSuperReward(expireTime);
                        MessageChatHandler.handleChatList(refuseAudioCallResponse.getChatsList());
                    }
                }
                finish();

            }
        });

        directCall();
    }

    /**
     * The parameters shadow the fields of the same name. With no user info, placeholders are
     * logged instead: user 0, empty channel, sex -1. Otherwise getUserId must parse as a long, or
     * parseLong throws.
     */
    private void audioUniqueIdLog(AudioUniqueIdLog actionID, AudioLineUserInfo mUserInfo, int source) {
        if (null == mUserInfo) {
            UmsAgentApiManager.postAudioUniqueIdLog(actionID.getCode(), actionID.getMsg(), 0, "", source, -1, "");
        } else {
            UmsAgentApiManager.postAudioUniqueIdLog(actionID.getCode(), actionID.getMsg(), Long.parseLong(mUserInfo.getUserId()), mUserInfo.getChannelId(), source, mUserInfo.getFromSex(), mUserInfo.getUniqueId());
        }
    }

    /**
     * Devices flagged as special need both camera and audio permission through their own checks,
     * and are sent to the system permission page when either is missing. On API 23 and above,
     * other devices request only RECORD_AUDIO, and the result comes back under request code 8527.
     */
    private void directCall() {
        boolean b = SpecialPermissionUtils.getInstance().isSpecialDevice();
        if (b) {
            if (SpecialPermissionUtils.getInstance().checkCameraPermission() && SpecialPermissionUtils.getInstance().checkAudioPermission()) {
                audioUniqueIdLog(AudioUniqueIdLog.CALL_DIRECT_CALL_INTERFACE, mUserInfo, source);
                mModel.directCall(mUserInfo.getUserId());
            } else {
                audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT, mUserInfo, source);
                ToolsUtil.showLongToast("请在设置中开启语音权限哦");
                PermissionPageUtils pp = PermissionPageUtils.getInstance(this);
                pp.jumpPermissionPage();
                finish();
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT, mUserInfo, source);
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, AudioLineActivity.REQUEST_RECORD_PERMISSION);
                } else {
                    audioUniqueIdLog(AudioUniqueIdLog.CALL_DIRECT_CALL_INTERFACE, mUserInfo, source);
                    mModel.directCall(mUserInfo.getUserId());
                }
            } else {
                audioUniqueIdLog(AudioUniqueIdLog.CALL_DIRECT_CALL_INTERFACE, mUserInfo, source);
                mModel.directCall(mUserInfo.getUserId());
            }
        }

    }

    @Override
    public void initEvents() {
        mBinding.ivHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isIntercept();
            }
        });
    }

    /**
     * This always returns true, so isIntercept's !hangUp(0) yields false. Type 0 means the user
     * exited; every other type is logged as an overtime. The player is stopped, not released; that
     * is left to onDestroy.
     */
    private boolean hangUp(int hangUpType) {
        mModel.umsDirectCallClose(mUserInfo.getUserId(), source, hangUpType);
        // The constant 2 and the stored uniqueId are passed to the refusal request. uniqueId stays
        // null until a status 0 response arrives.
        mModel.refuseAudioRequest(UserUtil.getUserSex(), Long.parseLong(mUserInfo.getUserId()), 2, source, uniqueId);
        if (hangUpType == 0) {
            audioUniqueIdLog(AudioUniqueIdLog.DIRECT_CALL_EXIT, mUserInfo, source);
        } else {
            audioUniqueIdLog(AudioUniqueIdLog.DIRECT_OVERTIME, mUserInfo, source);
        }
        if (mMediaPlayer != null)
            mMediaPlayer.stop();
        return true;
    }

    /**
     * 拦截处理
     */
    private boolean isIntercept() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // For women, except from sources 4 and 12, hanging up within 15000 ms of callTime first
        // asks for confirmation. In this dialog "cancel" is the hang-up button and "confirm" keeps
        // waiting.
        if (source != AudioLineActivity.SOURCE_CALLED && source != AudioLineActivity.SOURCE_DIRECT_CALLED && !UserUtil.isMan() && DateTimeUtils.judgeTimeDistance(callTime, now) < 15000) {
            ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("再等等", "狠心挂断", "多次呼叫不满15秒主动挂断，\n将失去语音匹配资格喔~"));
            contentTwoButtonDialog.setTitle("珍惜缘分");
            contentTwoButtonDialog.setCloseVisibility(false);
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    hangUp(0);
                    contentTwoButtonDialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }
            });
            contentTwoButtonDialog.show(getSupportFragmentManager());
            return true;
        } else {
            return !hangUp(0);
        }
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        // The window starts fully transparent so nothing shows until the direct-call response
        // arrives; only the waiting branch of status 0 and the insufficient-diamond branch make it
        // opaque again.
        setTrans(true);
        // The ringtone is created here but starts only when status 0 comes back without a ready
        // channel; setLooping keeps it ringing until hangUp or onDestroy stops it.
        mMediaPlayer = MediaPlayer.create(this, R.raw.video_call_in);
        mMediaPlayer.setLooping(true);
        // initViews runs before initDataObserver, so mUserInfo and source are read here first; the
        // observers and directCall() read them and would throw on a null mUserInfo.
        mUserInfo = getIntent().getParcelableExtra(KEY_USER_INFO);
        source = getIntent().getIntExtra(KEY_FROM, 0);
        mAudioWaitHolder = new AudioWaitHolder(this);
        mBinding.layoutContainer.addView(mAudioWaitHolder.getRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.lottieAnimation.playAnimation();

    }


    public static void openActivity(FragmentActivity context, int source, AudioLineUserInfo audioLineUserInfo) {
        Intent intent = new Intent(context, AudioWaitActivity.class);
        intent.putExtra(KEY_FROM, source);
        intent.putExtra(KEY_USER_INFO, audioLineUserInfo);
        context.startActivity(intent);
    }


    private void setPrice(int price) {
        String coinText = "";
        if (UserUtil.isMan()) {
            coinText = "<font color='#88FFF802'>" + price + "</font>宝石/分钟";
        } else {
            coinText = "接听将获得<font color='#88FFF802'>" + price + "</font>积分/分钟";
        }
        mBinding.tvPrice.setText(Html.fromHtml(coinText));
    }

    @Override
    public void onDestroy() {
        // The player is stopped and released before super.onDestroy, and nulled so a late hangUp
        // skips it.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
        if (mAudioWaitHolder != null) {
            mAudioWaitHolder.recycle();
        }
        mBinding.lottieAnimation.cancelAnimation();
        // Unregistering must pair with the register call in initViews, or the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefuseCallEvent(AudioCallRefuseEvent event) {
        // Refusals are ignored once the call was auto-joined (autoStatus 1).
        if (mUserInfo.getAutoStatus() == 1) {
            return;
        }
        ToolsUtil.showToast("对方已拒绝");
        UmsAgentApiManager.trackXqDirectVoiceMatchResult(2, userLevel, mUserInfo.getUserId());
        mModel.umsDirectCallClose(mUserInfo.getUserId(), source, 1);
        // Women stay on this screen and request a super reward; its refuse-data observer finishes
        // the activity. Men finish right away.
        if (!UserUtil.isMan())
            mModel.activeSuperWard(mUserInfo.getUserId(), source, uniqueId);
        else finish();
        audioUniqueIdLog(AudioUniqueIdLog.OTHER_REFUSE, mUserInfo, source);
        UmsAgentApiManager.trackXqCallInviteReply("foreground".equals(LeopardApp.getInstance().getAppBackFrontState()) ? 1 : 2, 2);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinChannelEvent(VideoCallAcceptEvent event) {
        UmsAgentApiManager.postAudioLineHandle(AudioLineLog.FROM_RECEIVE_MESSAGE.getCode(), mUserInfo.getUserId(), event.getChannelId(), source, UserUtil.getUserSex(), event.getUniqueId());
        if (!TextUtils.isEmpty(event.getUniqueId())) {
            mUserInfo.setUniqueId(event.getUniqueId());
        }
        if (mUserInfo.getAutoStatus() != 1) {
            audioUniqueIdLog(AudioUniqueIdLog.OTHER_ACCEPT, mUserInfo, source);
        }
        UmsAgentApiManager.trackXqVoiceMatchid(14, source, mUserInfo.getUserId(), mUserInfo.getVipStatus());
        AudioLineActivity.openActivity(this, source, mUserInfo, userLevel, event);
        finish();
        UmsAgentApiManager.trackXqCallInviteReply("foreground".equals(LeopardApp.getInstance().getAppBackFrontState()) ? 1 : 2, 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is swallowed so the call can only be left through the hang-up button, with its
            // logging and its 15-second check.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setTrans(boolean trans) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (trans) {
            lp.alpha = 0.0f;
        } else {
            lp.alpha = 1.0f;
        }
        getWindow().setAttributes(lp);
    }


    private void showBuyDiamondDialog(int diamond) {
        audioUniqueIdLog(AudioUniqueIdLog.SHOW_BUY_DIAMOND, mUserInfo, source);
        // The dialog is created only once. Repeated insufficient-diamond responses do not stack
        // dialogs, and later diamond counts are ignored.
        if (null == mBuyDiamondDialog) {
            mBuyDiamondDialog = AudioLineBuyDiamondDialog.createInstance(diamond);
            mBuyDiamondDialog.setCommonDialogListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    hangUp(0);
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    // The flag makes onResume retry the direct call once the user returns from the
                    // payment page.
                    isBuyDiamond = true;
                    PayInterceptH5Activity.openDiamond(AudioWaitActivity.this, 39);
                }
            });
            mBuyDiamondDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == AudioLineActivity.REQUEST_RECORD_PERMISSION) {
            boolean hasNeverAskAgain = false;
            boolean hasPermissionSuccess = true;
            for (int i = 0; i < grantResults.length; ++i) {
                // No rationale after a denial means "don't ask again" was chosen, which changes the
                // toast and the tracking code.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionSuccess = false;
                    //判断是否勾选禁止后不再询问
                    boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (!showRequestPermission) {
                        // 用户选择了禁止不再询问
                        hasNeverAskAgain = true;
                    }
                }
            }
            if (hasPermissionSuccess) {
                audioUniqueIdLog(AudioUniqueIdLog.CALL_DIRECT_CALL_INTERFACE, mUserInfo, source);
                mModel.directCall(mUserInfo.getUserId());
            } else {
                audioUniqueIdLog(AudioUniqueIdLog.REFUSE_PERMISSION, mUserInfo, source);
                if (hasNeverAskAgain) {
                    ToolsUtil.showToast("请在设置中开启语音权限哦");
                    UmsAgentApiManager.trackXqPermissionDenied(2, 1);
                } else {
                    ToolsUtil.showToast("开启语音权限才可语音通话");
                    UmsAgentApiManager.trackXqPermissionDenied(1, 1);
                }
                AudioWaitActivity.this.finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before retrying so the retry runs once per purchase visit. callTime
        // is reset so the 15-second rule counts from this new call.
        if (isBuyDiamond) {
            isBuyDiamond = false;
            audioUniqueIdLog(AudioUniqueIdLog.CALL_DIRECT_CALL_INTERFACE, mUserInfo, source);
            mModel.directCall(mUserInfo.getUserId());
            String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            callTime = before;
        }
    }

    private void saveSuperReward(long expireTime) {
        ObjectBean objectBean = new ObjectBean();
        // The key is per peer. The stored updatedAt field holds the server expiry time, not a
        // modification time.
        objectBean.setId(ObjectsDaoUtil.getSuperRewardKey(mUserInfo.getUserId()));
        objectBean.setCreatedAt(System.currentTimeMillis());
        objectBean.setUpdatedAt(expireTime);
        ObjectsDaoUtil.saveObject(objectBean, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] result) {
                MessageBean messageBean = new MessageBean();
                messageBean.setSendId(String.valueOf(UserUtil.getUid()));
                messageBean.setReceiveId(mUserInfo.getUserId());
                MessageBeanDaoUtil.updateDateInviteStatus(messageBean, 9);
                EventBus.getDefault().post(new SuperRewardEvent());
            }
        });
        UmsAgentApiManager.trackXqStartSuperReward(mUserInfo.getUserId(), 1);
    }


}
