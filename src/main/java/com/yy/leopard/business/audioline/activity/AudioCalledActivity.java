/*
 * Shows the caller taken from the AudioCallInEvent extra, starts a ring timer and waits for the
 * user. mAnswered is a one-shot guard shared by accept, refuse, the timeout and the hang-up event,
 * so only the first of them sends anything. Accept sends its request and leaves closing to the
 * observer of the server's answer, which opens AudioLineActivity on status 0. Refuse reports its
 * reason, unless the event is a system call, and closes at once; the EventBus registration is
 * undone in onDestroy.
 */
package com.yy.leopard.business.audioline.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.audioline.bean.AudioCallInEvent;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.model.AudioLineModel;
import com.yy.leopard.business.audioline.response.AcceptCallResponse;
import com.yy.leopard.databinding.ActivityAudioCalledBinding;
import com.yy.leopard.multiproduct.videoline.bean.AudioCallRefuseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The incoming voice call: the caller, a countdown to answer, accept and refuse. Accepting asks the
 * server and opens the call screen with the caller's channel; refusing, the countdown running out
 * or the caller hanging up (AudioCallRefuseEvent) closes the screen.
 */
public class AudioCalledActivity extends BaseActivity<ActivityAudioCalledBinding> implements View.OnClickListener {

    /**
     * Extra keys written by generalIntent and openActivity and read back in initViews.
     */
    private static final String KEY_EVENT = "event";
    private static final String KEY_FROM = "from";
    /** Seconds the call rings before it counts as missed. */
    public static final int RING_SECONDS = 30;
    /** Refuse reasons sent to the server: the user refused, or let the call ring out. */
    public static final int REFUSE_BY_USER = 2;
    public static final int REFUSE_TIME_OUT = 3;

    private AudioCallInEvent mEvent;
    private AudioLineModel mModel;
    private Disposable mTimer;
    private boolean mAnswered;

