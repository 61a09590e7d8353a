/*
 * Shows a reply panel where the user either holds a button to record a voice answer of more than 3
 * seconds (up to 30), plays it back and sends or re-records it, or types a text answer with a
 * 15-character minimum. The holder's Integer data picks the mode: voice only, text only, or both
 * with a switch button. Touch handling on the voice button sets receiveStat and the finger
 * position; the recorder singleton's completion, time and status listeners read them to decide
 * between keeping, rejecting or cancelling a recording. initView must run before refreshView,
 * since refreshView and every listener use mBinding, and results go out through
 * OnSendClickListener.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.graphics.Color;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Html;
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
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFastQaVoiceBinding;
import com.yy.util.util.DateTimeUtils;

public class VoiceHolderForAboutMe extends BaseHolder<Integer> implements View.OnClickListener {

    /**
     * 仅文字回复
     */
    public static final int ONLY_TEXT = 1;

    /**
     * 仅语音回复
     */
    public static final int ONLY_VOICE = 2;

    /**
     * 文字和语音回复
     */
    public static final int VOICE_AND_TEXT = 3;

    private HolderFastQaVoiceBinding mBinding;
    /**
     * Gesture states written by onTouchReceive and read by the recorder callbacks; receiveStat
     * starts at 0, which matches none of them, so the time listener updates the tip before any
     * touch.
     */
    private int RECEIVE_ING = 1;
    private int RECEIVE_FINISH = 2;
    private int RECEIVE_CANCEL = 3;
    private int receiveStat;
    private OnSendClickListener mListener;
    private AudioBean mAudioBean;
    private AudioPlayer mAudioPlayer;
    /**
     * On-screen bounds of the voice button, captured at ACTION_DOWN before recording starts and
     * compared with raw touch coordinates.
     */
    private RectF mRectF;
    /**
     * Latest elapsed time from the recorder's time callback; onComplete shows this value rather
     * than the AudioBean length.
     */
    private int mTimeMillis;
    /**
     * Last raw touch position, refreshed on every touch event so the time callback can tell
     * whether the finger is still over the button.
     */
    private float mRawX;
    private float mRawY;
    /**
     * Idle hint, replaceable through setTips and restored by cancelVoice and refreshView.
     */
    private String tips = "按住，3s以上";
    /**
     * Background choice for refreshView: 0 gives white, 1 gives the rounded grey drawable, any
     * other value leaves the background unchanged.
     */
    private int resId;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_fast_qa_voice);
        initRecord();
        initPlay();
        return mBinding.getRoot();
    }

    private void initPlay() {
        mAudioPlayer = new AudioPlayer();
        // Only the PLAYING status shows the pause icon; any other status shows the play icon.
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus audioPlayStatus, String s) {
                if (audioPlayStatus == AudioPlayStatus.PLAYING) {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_pause);
                } else {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_play);
                }
            }

            @Override
            public void onError(AudioPlayError audioPlayError, String s) {
                ToolsUtil.showToast("播放错误");
            }
        });
        mAudioPlayer.setProgressListener(new AudioProgressListener() {
            @Override
            public void progress(int ms, int i1, float v) {
                Log.e("TAG", "current:" + ms);
                // Shows position and total duration, each formatted with the pattern mm:ss,
                // separated by a slash.
                mBinding.tvTip.setText(DateTimeUtils.format(ms, "mm:ss") + "/" + DateTimeUtils.format(i1, "mm:ss"));
            }
        });
    }

    private void initRecord() {
        RecorderHelper.getmInstances().setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(AudioBean audioBean) {
                // Resets the tip and icon first, so each branch below starts from the idle look.
                cancelVoice();
                if (audioBean != null && receiveStat != RECEIVE_CANCEL) {
                    // The limit is inclusive: a recording of exactly 3000 ms is rejected as too
                    // short and the send and re-record buttons stay disabled.
                    if (audioBean.getLength() <= 3000) {
                        recordComplete(false);
                        UmsAgentApiManager.onEvent("xqSendFailureRecording");
                        ToolsUtil.showToast("录制时间过短");
                    } else {
                        // Storing the bean makes the next ACTION_DOWN play it instead of recording
                        // again.
                        mAudioBean = audioBean;
                        recordComplete(true);
                        mBinding.tvTip.setText(DateTimeUtils.format(mTimeMillis, "mm:ss"));
                    }
                } else {
                    cancelVoice();
                }
            }
        });
        RecorderHelper.getmInstances().setTimeListener(new RecordTimeListener() {
            @Override
            public void time(int millisecond) {
                Log.e("TAG__", "time-- " + millisecond + "receiveStat " + receiveStat);
                mTimeMillis = millisecond;
                if (receiveStat != RECEIVE_FINISH && receiveStat != RECEIVE_CANCEL) {
                    // An X of exactly 0 is taken as having no touch position yet, so the normal
                    // hint is shown.
                    if (mRawX == 0) {
                        // Seconds come from integer division, so 2999 ms reads as 2s.
                        mBinding.tvTip.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                    } else {
                        if (mRectF != null && mRectF.contains(mRawX, mRawY)) {
                            mBinding.tvTip.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                        } else {
                            Log.e("TAG", "控件外");
                            mBinding.tvTip.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                        }
                    }
                    // Stops the recorder here once past 30 seconds, alongside the 30000 ms maximum
                    // set in startRecord.
                    if (mTimeMillis > 30*1000) {
                        stopRecord();
                    }
                } else {
                    // Once the finger is lifted (finish or cancel), later ticks only keep the idle
                    // look.
                    cancelVoice();
                }
            }
        });
        RecorderHelper.getmInstances().setStatusListener(new RecordStatusListener() {
            @Override
            public void recordStatus(int i) {
                // 1: recording started, 2: recording stopped
                if (i == 1) {
                    mBinding.waveView.startWave();
                } else if (i == 2) {
                    mBinding.waveView.stopWave();
                    // Uses the same 3000 ms limit as onComplete to choose between the play icon
                    // and the idle icon.
                    mBinding.ivVoice.setImageResource(mTimeMillis > 3000 ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
                }
            }

            @Override
            public void error(int errorCode) {
                // A recorder error disables sending and re-recording, as a too-short recording
                // does.
                recordComplete(false);
                mBinding.waveView.stopWave();
            }
        });
    }

    private boolean onTouchReceive(View v, MotionEvent event) {
        Log.e("TAG__", "MotionEvent: " + event.getAction());
        mRawX = event.getRawX();
        mRawY = event.getRawY();

        // With no recording yet, a press starts recording; with one stored, a press toggles
        // playback.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mAudioBean == null) {
                receiveStat = RECEIVE_ING;
                UmsAgentApiManager.onEvent("xqClickRecording");
                mRectF = calcViewScreenLocation(mBinding.ivVoice);
                startRecord();
            } else {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                } else {
                    mAudioPlayer.start(mAudioBean);
                }
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mAudioBean == null) {
                // mRectF comes from the ACTION_DOWN of the same gesture; lifting inside the button
                // keeps the recording, lifting outside cancels it.
                if (mRectF.contains(mRawX, mRawY)) {
                    receiveStat = RECEIVE_FINISH;
                } else {
                    receiveStat = RECEIVE_CANCEL;
                }
                // receiveStat is set before stopping so the completion callback sees the final
                // choice.
                stopRecord();
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mAudioBean == null) {
                if (mRectF.contains(mRawX, mRawY)) {
                    mBinding.tvTip.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                } else {
                    mBinding.tvTip.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                }
            }
            return true;
        } else {
            // Any other action resets to idle and returns false, leaving the event unconsumed.
            cancelVoice();
            Log.e("TAG__", "MotionEvent: " + event.getAction());
            return false;
        }
    }

    /**
     * Resets the icon and stops the recorder; the result arrives later through the completion
     * listener set in initRecord.
     */
    public void stopRecord() {
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
        RecorderHelper.getmInstances().stopRecord(mRootView.getContext());
    }

    /**
     * Stops what is playing; the player is kept, so the send, re-record and voice buttons still
     * work afterwards.
     */
    public void stopPlayVoice() {
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_voice://发送语音
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                // Sending needs the button selected, which only recordComplete(true) does, plus a
                // stored recording.
                if (mListener != null && mBinding.tvSendVoice.isSelected() && mAudioBean != null) {
                    mListener.onSendVoice(mAudioBean);
                }
                break;
            case R.id.tv_rerecording_voice://重新录制
                // Clearing the bean makes the next press on the voice button record again.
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
            case R.id.et_content:
                if (mListener != null) {
                    mListener.onEdit();
                }
                break;
            case R.id.tv_change: //切换文字和语音回复
                changeSendWay();
                break;
            case R.id.tv_send_text:
                if (mListener != null) {
                    // The text is trimmed; the 15-character rule only changes the button's
                    // selected look, and this call passes the text whatever its length.
                    mListener.onSendText(mBinding.etContent.getText().toString().trim());
                }
                break;
        }
    }



    /**
     * Idle look: hint text in grey and the normal microphone icon.
     */
    private void cancelVoice() {
        mBinding.tvTip.setText(tips);
        mBinding.tvTip.setTextColor(Color.parseColor("#666666"));
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
    }


    /**
     * Drives both selected and enabled state, so the send and re-record buttons look and act ready
     * only after a valid recording.
     */
    private void recordComplete(boolean recordComplete) {
        mBinding.tvRerecordingVoice.setSelected(recordComplete);
        mBinding.tvSendVoice.setSelected(recordComplete);
        mBinding.tvRerecordingVoice.setEnabled(recordComplete);
        mBinding.tvSendVoice.setEnabled(recordComplete);
        mBinding.ivVoice.setImageResource(recordComplete ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
    }

    private void startRecord() {
        if (mListener != null) {
            // Tells the listener editing began, as tapping the text field does.
            mListener.onEdit();
        }
        // Clears the previous recording and time so the callbacks start from zero.
        mAudioBean = null;
        mTimeMillis = 0;
        //你可以选择你自己的录音编码和格式
        AudioRecorderOptions options = new AudioRecorderOptions();
        options.setMaxLength(30000);
        options.setEncoder(AudioEncoder.AMR_NB);
        options.setOutputFormat(AudioOutputFormat.AMR_NB);
        RecorderHelper.getmInstances().startRecord(mRootView.getContext(), options);
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_recorded);
    }

    /**
     * Screen coordinates match MotionEvent raw coordinates; for example a 120x120 view at (100,
     * 800) gives RectF(100, 800, 220, 920).
     */
    public RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    @Override
    public void refreshView() {
        // A recording set through setmAudioBean is shown ready to send with its own length.
        if (mAudioBean != null) {
            recordComplete(true);
            mBinding.tvTip.setText(DateTimeUtils.format(mAudioBean.getLength(), "mm:ss"));
        } else {
            mBinding.tvTip.setText(tips);
        }

        mBinding.tvChange.setVisibility(getData() == VOICE_AND_TEXT ? View.VISIBLE : View.GONE);
        // For ONLY_VOICE the voice layout is shown, and for ONLY_TEXT the text layout is shown.
        // VOICE_AND_TEXT leaves the layout visibility as it already is.
        if (getData() == ONLY_VOICE) {
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
            mBinding.layoutText.setVisibility(View.GONE);
        } else if (getData() == ONLY_TEXT) {
            mBinding.layoutVoice.setVisibility(View.GONE);
            mBinding.layoutText.setVisibility(View.VISIBLE);
        }

        mBinding.etContent.setSelected(false);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selected from 15 characters; for example 14 characters leave it unselected while
                // the counter reads 14.
                mBinding.tvSendText.setSelected(s.toString().length() >= 15);
                mBinding.tvCount.setText("最少输入15字  目前：" + s.toString().length());
            }
        });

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

        if (resId != 0) {
            if (resId == 1) {
                mBinding.rootLayout.setBackgroundResource(R.drawable.shape_bg_f3f3f3_16dp_right_bottom);
            }
        } else {
            mBinding.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Lets the caller read the current recording, or null when none is kept.
     */
    public AudioBean getmAudioBean() {
        return mAudioBean;
    }

    /**
     * Lets the caller restore a recording; refreshView then shows it as ready and a press plays
     * it.
     */
    public void setmAudioBean(AudioBean mAudioBean) {
        this.mAudioBean = mAudioBean;
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.mListener = listener;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Callbacks for the parent: rerecording after a reset, onSendVoice with the kept recording,
     * onEdit when recording starts or the text field is tapped, changeSendWay with ONLY_TEXT or
     * ONLY_VOICE, and onSendText with the trimmed text.
     */
    public interface OnSendClickListener {
        void rerecording();

        void onSendVoice(AudioBean audioBean);

        void onEdit();

        void changeSendWay(int sendWay);

        void onSendText(String content);
    }

    /**
     * 切换语音和文字回复
     */
    private void changeSendWay() {
        // Visibility of the voice layout decides the direction. The listener receives the mode
        // constant for the layout being switched to, and the button offers the other one.
        if (mBinding.layoutVoice.getVisibility() == View.VISIBLE) {
            if (mListener != null) {
                mListener.changeSendWay(ONLY_TEXT);
            }
            mBinding.tvChange.setText("换语音回复");
            mBinding.layoutVoice.setVisibility(View.GONE);
            mBinding.layoutText.setVisibility(View.VISIBLE);
        } else {
            if (mListener != null) {
                mListener.changeSendWay(ONLY_VOICE);
            }
            mBinding.tvChange.setText("换文字回复");
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
            mBinding.layoutText.setVisibility(View.GONE);
        }
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

}
