package com.yy.leopard.business.audioline.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.activity.AudioLineActivity;
import com.yy.leopard.business.audioline.activity.AudioWaitActivity;
import com.yy.leopard.business.audioline.bean.AudioCallSelectEvent;
import com.yy.leopard.business.audioline.bean.AudioCallSelectUser;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogAudioCallSelectBinding;
import com.yy.leopard.http.HttpApiManger;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.yy.util.util.CollectionUtils;

/**
 * Full-screen incoming-call dialog for one suggested user. It plays a ringtone and auto-refuses
 * after the event's timeout.
 */
public class AudioCallSelectDialog extends BaseDialog<DialogAudioCallSelectBinding> {
    private AudioCallSelectUser mSelectUser;
    private MediaPlayer mMediaPlayer;
    private Disposable mDisposable;
    private int freeTime;
    private int mMember;

    public static AudioCallSelectDialog newInstance(AudioCallSelectEvent mEventData) {
        AudioCallSelectDialog dialog = new AudioCallSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mEventData);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_call_select;
    }

    @Override
    public void initEvents() {
        mBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing reports popupHandle type 1, clears the scene flag and closes. This is
                // the same sequence the timeout runs.
                UmsAgentApiManager.trackXqClickChooseWin(1, mSelectUser.getUserId() + "", mMember);
                popupHandle(1);
                setSceneFlag(0);
                dismiss();
            }
        });
        mBinding.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqClickChooseWin(2, mSelectUser.getUserId() + "", mMember);
                UmsAgentApiManager.trackXqVoiceMatchid(0, 14,  mSelectUser.getUserId() + "",mMember);
                AudioUniqueIdLog log = AudioUniqueIdLog.CLICK_DIRECT_CALL;
                UmsAgentApiManager.postAudioUniqueIdLog(log.getCode(), log.getMsg(), mSelectUser.getUserId(), "", 14, UserUtil.getUserSex(),"");

                AudioLineUserInfo info = new AudioLineUserInfo();
                info.setUserId(String.valueOf(mSelectUser.getUserId()));
                info.setFromSex(mSelectUser.getSex());
                info.setFromNick(mSelectUser.getNickName());
                info.setFromIcon(mSelectUser.getUserIcon());
                info.setAge(mSelectUser.getAge());
                // The free-times count from the event is passed along with the user info to the
                // wait screen.
                info.setFreeTimes(freeTime);
                AudioWaitActivity.openActivity(mActivity, AudioLineActivity.SOURCE_CALL_SELECT, info);
                dismiss();
            }
        });
    }

    /**
     * Only the ringtone is released here. The timer is left running until onDestroy.
     */
    public void recover() {
        UmsAgentApiManager.trackXqClickChooseWin(3, mSelectUser.getUserId() + "", mMember);
        if (null != mMediaPlayer) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void initViews() {
        // The scene flag is set to 1 while the dialog shows. Every exit path except accept sets it
        // back to 0.
        setSceneFlag(1);
        mMediaPlayer = MediaPlayer.create(mActivity, R.raw.video_call_in);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();

        // Assumes the dialog was created through newInstance, which stores the event under "data".
        AudioCallSelectEvent mEventData = (AudioCallSelectEvent) getArguments().getSerializable("data");

        freeTime = mEventData.getFreeTimes();
        // With free uses left, the button shows the remaining count. Otherwise it shows the price
        // in gems per minute.
        if (freeTime > 0) {
            mBinding.tvAccept.setText(new SpanUtils()
                    .append("接受\n").setFontSize(UIUtils.dp2px(16))
                    .append("免费体验机会").append(freeTime + "次").setForegroundColor(Color.parseColor("#FFF802"))
                    .create());
        } else {
            mBinding.tvAccept.setText(new SpanUtils()
                    .append("接受\n").setFontSize(UIUtils.dp2px(16))
                    .append("(").append(String.valueOf(mEventData.getPrice())).setForegroundColor(Color.parseColor("#FFF802")).append("宝石/分钟)")
                    .create());
        }

        if (!TextUtils.isEmpty(mEventData.getContent())) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(mEventData.getContent());
            mBinding.tvContent.playAnimation();
        } else {
            mBinding.tvContent.setVisibility(View.GONE);
            mBinding.tvContent.cancelAnimation();
        }
        if (!CollectionUtils.isEmpty(mEventData.getUserList())) {
            // Only the first user in the list is shown and acted on.
            mSelectUser = mEventData.getUserList().get(0);
            mBinding.tvNickname.setText(mSelectUser.getNickName());
            mBinding.tvAge.setText(mSelectUser.getAge() + "");
            mBinding.tvConstellation.setText(mSelectUser.getConstellation() + "座");
            ImageLoader.getInstance().loadPlaceholder(mActivity, mSelectUser.getUserIcon(), mBinding.ivAvatar, R.mipmap.icon_audio_line_bg, R.mipmap.icon_audio_line_bg);
        }

        for (AudioCallSelectUser audioCallSelectUser : mEventData.getUserList()) {
            audioCallSelectUser.getUserId();
        }

        // Member tier for analytics: 0 is none, 1 is VIP, 2 is a small-VIP level above 0.
        mMember = 0;
        if (UserUtil.isVip()) {
            mMember = 1;
        } else if (UserUtil.getUserSmallVipLevel() > 0) {
            mMember = 2;
        }
        UmsAgentApiManager.trackXqShowChooseWin(String.valueOf(mSelectUser.getUserId()), mMember, 1, 0);
        startTimer(mEventData.getTimeOut());
    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        layoutParams.width = UIUtils.getScreenWidth();
        layoutParams.height = UIUtils.getScreenHeight();
        this.getDialog().getWindow().setAttributes(layoutParams);
        // The dialog cannot be cancelled by touch or the back key. It closes only through accept,
        // refuse or the timeout.
        this.getDialog().setCancelable(false);
        this.getDialog().setCanceledOnTouchOutside(false);
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.tvContent.cancelAnimation();
        }

        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        if (null != mMediaPlayer) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * operation: 1 when the dialog is shown, 0 when it is left.
     */
    public void setSceneFlag(int operation) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("operation", operation);
        HttpApiManger.getInstance().request("/interactive/setSceneFlag", params, null);
    }

    /**
     * type 0 means shown (sent from initDataObserver), 1 means refused or timed out.
     */
    private void popupHandle(int type) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("type", type);
        params.put("newSign", 1);
        params.put("popType", 3);
        params.put("otherUserId", mSelectUser.getUserId());
        HttpApiManger.getInstance().request("/audioLine/popupHandle", params, null);
    }

    @Override
    public void initDataObserver() {
        popupHandle(0);
    }

    private void startTimer(int seconds) {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // This fires once after the given number of seconds and then runs the refuse sequence,
        // without the click analytics.
        mDisposable = Observable.timer(seconds, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        setSceneFlag(0);
                        popupHandle(1);
                        dismiss();
                    }
                });
    }

}