    /** An intent by component, so that a notification can start the screen; from tells who opened it. */
    public static Intent generalIntent(String packageName, AudioCallInEvent event, int from) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, AudioCalledActivity.class.getName()));
        intent.putExtra(KEY_EVENT, event);
        intent.putExtra(KEY_FROM, from);
        // NEW_TASK is required when the intent is started from a context that is not an activity,
        // such as a notification.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openActivity(Activity activity, AudioCallInEvent event) {
        if (activity == null || event == null) {
            return;
        }
        Intent intent = new Intent(activity, AudioCalledActivity.class);
        intent.putExtra(KEY_EVENT, event);
        // openActivity always records from as 1, while generalIntent takes the value from its
        // caller.
        intent.putExtra(KEY_FROM, 1);
        activity.startActivity(intent);
    }

    /** The call screen's source for this call: 4 for a call from matching, 12 for a direct call. */
    public static int recordOf(AudioCallInEvent event) {
        return event.getMatchType() == 1 ? AudioLineActivity.SOURCE_CALLED : AudioLineActivity.SOURCE_DIRECT_CALLED;
    }

    /** The user info the call screen needs, taken from the incoming call. */
    public static AudioLineUserInfo toUserInfo(AudioCallInEvent event) {
        // Copied field by field: the numeric fromUid becomes text for userId, and the event's
        // token becomes the RTC token.
        AudioLineUserInfo info = new AudioLineUserInfo();
        info.setAge(event.getAge());
        info.setConstellation(event.getConstellation());
        info.setFromIcon(event.getFromIcon());
        info.setFromNick(event.getFromNick());
        info.setFromSex(event.getFromSex());
        info.setUserId(String.valueOf(event.getFromUid()));
        info.setCity(event.getCity());
        info.setVipStatus(event.getVipStatus());
        info.setAgoraUserId(event.getAgoraUserId());
        info.setChannelId(event.getChannelId());
        info.setRtcToken(event.getToken());
        info.setFreeTimes(event.getFreeTimes());
        info.setCallDuration(event.getCallDuration());
        info.setMatchType(event.getMatchType());
        info.setUniqueId(event.getUniqueId());
        return info;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_audio_called;
    }

    @Override
    public void initViews() {
        mEvent = (AudioCallInEvent) getIntent().getSerializableExtra(KEY_EVENT);
        if (mEvent == null) {
            // With no event there is nothing to show, so the screen closes before touching any
            // view.
            finish();
            return;
        }
        mBinding.tvName.setText(mEvent.getFromNick());
        StringBuilder info = new StringBuilder();
        // Parts that are unknown are skipped; when age is 0, the two spaces left in front of the
        // constellation are removed by the trim below.
        if (mEvent.getAge() > 0) {
            info.append(mEvent.getAge()).append("岁");
        }
        if (!TextUtils.isEmpty(mEvent.getConstellation())) {
            info.append("  ").append(mEvent.getConstellation()).append("座");
        }
        if (!TextUtils.isEmpty(mEvent.getCity())) {
            info.append("  ").append(mEvent.getCity());
        }
        mBinding.tvInfo.setText(info.toString().trim());
        mBinding.tvContent.setText(mEvent.getContent());
        ImageLoader.getInstance().loadPlaceholder(this, mEvent.getFromIcon(), mBinding.ivAvatar,
                R.mipmap.icon_audio_line_bg, R.mipmap.icon_audio_line_bg);
        mBinding.animationView.playAnimation();
        startCountdown();
    }

    @Override
    public void initEvents() {
        mBinding.btnAccept.setOnClickListener(this);
        mBinding.btnRefuse.setOnClickListener(this);
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, AudioLineModel.class);
        mModel.getAcceptCallLiveData().observe(this, new Observer<AcceptCallResponse>() {
            @Override
            public void onChanged(AcceptCallResponse response) {
                // Status 0 opens the call screen from this still-live activity before it finishes;
                // any other status, or a null response, only closes the screen, with a toast when
                // the server sent a message.
                if (response != null && response.getStatus() == 0) {
                    AudioLineActivity.openActivity(AudioCalledActivity.this, recordOf(mEvent), toUserInfo(mEvent));
                } else if (response != null && !TextUtils.isEmpty(response.getToastMsg())) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
                // Runs for every answer, success or not, so the ringing screen never stays behind
                // the call screen.
                finish();
            }
        });
        // Registered here and unregistered in onDestroy, where isRegistered covers a screen that
        // closed without registering.
        EventBus.getDefault().register(this);
    }

    private void startCountdown() {
        // The full count is shown at once, because the first tick arrives only a second later.
        mBinding.tvCountdown.setText(getString(R.string.audio_called_countdown, RING_SECONDS));
        // take(RING_SECONDS) stops after 30 ticks; left = 30 − tick − 1, so tick 0 shows 29 and
        // tick 29 shows 0, which triggers the timeout refusal.
        mTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(RING_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        long left = RING_SECONDS - tick - 1;
                        mBinding.tvCountdown.setText(getString(R.string.audio_called_countdown, left));
                        if (left <= 0) {
                            refuse(REFUSE_TIME_OUT);
                        }
                    }
                });
    }

    private void stopCountdown() {
        // Disposing stops further ticks, so no tick can call refuse after the user has acted or
        // after the screen is gone.
        if (mTimer != null && !mTimer.isDisposed()) {
            mTimer.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_accept) {
            accept();
        } else if (v.getId() == R.id.btn_refuse) {
            refuse(REFUSE_BY_USER);
        }
    }

    private void accept() {
        // The flag is set before the request, so a second tap or a timer tick cannot send another
        // request while the screen waits for the server's answer.
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        stopCountdown();
        mModel.acceptAudioRequest(mEvent.getFromUid(), mEvent.getMatchType(), mEvent.getChannelId(), mEvent.getUniqueId());
    }

    private void refuse(int reason) {
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        stopCountdown();
        // For events marked isSystemCall no refuse request is sent; the screen closes either way.
        if (!mEvent.isSystemCall()) {
            mModel.refuseAudioRequest(mEvent.getFromSex(), mEvent.getFromUid(), mEvent.getMatchType(), reason, mEvent.getUniqueId());
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallRefused(AudioCallRefuseEvent event) {
        // Setting the flag stops a later tap or tick from sending a refusal for a call the caller
        // has already ended.
        mAnswered = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is treated as the user's refusal, so the server hears of it; refuse also does the
        // finishing.
        refuse(REFUSE_BY_USER);
    }

    @Override
    public void onDestroy() {
        // Disposing here also covers leaving the screen by some route other than accept or refuse.
        stopCountdown();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
