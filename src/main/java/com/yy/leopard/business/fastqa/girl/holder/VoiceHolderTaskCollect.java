/*
 * Lets the user answer with either typed text of 2 to 100 characters or a voice clip recorded by
 * pressing and holding the voice icon, then replay, re-record or send it to a host listener. The
 * Integer data picks the mode: text only, voice only, or both with a toggle. The touch handler
 * sets receiveStat and the screen rectangle, and the recorder callbacks registered in initRecord
 * read them to decide whether a finished clip is kept, cancelled or rejected as too short.
 * initView must run before refreshView, which wires the click and touch listeners. Once a clip is
 * stored, pressing the icon toggles playback instead of recording, until re-record clears it.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.graphics.Color;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.play.AudioProgressListener;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.record.inters.OnCompleteListener;
import com.example.audiorecorder.record.inters.RecordStatusListener;
import com.example.audiorecorder.record.inters.RecordTimeListener;
import com.example.audiorecorder.record.options.AudioEncoder;
import com.example.audiorecorder.record.options.AudioOutputFormat;
import com.example.audiorecorder.record.options.AudioRecorderOptions;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFastQaTaskCollectVoiceBinding;
import com.yy.util.util.DateTimeUtils;

/**
 * Holder whose data is one of ONLY_TEXT, ONLY_VOICE or VOICE_AND_TEXT, and which reports user
 * actions through OnSendClickListener and OnPlayVoiceListener.
 */
public class VoiceHolderTaskCollect extends BaseHolder<Integer> implements View.OnClickListener {
    private HolderFastQaTaskCollectVoiceBinding mBinding;
    private OnSendClickListener mListener;
    private AudioBean mAudioBean;
    private AudioPlayer mAudioPlayer;
    /**
     * Updated by every recorder time tick, and read by the hints, by the status callback to pick
     * the icon and by the success hint.
     */
    private int mTimeMillis; //录制时间
    /**
     * Values for receiveStat: set to RECEIVE_ING on press, then RECEIVE_FINISH or RECEIVE_CANCEL
     * on release. It stays 0 before the first press.
     */
    private int RECEIVE_ING = 1;
    private int RECEIVE_FINISH = 2;
    private int RECEIVE_CANCEL = 3;
    private int receiveStat; //当前录制的状态

    /**
     * Mode values compared with getData() and passed to changeSendWay on the listener.
     */
    public static final int ONLY_TEXT = 1;
    public static final int ONLY_VOICE = 2;
    public static final int VOICE_AND_TEXT = 3;

    /**
     * Raw screen coordinates from the latest touch event; mRawX stays 0 until the first touch,
     * which the time callback uses as its guard before reading mRectF.
     */
    private float mRawX; //触摸点的x，y坐标
    private float mRawY; //触摸点的x，y坐标
    /**
     * Computed in screen coordinates at press time, so it can be compared directly with the raw
     * touch coordinates.
     */
    private RectF mRectF;    //触摸view的范围
    /**
     * 0 gives a white rounded background, 1 gives a bottom-right rounded drawable, and any other
     * value leaves the background untouched.
     */
    private int resId;

    /**
     * Converts the view's on-screen position into a rectangle; a view at (100, 500) sized 80x80
     * gives RectF(100, 500, 180, 580).
     */
    public RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    @Override
    public View initView() {
        // Inflation comes first because the recorder and player callbacks write to mBinding.
        mBinding = inflate(R.layout.holder_fast_qa_task_collect_voice);
        initRecord();
        initPlay();
        return mBinding.getRoot();
    }

