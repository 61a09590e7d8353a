/*
 * Builds a quick-answer reply panel where the user answers either with typed text of 2 to 100
 * characters or with a press-and-hold voice clip longer than 3000 ms and capped at 15000 ms.
 * initView inflates the layout and registers callbacks on the shared RecorderHelper instance and
 * on a new AudioPlayer, so it must run before refreshView and the touch handling, which use both.
 * refreshView reads the Integer data as the reply mode, picks the visible panel and wires the
 * click and touch handlers. A press on the voice icon records until release, and receiveStat
 * carries the release position to the recorder callbacks so they can discard or keep the clip.
 * Once a clip is kept in mAudioBean, the same icon toggles playback, and the send and re-record
 * buttons report to OnSendClickListener.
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
import com.yy.leopard.databinding.HolderFastQaTaskVoiceBinding;
import com.yy.util.util.DateTimeUtils;

public class VoiceHolderTask extends BaseHolder<Integer> implements View.OnClickListener {

    private HolderFastQaTaskVoiceBinding mBinding;
    /**
     * Gesture state shared between the touch handler and the recorder callbacks: RECEIVE_ING while
     * held, RECEIVE_FINISH on release inside the icon, RECEIVE_CANCEL on release outside it.
     */
    private int receiveStat;
    private int RECEIVE_ING = 1;
    private int RECEIVE_FINISH = 2;
    private int RECEIVE_CANCEL = 3;
    private AudioPlayer mAudioPlayer;
    private AudioBean mAudioBean;
    /**
     * Last raw screen coordinates of a touch; mRawX stays 0 until the first event, which the time
     * listener uses to skip its bounds test.
     */
    private float mRawX;
    private float mRawY;
    /**
     * Screen bounds of the voice icon, captured on ACTION_DOWN and used to judge whether the
     * finger has slid out.
     */
    private RectF mRectF;
    /**
     * Background choice for refreshView: 0 gives the white rounded shape, 1 the grey shape, and
     * any other value leaves the background unchanged.
     */
    private int resId;
    //回复方式
    public static final int ONLY_TEXT = 1;
    public static final int ONLY_VOICE = 2;
    public static final int VOICE_AND_TEXT = 3;

    /**
     * Elapsed recording time from the time listener, reset to 0 by startRecord; it drives the tip
     * text and the icon picked when recording stops.
     */
    private int mTimeMillis;


    public interface OnSendClickListener {
        void onSendText(String text);

        void onSendVoice(AudioBean audioBean);

        void rerecording();

        /**
         * Called with 2 when switching to the voice panel and 1 when switching to the text panel.
         */
        void changeSendWay(int type);//1.文字，2.语音

        void onEdit();
    }


    /**
     * 录音监听listener
     */
    public interface OnPlayVoiceListener {
        /**
         * Told which action an ACTION_DOWN on the voice icon triggered: recording, stopping
         * playback or starting playback.
         */
        void isRecording();
        void suspend();
        void startPlaying();
    }

    private OnSendClickListener mListener;
    private OnPlayVoiceListener onPlayVoiceListener;

    public OnPlayVoiceListener getOnPlayVoiceListener() {
        return onPlayVoiceListener;
    }

    public void setOnPlayVoiceListener(OnPlayVoiceListener onPlayVoiceListener) {
        this.onPlayVoiceListener = onPlayVoiceListener;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.mListener = onSendClickListener;
    }

    @Override
    public View initView() {

        mBinding = inflate(R.layout.holder_fast_qa_task_voice);

        initRecord();

        initPlay();
        return mBinding.getRoot();
    }

    /**
     * Returns the tip text, its colour and the icon to the idle "press and hold" state.
     */
    private void cancelVoice() {
        mBinding.tvVoiceTip.setText("按住，3s以上");
        mBinding.tvVoiceTip.setTextColor(Color.parseColor("#666666"));
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
    }

    private void initPlay() {
        mAudioPlayer = new AudioPlayer();
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String message) {

                // Every status other than PLAYING, stop included, shows the play icon because a
                // kept clip can be replayed.
                if (status == AudioPlayStatus.PLAYING) {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_pause);
                } else {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_play);
                }

            }

            @Override
            public void onError(AudioPlayError audioPlayError, String message) {
                ToolsUtil.showToast("播放错误");
            }
        });

        mAudioPlayer.setProgressListener(new AudioProgressListener() {
            @Override
            public void progress(int progress, int length, float percent) {
                // Shows played position and total length in mm:ss form while the clip plays.
                mBinding.tvVoiceTip.setText(DateTimeUtils.format(progress, "mm:ss") + "/" + DateTimeUtils.format(length, "mm:ss"));
            }
        });
    }

    /**
     * 初始化录音Setting
     */
    private void initRecord() {
        // Discards the clip when the recorder returned none or the finger was released outside the
        // icon; otherwise a clip must pass the length check before it is stored and the send
        // buttons are enabled.
        RecorderHelper.getmInstances().setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(AudioBean audioBean) {
                cancelVoice();
                if (audioBean == null || receiveStat == RECEIVE_CANCEL) {
                    cancelVoice();
                } else {
                    // The bound is inclusive: a 3000 ms clip is rejected as too short, while a
                    // 3001 ms clip is kept.
                    if (audioBean.getLength() <= 3000) {
                        recordComplete(false);
                        UmsAgentApiManager.onEvent("xqSendFailureRecording");
                        ToolsUtil.showToast("录制时间过短");
                        return;
                    }
                    mAudioBean = audioBean;
                    recordComplete(true);
                    // Shows the last ticked time rather than the clip length, so it lags the clip
                    // by up to one tick.
                    mBinding.tvVoiceTip.setText(DateTimeUtils.format(mTimeMillis, "mm:ss"));
                }
            }
        });

        RecorderHelper.getmInstances().setTimeListener(new RecordTimeListener() {
            @Override
            public void time(int timeInMillis) {
                Log.e("TAG__", "time-- " + timeInMillis + "receiveStat " + receiveStat);
                mTimeMillis = timeInMillis;
                // Once the finger is up, each tick only resets the tip; while held, the tip shows
                // whole seconds, so 4999 ms displays as 4s.
                if (receiveStat == RECEIVE_FINISH || receiveStat == RECEIVE_CANCEL) {
                    cancelVoice();
                } else {
                    // Outside the icon the tip turns red and says releasing cancels, matching the
                    // RECEIVE_CANCEL decision made on ACTION_UP.
                    if (mRawX != 0 && !mRectF.contains(mRawX, mRawY)) {
                        Log.e("TAG", "控件外");
                        mBinding.tvVoiceTip.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                    } else {
                        mBinding.tvVoiceTip.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                    }
                    // Stops on its own after 15000 ms while the finger is still down; receiveStat
                    // stays RECEIVE_ING, so the completion listener keeps the clip.
                    if (mTimeMillis > 15 * 1000) {
                        stopRecord();
                    }
                }


            }
        });

        RecorderHelper.getmInstances().setStatusListener(new RecordStatusListener() {
            @Override
            public void recordStatus(int status) {
                // 2: 录音停止，1: 录音开始
                if (status == 2) {
                    mBinding.waveView.stopWave();
                    // Shows the play icon only above 3000 ms, the same threshold the completion
                    // listener applies.
                    mBinding.ivVoice.setImageResource(mTimeMillis > 3000 ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
                } else if (status == 1) {
                    mBinding.waveView.startWave();
                }
            }

            @Override
            public void error(int errorCode) {
                // Any recording error disables and deselects both send and re-record.
                recordComplete(false);
                mBinding.waveView.stopWave();
            }
        });
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        // Clears any earlier clip and timer so that ticks and the length check start fresh for
        // this recording.
        if (mListener != null) {
            mListener.onEdit();
        }
        mAudioBean = null;
        mTimeMillis = 0;
        AudioRecorderOptions options = new AudioRecorderOptions();
        // Limits the clip to 15000 ms and records it as AMR-NB.
        options.setMaxLength(15 * 1000);
        options.setEncoder(AudioEncoder.AMR_NB);
        options.setOutputFormat(AudioOutputFormat.AMR_NB);
        RecorderHelper.getmInstances().startRecord(mRootView.getContext(), options);
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_recorded);
    }

    /**
     * 停止播放语音
     */
    public void stopVoice() {
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // The recording result arrives through the completion listener registered in initRecord,
        // not from this method.
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
        RecorderHelper.getmInstances().stopRecord(mRootView.getContext());
    }

    /**
     * 录制语音的点击事件
     */
    private boolean onTouchReceive(View v, MotionEvent event) {
        // Coordinates are saved on every event so that the time listener can check the finger
        // position between moves.
        Log.e("TAG__", "MotionEvent: " + event.getAction());
        mRawX = event.getRawX();
        mRawY = event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // With no kept clip a press starts recording; with a clip it toggles playback instead.
            if (mAudioBean == null) {
                receiveStat = RECEIVE_ING;
                UmsAgentApiManager.onEvent("xqClickRecording");
                // Bounds are taken at press time, so later moves and the release are compared with
                // the icon's position at that moment.
                mRectF = calcViewScreenLocation(mBinding.ivVoice);
                startRecord();
                if (onPlayVoiceListener != null){
                    onPlayVoiceListener.isRecording();
                }
            } else {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                    if (onPlayVoiceListener != null){
                        onPlayVoiceListener.suspend();
                    }
                } else {
                    mAudioPlayer.start(mAudioBean);
                    if (onPlayVoiceListener != null){
                        onPlayVoiceListener.startPlaying();
                    }
                }
            }
            // Consuming ACTION_DOWN is what lets this view receive the following MOVE and UP
            // events.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Release only matters while recording; its position decides whether the completion
            // listener keeps or drops the clip.
            if (mAudioBean == null) {
                if (mRectF.contains(mRawX, mRawY)) {
                    receiveStat = RECEIVE_FINISH;
                } else {
                    receiveStat = RECEIVE_CANCEL;
                }
                stopRecord();

            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Updates the in/out tip at once on movement instead of waiting for the next time
            // tick.
            if (mAudioBean == null) {
                if (mRectF.contains(mRawX, mRawY)) {
                    mBinding.tvVoiceTip.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                } else {
                    mBinding.tvVoiceTip.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                }
            }
            return true;
        } else {
            // Any other action resets the tip and is not consumed.
            cancelVoice();
            Log.e("TAG__", "MotionEvent: " + event.getAction());
            return false;
        }
        return true;
    }

    /**
     * 录制完成之后
     */
    private void recordComplete(final boolean isComplete) {
        // Selection and enabled state of both buttons move together; the send handler checks
        // selection before sending.
        mBinding.tvRerecordingVoice.setSelected(isComplete);
        mBinding.tvSendVoice.setSelected(isComplete);
        mBinding.tvRerecordingVoice.setEnabled(isComplete);
        mBinding.tvSendVoice.setEnabled(isComplete);
        mBinding.ivVoice.setImageResource(isComplete ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
    }


    /**
     * Converts a view's on-screen origin and size into a rectangle, e.g. origin (100, 200) and
     * size 80x80 give (100, 200, 180, 280).
     */
    public RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    /**
     * 切换发送方式
     */
    private void changeSendWay() {
        // Toggles by the text panel's current visibility, telling the listener the mode being
        // switched to.
        if (mBinding.layoutText.getVisibility() == View.VISIBLE) {
            if (mListener != null) {
                mListener.changeSendWay(2);
            }
            mBinding.tvChange.setText("换文字回复");
            mBinding.layoutText.setVisibility(View.GONE);
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
        } else {
            if (mListener != null) {
                mListener.changeSendWay(1);
            }
            mBinding.tvChange.setText("换语音回复");
            mBinding.layoutText.setVisibility(View.VISIBLE);
            mBinding.layoutVoice.setVisibility(View.GONE);
        }
    }


    @Override
    public void refreshView() {

        // The data is the reply mode; only VOICE_AND_TEXT offers the switch button, and in that
        // mode the panels keep their current visibility.
        if (getData() == VOICE_AND_TEXT) {//兼容语音文字都有的情况
            mBinding.tvChange.setVisibility(View.VISIBLE);
        } else {
            //换回复方式
            mBinding.tvChange.setVisibility(View.GONE);
        }

        if (getData() == ONLY_VOICE) {//文字输入界面的展示
            mBinding.layoutText.setVisibility(View.GONE);
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
        } else if (getData() == ONLY_TEXT) {
            mBinding.layoutText.setVisibility(View.VISIBLE);
            mBinding.layoutVoice.setVisibility(View.GONE);
        }

        mBinding.etContent.setSelected(false);
        //限制字数不能超过
        InputFilter[] filters = {new InputFilter.LengthFilter(100)};
        mBinding.etContent.setFilters(filters);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() >= 100) {
                    mBinding.tvTextCount.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    mBinding.tvTextCount.setTextColor(Color.parseColor("#918F8F"));
                }
                // The text send button is highlighted from 2 characters onward.
                mBinding.tvSendText.setSelected(s.toString().length() >= 2 ? true : false);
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
        mBinding.ivVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return onTouchReceive(v, event);
            }
        });
        // resId 1 picks the grey shape; 0 gives the white rounded shape, which replaces the white
        // colour set on the line before.
        if (resId != 0) {
            if (resId == 1) {
                mBinding.layoutRoot.setBackgroundResource(R.drawable.shape_bg_f3f3f3_16dp_right_bottom);
            }
        } else {
            mBinding.layoutRoot.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.layoutRoot.setBackgroundResource(R.drawable.shape_bg_ffff_10dp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rerecording_voice:
                // Clearing the clip makes the next press on the icon record again instead of
                // playing.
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
            case R.id.tv_send_voice:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }

                // Sends only a clip accepted by the completion listener, and ignores a second tap
                // within 1000 ms.
                if (mListener != null && mBinding.tvSendVoice.isSelected()) {
                    if (mAudioBean != null) {
                        if (XClickUtil.isFastDoubleClick(v, 1 * 1000)) {
                            return;
                        }
                        mListener.onSendVoice(mAudioBean);
                    }
                }
                break;
            case R.id.tv_change:
                changeSendWay();
                break;
            case R.id.tv_send_text:
                if (mListener != null) {
                    // Passes the text trimmed of leading and trailing whitespace.
                    mListener.onSendText(mBinding.etContent.getText().toString().trim());
                }

                break;
            case R.id.et_content:
                if (mListener != null) {
                    // Tapping the input field reports editing, as starting a recording does.
                    mListener.onEdit();
                }
                break;


        }
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
