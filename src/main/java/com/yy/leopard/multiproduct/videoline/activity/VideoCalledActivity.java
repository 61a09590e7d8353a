/*
 * Shows an incoming video call invitation, rings in a loop and counts down the seconds left to
 * answer. Caller details and billing figures come from the launching Intent. Accepting passes a
 * camera and microphone permission check, then for male users a membership or free-ticket gate,
 * then either a direct accept request or a balance check. The LiveData observers in
 * initDataObserver react to those results by opening the call screen, a payment page or the
 * intercept dialog. The screen ends through refusal, countdown expiry or a VideoCallRefuseEvent
 * from EventBus, and onDestroy releases the timer, ringtone and EventBus registration.
 */
package com.yy.leopard.multiproduct.videoline.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.SettingNoticeActivity;
import com.yy.leopard.business.setting.response.CoverVideoInfoResponse;
import com.yy.leopard.business.space.holder.CoverVideoPlayHolder;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityVideoCalledBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.listener.VideoCallListener;
import com.yy.leopard.multiproduct.videoline.model.VideoCallModel;
import com.yy.leopard.multiproduct.videoline.model.VideoLineModel;
import com.yy.leopard.multiproduct.videoline.response.AcceptCallResponse;
import com.yy.leopard.multiproduct.videoline.response.JoinLineSuccessResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The buttons wired in initEvents call the VideoCallListener callbacks onClickAccept and
 * onClickRefuse.
 */
public class VideoCalledActivity extends BaseActivity<ActivityVideoCalledBinding> implements VideoCallListener {

    /**
     * Keys for Intent extras that openActivity writes and initArgs reads back; the remaining keys
     * are declared near openActivity.
     */
    private static final String KEY_PRICE = "key_price";
    private static final String KEY_INVITED_TIME = "key_invited_time";
    private static final String KEY_REAL_CALL = "key_real_call";
    private static final String KEY_VIDEO_SQUARE = "key_video_square";

    private static final String KEY_MATCH_TYPE = "key_match_type";
    private static final String KEY_FREE_TIMES = "key_free_times";

    /**
     * Ringtone player: created looping in initViews, started in onResume, paused in onPause, and
     * stopped, released and nulled in onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Defaults to true when the extra is missing; when false, refuseCall sends no server request
     * and fake-call analytics are tracked.
     */
    private boolean realCall;
    /**
     * A value above 0 shows the tickets layout and lets a non-VIP male accept; the count is also
     * passed on to VideoLineActivity.
     */
    private int freeTickets;
    private boolean isVideoSquare;
    private long userId;
    /**
     * Countdown length in seconds; it defaults to 0, which makes the first timer tick end the
     * invitation.
     */
    private int invitedTime;
    private String userName;
    private String userIcon;
    private VideoCallModel mCallModel;
    /**
     * Non-null only while the countdown runs, because stopTimer nulls it; onVideoCallRefuse reads
     * this to decide whether to toast.
     */
    private Disposable mDisposable;
    private int matchType;
    /**
     * Created only when a cover video exists, so every lifecycle call on it is null-checked.
     */
    private CoverVideoPlayHolder mVideoPlayHolder;
    private VideoLineModel mVideoLineModel;


