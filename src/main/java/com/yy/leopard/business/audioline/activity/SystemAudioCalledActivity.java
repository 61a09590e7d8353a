/*
 * Shows a full-screen incoming-call screen with the caller's name, avatar, a pulsing answer
 * button, a looping ringtone and a per-second countdown. The screen ends through goBack with
 * status 1, 2 or 3: 1 when a VIP user taps answer, 2 on the close button or back key, and 3 when
 * the countdown reaches zero. goBack records the result, restamps and hands over the bundled chat
 * messages, and opens the chat with the caller. The ringtone follows the lifecycle: prepared in
 * initViews, started in onResume, paused in onPause and released in onDestroy.
 */
package com.yy.leopard.business.audioline.activity;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import app.image.ImageLoader;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.AnimationUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ActivitySystemAudioCalledBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.yy.util.util.CollectionUtils;

/**
 * Caller details and the countdown length come from intent extras written by generalIntent or
 * openActivity, under the same keys that initData reads.
 */
public class SystemAudioCalledActivity extends BaseActivity<ActivitySystemAudioCalledBinding> implements View.OnClickListener {

    private MediaPlayer mMediaPlayer;
    private long callerId;
    private String callerName;
    private String callerIcon;
    private int timeOut;
    private String toastMsg;
    /**
     * Time the screen was set up, used by goBack to report how long the user waited.
     */
    private long initTime;
    private ArrayList<Chat> chatList;
    private Disposable mDisposable;
    public AnimatorSet animatorSet;
    /**
     * 超时时若页面不在前台，设置此标志并在onResume里结束页面。
     */
    private boolean needResumeFinish;

    /**
     * Builds an explicit intent for this activity in the package named by careName without
     * starting it, so the caller can launch it from outside an Activity.
     */
    public static Intent generalIntent(String careName, long callerId, String callerName, String callerIcon, int timeOut, String toastMsg, ArrayList<Chat> chatList) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(careName, SystemAudioCalledActivity.class.getName());
        intent.setComponent(componentName);
        intent.putExtra("callerId", callerId);
        intent.putExtra("callerName", callerName);
        intent.putExtra("callerIcon", callerIcon);
        intent.putExtra("timeOut", timeOut);
        intent.putExtra("toastMsg", toastMsg);
        intent.putParcelableArrayListExtra("chatList", chatList);
        return intent;
    }

    /**
     * Starts the screen from an existing activity; a null activity is ignored and nothing is
     * launched.
     */
    public static void openActivity(Activity activity, long callerId, String callerName, String callerIcon, int timeOut, String toastMsg, ArrayList<Chat> chatList) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SystemAudioCalledActivity.class);
        intent.putExtra("callerId", callerId);
        intent.putExtra("callerName", callerName);
        intent.putExtra("callerIcon", callerIcon);
        intent.putExtra("timeOut", timeOut);
        intent.putExtra("toastMsg", toastMsg);
        intent.putParcelableArrayListExtra("chatList", chatList);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_system_audio_called;
    }

    public void initData() {
        callerId = getIntent().getLongExtra("callerId", 0);
        callerName = getIntent().getStringExtra("callerName");
        callerIcon = getIntent().getStringExtra("callerIcon");
        // The countdown defaults to 30 seconds when the extra is absent.
        timeOut = getIntent().getIntExtra("timeOut", 30);
        toastMsg = getIntent().getStringExtra("toastMsg");
        chatList = getIntent().getParcelableArrayListExtra("chatList");
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_back_call, R.id.btn_recharge);
    }

    @Override
    public void initViews() {
        // initData must run before the name, avatar and timer are used, because it fills
        // callerName, callerIcon and timeOut.
        initTime = System.currentTimeMillis();
        StatusBarUtil.setTranslucentStatus(this,false);
        initData();
        mBinding.tvName.setText(callerName);
        ImageLoader.getInstance().loadPlaceholder(this, callerIcon, mBinding.ivAvatar,0,0);

        mBinding.btnRecharge.setVisibility(View.VISIBLE);
        animatorSet = AnimationUtils.startButtonAnimation(mBinding.btnRecharge);
        startTimer();
        mBinding.animationView.playAnimation();
        // The ringtone is only prepared here. onResume starts it and onPause pauses it.
        mMediaPlayer = MediaPlayer.create(this, R.raw.video_call_in);
        mMediaPlayer.setLooping(true);
    }

    private void startTimer() {
        stopTimer();
        // interval(0, 1s) emits 0 at once, so the first label shows the full timeOut. With timeOut
        // 30, it shows 30s, then 29s, and reaches 0 about 30 seconds later, which triggers
        // goBack(3). A timeOut of 0 or less times out on the first tick.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        long tempLong = timeOut - aLong;
                        mBinding.btnRecharge.setText("马上接听（" + tempLong + "s）");
                        if (tempLong <= 0) {
                            stopTimer();
                            goBack(3);
                        }
                    }
                });
    }

    /**
     * Safe to call repeatedly; onDestroy also calls it so no tick can touch the binding after
     * teardown.
     */
    private void stopTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * When the timeout fires while another screen is in front, such as the VIP payment page,
     * finishing is deferred: the flag makes onResume call goBack(3) again once the user returns.
     */
    private void goBack(int status) {
        if (status == 3 && !isResume) {
            needResumeFinish = true;
            return;
        }
        // 计算接听前等待的时间， 单位秒
        long waitTime = System.currentTimeMillis() - initTime;
        // Wait time is sent in whole seconds by integer division, so 12,345 ms is reported as 12.
        UmsAgentApiManager.trackXqFakeCallOperate(callerId, status, waitTime / 1000);

        // Each bundled message gets the current server time so it appears as just received. A null
        // or empty list skips this step but is still passed to handleChatList.
        if (!CollectionUtils.isEmpty(chatList)) {
            for (Chat chat : chatList) {
                chat.setCTime(TimeSyncUtil.getServerTime());
            }
        }
        MessageChatHandler.handleChatList(chatList);
        // The toast only appears when the call is answered, which is the status-1 path from
        // gotoPay.
        if (status == 1) ToolsUtil.showToast(toastMsg);
        ChatActivity.openActivity(this, 0, String.valueOf(callerId), callerName, callerIcon, 9);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_call:
                goBack(2);
                break;
            case R.id.btn_recharge:
                gotoPay();
                break;
            default:
                break;
        }
    }

    /**
     * Non-VIP users are sent to the VIP purchase page while the countdown keeps running. A timeout
     * during that visit is deferred through needResumeFinish.
     */
    private void gotoPay() {
        if (UserUtil.isVip()) {
            goBack(1);
        } else {
            PayInterceptH5Activity.openVIP(this, 38);
        }
    }

    /**
     * Back acts like the close button instead of just finishing, so the result is still recorded
     * and the chat is still opened.
     */
    @Override
    public void onBackPressed() {
        goBack(2);
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel so the looping button animation cannot call back
        // into a destroyed view.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        stopTimer();
        super.onDestroy();
        if (null != mMediaPlayer) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mMediaPlayer) {
            // MediaPlayer.pause keeps the player prepared, so a later start() in onResume
            // resumes the ringtone.
            mMediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needResumeFinish) {
            needResumeFinish = false;
            goBack(3);
        } else {
            if (null != mMediaPlayer) {
                mMediaPlayer.start();
            }
        }
    }
}