    private void initRecord() {
        // cancelVoice runs first, so the hint and icon reset even on success. A clip of 3000 ms or
        // less is rejected (3000 fails, 3001 passes); a longer one is stored, enables send and
        // re-record, and the hint shows mTimeMillis in mm:ss form.
        RecorderHelper.getmInstances().setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(AudioBean audioBean) {
                cancelVoice();
                if (audioBean == null || receiveStat == RECEIVE_CANCEL) {
                    cancelVoice();
                } else {
                    if (audioBean.getLength() <= 3 * 1000) { //时间过短
                        recordComplete(false);
                        UmsAgentApiManager.onEvent("xqSendFailureRecording");
                        ToolsUtil.showToast("录制时间过短");
                    } else {
                        mAudioBean = audioBean;
                        recordComplete(true);
                        mBinding.tvVoiceHint.setText(DateTimeUtils.format(mTimeMillis, "mm:ss"));
                    }
                }
            }
        });
        // Each tick stores the elapsed milliseconds. The hint shows whole seconds by integer
        // division (4500 gives 4s) and turns pink when the finger is outside the icon. Going past
        // 15000 ms stops recording here, alongside the 15 s limit in the options.
        RecorderHelper.getmInstances().setTimeListener(new RecordTimeListener() {
            @Override
            public void time(int i) {
                Log.e("TAG__", "time-- " + i + "receiveStat " + receiveStat);
                mTimeMillis = i;
                // A tick that arrives after release only resets the hint.
                if (receiveStat == RECEIVE_FINISH || receiveStat == RECEIVE_CANCEL) { //已完成或取消
                    cancelVoice();
                } else {
                    if (mRawX != 0 && !mRectF.contains(mRawX, mRawY)) { //手指移出控件外
                        Log.e("TAG", "控件外");
                        mBinding.tvVoiceHint.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                    } else {
                        mBinding.tvVoiceHint.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                    }
                    if (mTimeMillis > 15 * 1000) {
                        stopRecord();
                    }
                }
            }
        });
        // An error disables send and re-record. Status code 2 stops the wave and shows the play
        // icon only if more than 3000 ms were recorded; code 1 starts the wave.
        RecorderHelper.getmInstances().setStatusListener(new RecordStatusListener() {
            @Override
            public void error(int i) {
                recordComplete(false);
                mBinding.waveView.stopWave();
            }

            @Override
            public void recordStatus(int i) {
                if (i == 2) {
                    mBinding.waveView.stopWave();
                    mBinding.ivVoice.setImageResource(mTimeMillis > 3 * 1000 ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
                } else if (i == 1) {
                    mBinding.waveView.startWave();
                }
            }
        });
    }

    private void initPlay() {
        mAudioPlayer = new AudioPlayer();
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String message) {
                // Any status other than PLAYING, including stop, shows the play icon again.
                if (status == AudioPlayStatus.PLAYING) {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_pause);
                } else {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_play);
                }
            }

            @Override
            public void onError(AudioPlayError error, String message) {
                ToolsUtil.showToast("播放错误");
            }
        });
        mAudioPlayer.setProgressListener(new AudioProgressListener() {
            @Override
            public void progress(int currentMillis, int totalMillis, float percent) {
                // Shows progress as current/total, each formatted as mm:ss.
                mBinding.tvVoiceHint.setText(DateTimeUtils.format(currentMillis, "mm:ss") + "/" + DateTimeUtils.format(totalMillis, "mm:ss"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_content: //获取焦点
                if (mListener != null) {
                    mListener.onEdit();
                }
                break;
            case R.id.tv_rerecording_voice: //重录
                // Clearing the clip makes the next press record again instead of play; any
                // playback is stopped before the buttons are disabled and the hint is reset.
                mAudioBean = null;
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                recordComplete(false);
                cancelVoice();
                if (mListener != null) {
                    mListener.rerecording();
                }
                break;
            case R.id.tv_send_voice: //发送语音
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                // Sends only when the button is selected, which recordComplete(true) sets, and a
                // clip exists. A second tap within 1000 ms is ignored.
                if (null != mListener && mBinding.tvSendVoice.isSelected() && null != mAudioBean) {
                    if (XClickUtil.isFastDoubleClick(v, 1000)) {
                        return;
                    }
                    mListener.onSendVoice(mAudioBean);
                }
                break;
            case R.id.tv_send_text: //发送文字
                if (null != mListener) {
                    // Passes the trimmed text; the minimum of 2 characters only drives the
                    // button's selected state in the text watcher.
                    mListener.onSendText(mBinding.etContent.getText().toString().trim());
                }
                break;
            case R.id.tv_change: //切换发送方式
                changeSendWay();
                break;
        }
    }

    /**
     * The current visibility of the text layout decides the direction. The listener hears the new
     * mode before the layouts are swapped.
     */
    private void changeSendWay() {
        if (mBinding.layoutText.getVisibility() == View.VISIBLE) {//切换为语音
            if (mListener != null) {
                mListener.changeSendWay(ONLY_VOICE);
            }
            mBinding.tvChange.setText("切换文字");
            mBinding.layoutText.setVisibility(View.GONE);
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
        } else {//切换为文字
            if (mListener != null) {
                mListener.changeSendWay(ONLY_TEXT);
            }
            mBinding.tvChange.setText("切换语音");
            mBinding.layoutText.setVisibility(View.VISIBLE);
            mBinding.layoutVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Resets only the hint, its colour and the icon; any stored clip in mAudioBean is kept.
     */
    private void cancelVoice() {
        mBinding.tvVoiceHint.setText("长按3s以上");
        mBinding.tvVoiceHint.setTextColor(Color.parseColor("#666666"));
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
    }

    /**
     * Coordinates are stored on every event before branching. Returning true for down, move, up
     * and cancel keeps the gesture coming to this listener; any other action resets the hint and
     * returns false.
     */
    private boolean onTouchReceive(View v, MotionEvent event) {
        Log.e("TAG__", "MotionEvent: " + event.getAction());
        mRawX = event.getRawX();
        mRawY = event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//手指按下,开始录音
            // With no clip, a press starts recording and snapshots the icon bounds. With a clip,
            // it toggles playback and tells the play listener which way.
            if (mAudioBean == null) {
                receiveStat = RECEIVE_ING;
                UmsAgentApiManager.onEvent("xqClickRecording");
                mRectF = calcViewScreenLocation(mBinding.ivVoice);
                startRecord();
                if (null != onPlayVoiceListener) {
                    onPlayVoiceListener.isRecording();
                }
            } else {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                    if (null != onPlayVoiceListener) {
                        onPlayVoiceListener.suspend();
                    }
                } else {
                    mAudioPlayer.start(mAudioBean);
                    if (null != onPlayVoiceListener) {
                        onPlayVoiceListener.startPlaying();
                    }
                }
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) { // 手指抬起,停止录制
            // Lifting inside the bounds captured at press time keeps the recording and lifting
            // outside cancels it; ACTION_CANCEL is judged the same way. The decision takes effect
            // when onComplete fires after stopRecord.
            if (mAudioBean == null) {
                if (mRectF.contains(mRawX, mRawY)) {//抬起在按钮内
                    receiveStat = RECEIVE_FINISH;
                } else {
                    receiveStat = RECEIVE_CANCEL;
                }
                stopRecord();
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) { //移动时提示是否取消发送
            // Mirrors the time callback's hint, so the cancel warning appears as soon as the
            // finger crosses the edge rather than at the next tick.
            if (mAudioBean == null) {
                if (mRectF.contains(mRawX, mRawY)) {
                    mBinding.tvVoiceHint.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                } else {
                    mBinding.tvVoiceHint.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                }
            }
            return true;
        } else {
            cancelVoice();
            Log.e("TAG__", "MotionEvent: " + event.getAction());
            return false;
        }
    }

    /**
     * Stops playback if it is running; the null check makes it callable before initView.
     */
    public void stopVoice() {
        if (null != mAudioPlayer && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Sets the selected and enabled states together; the send click path checks the selected
     * state.
     */
    private void recordComplete(boolean isRecordSuccess) {
        mBinding.tvRerecordingVoice.setSelected(isRecordSuccess);
        mBinding.tvSendVoice.setSelected(isRecordSuccess);
        mBinding.tvRerecordingVoice.setEnabled(isRecordSuccess);
        mBinding.tvSendVoice.setEnabled(isRecordSuccess);
        mBinding.ivVoice.setImageResource(isRecordSuccess ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
    }

    @Override
    public void refreshView() {
        // The toggle shows only in VOICE_AND_TEXT mode; in that mode neither layout's visibility
        // is changed here, so the current one stays.
        mBinding.tvChange.setVisibility(getData() == VOICE_AND_TEXT ? View.VISIBLE : View.GONE);
        if (getData() == ONLY_VOICE) {//仅语音
            mBinding.layoutText.setVisibility(View.GONE);
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
        } else if (getData() == ONLY_TEXT) {//仅文字
            mBinding.layoutText.setVisibility(View.VISIBLE);
            mBinding.layoutVoice.setVisibility(View.GONE);
        }
        mBinding.etContent.setSelected(false);
        // Caps input at 100 characters, so the count turns red exactly when the limit is reached.
        InputFilter[] filters = {new InputFilter.LengthFilter(100)};
        mBinding.etContent.setFilters(filters);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 100) {
                    mBinding.tvTextCount.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    mBinding.tvTextCount.setTextColor(Color.parseColor("#C9C9C9"));
                }
                // Two or more characters select the send-text button; for example "hi" gives
                // "最少输入2字(2/100)".
                mBinding.tvSendText.setSelected(s.toString().length() >= 2);
                mBinding.tvTextCount.setText("最少输入2字(" + s.toString().length() + "/100)");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.tvTextCount.setText("最少输入2字(0/100)");
        mBinding.tvSendVoice.setOnClickListener(this);
        mBinding.tvRerecordingVoice.setOnClickListener(this);
        mBinding.etContent.setOnClickListener(this);
        mBinding.tvChange.setOnClickListener(this);
        mBinding.tvSendText.setOnClickListener(this);
        // Touches on the voice icon are routed to onTouchReceive instead of the click listener.
        mBinding.ivVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTouchReceive(v, event);
            }
        });
        if (resId != 0) {
            if (resId == 1) {
                mBinding.layoutContent.setBackgroundResource(R.drawable.shape_bg_f3f3f3_16dp_right_bottom);
            }
        } else {
            mBinding.layoutContent.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.layoutContent.setBackgroundResource(R.drawable.shape_bg_ffff_16dp);
        }
    }

    /**
     * Listener for send, re-record, edit and mode-switch actions; it may stay null, since every
     * call is null-checked.
     */
    public void setOnSendClickListener(OnSendClickListener l) {
        mListener = l;
    }

    public interface OnSendClickListener {
        void rerecording();

        void onSendVoice(AudioBean audioBean);

        void onSendText(String text);

        /**
         * Receives ONLY_VOICE or ONLY_TEXT, whichever mode is now showing.
         */
        void changeSendWay(int getData);

        void onEdit();
    }


    /**
     * Optional listener told when recording starts and when playback starts or is stopped by a
     * press.
     */
    private OnPlayVoiceListener onPlayVoiceListener;

    public OnPlayVoiceListener getOnPlayVoiceListener() {
        return onPlayVoiceListener;
    }

    public void setOnPlayVoiceListener(OnPlayVoiceListener onPlayVoiceListener) {
        this.onPlayVoiceListener = onPlayVoiceListener;
    }

    public interface OnPlayVoiceListener {
        void isRecording();

        void startPlaying();

        void suspend();
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Only asks the recorder to stop; whether the clip is kept is decided later in onComplete from
     * receiveStat and the clip length.
     */
    public void stopRecord() {
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
        RecorderHelper.getmInstances().stopRecord(mRootView.getContext());
    }

    /***
     * 开始录音
     */
    private void startRecord() {
        // The host's onEdit hook also runs on record start, and the clip and timer are cleared so
        // ticks count from 0.
        if (null != mListener) {
            mListener.onEdit();
        }
        mAudioBean = null;
        mTimeMillis = 0;
        // Caps recording at 15 s and uses AMR_NB for both the encoder and the output format.
        AudioRecorderOptions options = new AudioRecorderOptions();
        options.setMaxLength(15 * 1000); //最多录制15S
        options.setEncoder(AudioEncoder.AMR_NB);
        options.setOutputFormat(AudioOutputFormat.AMR_NB);
        RecorderHelper.getmInstances().startRecord(mRootView.getContext(), options);
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_recorded);
    }
}