    @Override
    public int getContentViewId() {
        return R.layout.activity_video_called;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
        EventBus.getDefault().register(this);
        initArgs();
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), userIcon, mBinding.ivIcon, 0, 0);
        mBinding.tvName.setText(userName);
        mBinding.tvInviting.setText("\u9080\u8bf7\u4f60\u89c6\u9891\u901a\u8bdd...");
        mBinding.tvInviting.playAnimation();
        // Looping keeps the ring going until the page ends; playback itself starts in onResume,
        // not here.
        mMediaPlayer = MediaPlayer.create(this, R.raw.video_call_in);
        mMediaPlayer.setLooping(true);
        setTicketsView();
    }

    private void setTicketsView() {
        // When tickets exist, their count is spliced into the label text; otherwise the whole
        // layout is removed from layout with GONE.
        if (freeTickets > 0) {
            mBinding.layoutTickets.setVisibility(View.VISIBLE);
            mBinding.tvTickets.setText("\u89c6\u9891\u4f53\u9a8c\u5361\n\u53ef\u514d\u8d39\u4f53\u9a8c" + freeTickets + "\u5206\u949f");
        } else {
            mBinding.layoutTickets.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvents() {
        // The countdown starts as soon as the buttons are wired, independent of any server
        // response.
        startTimer();
        mBinding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAccept();
            }
        });
        mBinding.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRefuse();
            }
        });
    }

    private void startTimer() {
        // interval(0, 1s) emits 0 at once, then 1, 2 and so on, and the ticks are handled on the
        // main thread so views can be updated. With invitedTime 30, tick 0 shows 30 and tick 30
        // shows 0 and ends the call.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int time = aLong.intValue();
                        int surplusTime = invitedTime - time;
                        mBinding.tvCountdown.setText(new SpanUtils()
                                .append(surplusTime + "s")
                                .append("\u540e\u672a\u63a5\u5c06\u81ea\u52a8\u6302\u65ad")
                                .setForegroundColor(Color.parseColor("#FFF802"))
                                .create());
                        // refuseCall stops the timer, so no further ticks arrive after expiry;
                        // finish then closes the page.
                        if (surplusTime <= 0) {
                            if (isVideoSquare) {
                                // Analytics click codes in this class are 0 for refuse, 1 for
                                // accept and 2 for timeout.
                                UmsAgentApiManager.trackXqPlarformVideoPopUpClick(2);
                            }
                            refuseCall("\u5df2\u62d2\u7edd\u63a5\u542c");
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initDataObserver() {
        mCallModel = ViewModelFactory.get(this, VideoCallModel.class);
        mVideoLineModel = ViewModelFactory.get(this, VideoLineModel.class);
        // Result of checkAccount, which acceptCall uses for male users unless the call is real and
        // not from the video square.
        mVideoLineModel.getJoinLineSuccessData().observe(this, new Observer<JoinLineSuccessResponse>() {
            @Override
            public void onChanged(JoinLineSuccessResponse joinLineSuccessResponse) {
                //0代表余额不足 1代表余额足够
                if (joinLineSuccessResponse.getIsTimeEnough() == 1) {
                    // With enough balance, a video-square invite opens VideoCallActivity; any
                    // other invite is refused, and both cases finish.
                    if (isVideoSquare) {
                        VideoCallActivity.openActivity(VideoCalledActivity.this, userId, userName, userIcon, 9);
                    } else {
                        refuseCall("\u5bf9\u65b9\u5df2\u6302\u65ad");
                    }
                    finish();
                } else {
                    // With too little balance, the payment page opens and this activity stays up
                    // with the countdown still running.
                    PayInterceptH5Activity.openDiamond(VideoCalledActivity.this, 29);
                }
            }
        });
        // Result of acceptCall. On success, the call screen opens with the channel, RTC token and
        // peer id, unless the connection view reports isTimeEnough 0. The no-diamond error shows
        // the intercept dialog and keeps the page open. Any other error toasts and finishes.
        mCallModel.getAcceptCallData().observe(this, new Observer<AcceptCallResponse>() {
            @Override
            public void onChanged(AcceptCallResponse object) {
                if (object.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    if (object.getDdLineConnectionView() != null && object.getDdLineConnectionView().getIsTimeEnough() == 0) {
                        showInterceptDialog();
                        return;
                    }
                    VideoLineActivity.openActivity(VideoCalledActivity.this, userId, userName, userIcon, object.getChannelId(), object.getRtcToken(), object.getAgoraUserId(), 0, 0, true, 0, freeTickets);
                } else {
                    if (object.getStatus() == SystemStatus.VIDEO_CALL_ERR_NO_DIAMAND.getCode()) {
                        showInterceptDialog();
                        return;
                    } else {
                        ToolsUtil.showToast("\u5df2\u62d2\u7edd\u63a5\u542c");
                    }
                }
                finish();
            }
        });
        // A null response or missing cover video falls back to the caller icon as background.
        // Otherwise a muted, view-only player fills layoutCover.
        mCallModel.getCoverVideo(userId).observe(this, new Observer<CoverVideoInfoResponse>() {
            @Override
            public void onChanged(CoverVideoInfoResponse baseResponse) {
                if (baseResponse == null || baseResponse.getCoverVideo() == null) {
                    ImageLoader.getInstance().loadBackground(VideoCalledActivity.this, userIcon, mBinding.layoutCover);
                } else {
                    mVideoPlayHolder = new CoverVideoPlayHolder(VideoCalledActivity.this);
                    mBinding.layoutCover.addView(mVideoPlayHolder.getRootView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                    mVideoPlayHolder.onlyWatch(true);
                    mVideoPlayHolder.setVolume(0);
                    mVideoPlayHolder.setData(baseResponse.getCoverVideo());
                }
            }
        });
    }

    /**
     * Reached only from onClickRefuse for non-male users. Cancel refuses the call, and confirm
     * retries accepting through acceptCall, including its permission check.
     */
    private void showConfirmDialog() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("\u9a6c\u4e0a\u63a5\u542c", "\u6b8b\u5fcd\u62d2\u7edd", "\u5c0f\u54e5\u54e5\u6b63\u5728\u7126\u6025\u7b49\u5f85\u4e0e\u4f60\u89c6\u9891\u804a\u5929<br>\u771f\u7684\u8981\u62d2\u7edd\u4ed6\u5417\uff1f"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
                if (!realCall) {
                    UmsAgentApiManager.trackXqVideoCalledInFake(userId, 0);
                }
                refuseCall("\u5df2\u62d2\u7edd\u63a5\u542c");
                // The flag is stored before the guide is shown, so the settings guide appears only
                // on the first refusal from this dialog; later refusals finish straight away.
                if (!ShareUtil.getBoolean("IS_SHOW_VIDEOLINE_SETTING_GUIDE", false)) {
                    ShareUtil.putBoolean("IS_SHOW_VIDEOLINE_SETTING_GUIDE", true);
                    showSettingDialog();
                } else {
                    finish();
                }
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
                acceptCall();
            }
        });
        dialog.setTitle("\u63d0\u793a");
        dialog.setCloseVisibility(false);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Both buttons end the page; confirm also opens notice settings before finishing.
     */
    private void showSettingDialog() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("\u53bb\u8bbe\u7f6e", "\u4ee5\u540e\u518d\u8bf4", "\u4e0d\u65b9\u4fbf\u63a5\u542c\u89c6\u9891\uff1f<br>\u60a8\u53ef\u8bbe\u7f6e\u505c\u6b62\u63a5\u6536\u89c6\u9891\u804a\u5929\u9080\u8bf7"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                SettingNoticeActivity.openActivity(VideoCalledActivity.this);
                dialog.dismiss();
                finish();
            }
        });
        dialog.setTitle("\u63d0\u793a");
        dialog.setCloseVisibility(false);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Returns at once if permissions are missing; the permission result re-enters this method
     * through onRequestPermissionsResult. Example: a VIP male with realCall true and isVideoSquare
     * true goes to checkAccount, while the same user with isVideoSquare false calls acceptCall
     * directly.
     */
    private void acceptCall() {
        if (!checkSelfPermissions()) {
            return;
        }
        if (UserUtil.isMan()) {
            // A non-VIP male with no free tickets is stopped at the intercept dialog before any
            // request is made.
            if (!UserUtil.isVipOrChatFreeMode() && freeTickets <= 0) {
                showInterceptDialog();
            } else {
                //真实数据 播放引导不走余额校验
                if (realCall && !isVideoSquare) {
                    mCallModel.acceptCall(userId, matchType);
                } else {
                    //查看余额是否足够
                    mVideoLineModel.checkAccount();
                }
            }
        } else {
            // Female users skip every balance gate.
            mCallModel.acceptCall(userId, matchType);
        }
        // This runs after every branch except missing permissions, including when the intercept
        // dialog blocked the accept.
        if (!realCall) {
            UmsAgentApiManager.trackXqVideoCalledInFake(userId, 1);
        }
    }

    // 余额不足提示框
    private void showInterceptDialog() {
        // The wording and the confirm target depend on VIP or free-chat mode: a diamond top-up
        // page for members, a VIP purchase page otherwise.
        String contentStr;
        String confirmStr;
        if (UserUtil.isVipOrChatFreeMode()) {
            // 会员
            contentStr = "\u60a8\u7684\u5b9d\u77f3\u4f59\u989d\u5df2\u4e0d\u8db31\u5206\u949f<br>\u662f\u5426\u7acb\u5373\u5145\u503c\uff1f";
            confirmStr = "\u7acb\u5373\u5145\u503c";
        } else {
            // 非会员
            contentStr = "\u53ea\u6709\u4f1a\u5458\u624d\u53ef\u4ee5\u63a5\u542c\u89c6\u9891\u804a\u5929<br>\u5f00\u901a\u4f1a\u5458\u5373\u53ef\u4eab\u53d7\u65e0\u9650\u7545\u804a";
            confirmStr = "\u7acb\u5373\u5f00\u901a";
        }

        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle(confirmStr, "\u53d6\u6d88", contentStr));
        dialog.setShieldingBack(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                // Cancel ends the invitation, while confirm only opens payment and leaves the call
                // pending with the countdown still running.
                dialog.dismiss();
                refuseCall("\u5df2\u62d2\u7edd\u63a5\u542c");
                finish();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
                if (UserUtil.isVipOrChatFreeMode()) {
                    PayInterceptH5Activity.openDiamond(VideoCalledActivity.this, 30);
                } else {
                    PayInterceptH5Activity.openVIP(VideoCalledActivity.this, 29);
                }
            }
        });
        dialog.setTitle("\u63d0\u793a");
        dialog.setCloseVisibility(false);
        dialog.setContentGravity(Gravity.CENTER_HORIZONTAL);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onClickAccept() {
        // The accept click is tracked only for video-square invites.
        if (isVideoSquare) {
            UmsAgentApiManager.trackXqPlarformVideoPopUpClick(1);
        }
        acceptCall();
    }

    @Override
    public void onClickRefuse() {
        // Female users get a confirmation dialog and the page stays open until they choose.
        if (!UserUtil.isMan()) {
            showConfirmDialog();
        } else {
            if (!realCall) {
                UmsAgentApiManager.trackXqVideoCalledInFake(userId, 0);
            }
            // The video-square path reports the refusal through popupHandle(1) instead of
            // refuseCall, so no refuse request or toast is sent here; finish leads to onDestroy,
            // which stops the timer.
            if (isVideoSquare) {
                UmsAgentApiManager.trackXqPlarformVideoPopUpClick(0);
                popupHandle(1);
            } else {
                refuseCall("\u5df2\u62d2\u7edd\u63a5\u542c");
            }
            finish();
        }
    }

    /**
     * Posts to /audioLine/popupHandle with the given type (0 when the invite is shown, 1 on
     * refusal), fixed newSign 1 and popType 4, plus the caller id. No callback is passed.
     */
    private void popupHandle(int type) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("type", type);
        params.put("newSign", 1);
        params.put("popType", 4);
        params.put("otherUserId", userId);
        HttpApiManger.getInstance().request("/audioLine/popupHandle", params, null);
    }

    /**
     * The timer stops first so a pending tick cannot trigger a second refusal. Only real calls
     * reach the server, with the male flag as 1 or 0. An empty or null content skips the toast.
     */
    private void refuseCall(String content) {
        stopTimer();
        int isMale = UserUtil.isMan() ? 1 : 0;
        if (realCall) {
            mCallModel.refuseCall(userId, isMale, matchType, 1);
        }
        if (!TextUtils.isEmpty(content)) {
            ToolsUtil.showToast(content);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
        mBinding.tvInviting.cancelAnimation();
        stopTimer();
        if (mMediaPlayer != null) {
            // The player is nulled after release so the null checks in onPause and onResume skip
            // it.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    private void stopTimer() {
        // Nulling the field also signals to onVideoCallRefuse that the countdown has already
        // ended.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Defaults when extras are missing are userId 0, invitedTime 0, realCall true, age 22 and 0
     * for price, diamond and tickets. Because this writes to mBinding, it must run after the
     * binding exists.
     */
    private void initArgs() {
        Intent intent = getIntent();
        userId = intent.getLongExtra(KEY_USER_ID, 0);
        userIcon = intent.getStringExtra(KEY_USER_ICON);
        userName = intent.getStringExtra(KEY_USER_NAME);
        invitedTime = intent.getIntExtra(KEY_INVITED_TIME, 0);
        realCall = intent.getBooleanExtra(KEY_REAL_CALL, true);
        isVideoSquare = intent.getBooleanExtra(KEY_VIDEO_SQUARE, false);
        matchType = intent.getIntExtra(KEY_MATCH_TYPE, 0);

        freeTickets = getIntent().getIntExtra(KEY_FREE_TICKETS, 0);

        int price = intent.getIntExtra(KEY_PRICE, 0);
        int diamond = getIntent().getIntExtra(KEY_DIAMOND, 0);

        // A male viewer sees the price per minute; other viewers see the diamond figure paid by
        // the other side.
        if (UserUtil.isMan()) {
            mBinding.tvPrice.setText(price + "\u5b9d\u77f3/\u5206\u949f");
        } else {
            mBinding.tvPrice.setText("\u5bf9\u65b9\u4ed8\u8d39\n" + diamond + "\u5b9d\u77f3/\u5206\u949f");
        }
        int age = getIntent().getIntExtra(KEY_AGE, 22);
        mBinding.tvAge.setText(String.valueOf(age));
        // The caller's sex is shown as the opposite of the current user's: the boy icon and
        // background for a non-male user, the girl ones otherwise.
        mBinding.ivSex.setImageResource(!UserUtil.isMan() ? R.drawable.iv_space_sex_boy : R.drawable.iv_space_sex_girl);
        mBinding.layoutSex.setBackgroundResource(!UserUtil.isMan() ? R.drawable.shape_bg_space_sex_boy : R.drawable.shape_bg_space_sex_girl);

        // Opening a video-square invite reports type 0 to the popup endpoint.
        if (isVideoSquare) {
            popupHandle(0);
        }
    }

    /**
     * Delivered on the main thread; the page finishes in every case. The toast appears only while
     * the countdown is still running, so it is skipped after a local refusal or timeout has
     * already stopped the timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallRefuse(VideoCallRefuseEvent event) {
        if (mDisposable != null) {
            ToolsUtil.showToast("\u5bf9\u65b9\u5df2\u6302\u65ad");
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean[] permissionsResults = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults);
        // Request code 0 matches the one passed in checkSelfPermissions. On grant, acceptCall runs
        // again, and it re-checks permissions before proceeding.
        if (requestCode == 0) {
            if (!permissionsResults[0]) {
                // On denial, the refusal goes through refuseCall with an explanatory toast before
                // the page closes.
                refuseCall("\u9700\u8981\u5f00\u542f\u76f8\u673a\u548c\u8bed\u97f3\u6743\u9650\u624d\u80fd\u8fdb\u884c\u89c6\u9891\u804a\u5929\u54e6");
                VideoCalledActivity.this.finish();
            } else {
                acceptCall();
            }
        }
    }

    private boolean checkSelfPermissions() {
        // Both the microphone and the camera must be granted before any accept request is made.
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,};
        return PermissionsUtil.checkPermissions(this, permissions, 0, R.string.permission_live, false);
    }

    @Override
    public void onPause() {
        // The cover video is paused before the base class handles pause.
        if (mVideoPlayHolder != null) {
            mVideoPlayHolder.onActivityOnPause();
        }
        super.onPause();
        if (mMediaPlayer != null) {
            // paused rather than stopped so that onResume can start it again
            mMediaPlayer.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mVideoPlayHolder != null) {
            // Resumes the cover video only when returning from a stopped state; the ringtone
            // restarts separately in onResume.
            mVideoPlayHolder.onActivityOnRestart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMediaPlayer != null) {
            // onResume also runs on first show, so this is where ringing first starts.
            mMediaPlayer.start();
        }
    }

    /**
     * Overridden with an empty body, so back never closes the page. It ends only through the
     * buttons, the countdown or a refuse event.
     */
    @Override
    public void onBackPressed() {

    }

    public static final String KEY_FROM_SOURCE = "key_from_source";
    public static final String KEY_USER_NAME = "key_user_name";
    public static final String KEY_USER_ICON = "key_user_icon";
    public static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_FREE_TICKETS = "key_free_tickets";
    private static final String KEY_AGE = "key_age";
    private static final String KEY_DIAMOND = "key_diamond";

    /**
     * Writes every argument as an extra under the keys read in initArgs; freeTickets is the value
     * stored under KEY_FREE_TICKETS.
     */
    public static void openActivity(Context context, long userId, String userName, String userIcon, int invitedTime, int price, boolean realCall, int matchType, int free, boolean isVideoSquare, int age, int diamond, int freeTickets) {
        Intent intent = new Intent(context, VideoCalledActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_USER_NAME, userName);
        intent.putExtra(KEY_USER_ICON, userIcon);
        intent.putExtra(KEY_PRICE, price);
        intent.putExtra(KEY_INVITED_TIME, invitedTime);
        intent.putExtra(KEY_REAL_CALL, realCall);
        intent.putExtra(KEY_MATCH_TYPE, matchType);
        intent.putExtra(KEY_FREE_TIMES, free);
        intent.putExtra(KEY_VIDEO_SQUARE, isVideoSquare);
        intent.putExtra(KEY_AGE, age);
        intent.putExtra(KEY_DIAMOND, diamond);
        intent.putExtra(KEY_FREE_TICKETS, freeTickets);
        context.startActivity(intent);
    }
}
