/*
 * Provides a reply input panel that offers either a text box or a press-and-hold voice recorder
 * with playback of the take. The Integer data picks the mode (text only, voice only, or both with
 * a switch button). Touches on the voice button drive recording through the shared RecorderHelper
 * instance. A press records the button's screen rectangle, moves update the hint by whether the
 * finger is still inside, and release inside or outside sets receiveStat to finish or cancel
 * before stopping. The completion callback keeps only takes longer than 3 s that were not
 * cancelled. Once a take is held, a press toggles playback through AudioPlayer, and the send and
 * re-record buttons pass text or the take to OnSendClickListener.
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
import com.yy.leopard.databinding.HolderFastQaVoiceBinding;
import com.yy.util.util.DateTimeUtils;

public class VoiceHolder extends BaseHolder<Integer> implements View.OnClickListener {
    //只有文字
    public static final int ONLY_TEXT = 1;
    //只有语音
    public static final int ONLY_VOICE = 2;
    //语音和文字都有
    public static final int VOICE_AND_TEXT = 3;

    /**
     * The send-text button is marked selected only from this many characters, and the input filter
     * cuts input at MAX_TEXT_LENGTH.
     */
    public static final int MIN_TEXT_LENGTH = 2;
    public static final int MAX_TEXT_LENGTH = 100;
    private HolderFastQaVoiceBinding mBinding;
    private OnSendClickListener mListener;
    private AudioBean mAudioBean;
    /**
     * Elapsed recording time in ms from the recorder's time callback. startRecord resets it to 0,
     * and it feeds the seconds shown in hints and the end-of-recording icon choice.
     */
    private int mTimeMillis;

    /**
     * Last raw screen coordinates from the touch listener; the time callback treats mRawX of 0 as
     * no touch seen yet and shows the normal hint.
     */
    private float mRawX;
    private float mRawY;
    /**
     * Returns the view's rectangle in screen coordinates so it can be compared with MotionEvent
     * raw coordinates. For example, a view at (100, 500) that is 80 by 80 gives RectF(100, 500,
     * 180, 580).
     */
    public RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }
    /**
     * Captured on ACTION_DOWN when a recording starts; stays null until the first press.
     */
    private RectF mRectF;
    private AudioPlayer mAudioPlayer;
    private int resId;

    /**
     * Set to RECEIVE_ING on press, then to RECEIVE_FINISH when released inside the button or
     * RECEIVE_CANCEL when released outside; the recorder callbacks read it to decide whether to
     * keep updating, keep the take or drop it.
     */
    private int receiveStat;
    private int RECEIVE_ING = 1;
    private int RECEIVE_FINISH = 2;
    private int RECEIVE_CANCEL = 3;

    private void initRecord() {
        //录制完的回调
        RecorderHelper.getmInstances().setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(AudioBean audioBean) {
                // Resets the hint and icon first; the success path below then replaces the hint
                // with the take's duration.
                cancelVoice();

                if (audioBean != null && receiveStat != RECEIVE_CANCEL) {
                    // Takes of 3000 ms or less are rejected and the buttons disabled; for example,
                    // 3000 is rejected and 3001 is kept.
                    if (audioBean.getLength() <= 3 * 1000) {
                        recordComplete(false);
                        UmsAgentApiManager.onEvent("xqSendFailureRecording");
                        ToolsUtil.showToast("录制时间过短");
                        return;
                    }

                    mAudioBean = audioBean;
                    recordComplete(true);
                    // The duration shown is the last value from the time callback, formatted as
                    // minutes:seconds.
                    mBinding.tvVoiceTip.setText(DateTimeUtils.format(mTimeMillis, "mm:ss"));
                } else {
                    cancelVoice();
                }
            }
        });

        //录制过程回调
        RecorderHelper.getmInstances().setTimeListener(new RecordTimeListener() {
            @Override
            public void time(int time) {
                Log.e("TAG__", "time-- " + time + "receiveStat " + receiveStat);
                mTimeMillis = time;

                // After release, later ticks only reset the idle UI instead of showing the live
                // counter.
                if (receiveStat == RECEIVE_FINISH || receiveStat == RECEIVE_CANCEL) {
                    cancelVoice();
                    return;
                }

                // Mirrors the ACTION_MOVE hint so the seconds count keeps updating while the
                // finger is held still, in the cancel style when outside the button.
                if (mRawX != 0 && !mRectF.contains(mRawX, mRawY)) {
                    Log.e("TAG", "控件外");
                    mBinding.tvVoiceTip.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                } else {
                    mBinding.tvVoiceTip.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                }

                // Stops past 15 s, matching the 15000 ms maximum set in startRecord's options.
                if (time > 15 * 1000) {
                    stopRecord();
                }
            }
        });

        //录制状态回调
        RecorderHelper.getmInstances().setStatusListener(new RecordStatusListener() {
            @Override
            public void recordStatus(int status) {
                // When recording ends, the play icon appears only if more than 3000 ms were
                // recorded, in line with the 3 s minimum in the completion callback.
                if (status == 2) {//录制结束
                    mBinding.waveView.stopWave();
                    mBinding.ivVoice.setImageResource(mTimeMillis > 3000 ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
                } else if (status == 1) {//录制开始
                    mBinding.waveView.startWave();
                }
            }

            @Override
            public void error(int i) {
                recordComplete(false);
                mBinding.waveView.stopWave();
            }
        });
    }

    /**
     * Shows the pause icon while playing and the play icon for every other status; progress
     * replaces the hint with current over total time.
     */
    private void initPlay() {
        mAudioPlayer = new AudioPlayer();
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String playPath) {
                if (status == AudioPlayStatus.PLAYING) {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_pause);
                } else {
                    mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_play);
                }
            }

            @Override
            public void onError(AudioPlayError error, String playPath) {
                ToolsUtil.showToast("播放错误");
            }
        });
        mAudioPlayer.setProgressListener(new AudioProgressListener() {
            @Override
            public void progress(int curTime, int totalTime, float movingAverage) {
                mBinding.tvVoiceTip.setText(DateTimeUtils.format(curTime, "mm:ss") + "/" + DateTimeUtils.format(totalTime, "mm:ss"));
            }
        });
    }

    /**
     * Returns the hint text, colour and icon to the idle prompt; it does not clear mAudioBean.
     */
    private void cancelVoice() {
        mBinding.tvVoiceTip.setText("按住，3s以上");
        mBinding.tvVoiceTip.setTextColor(Color.parseColor("#666666"));
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
    }

    @Override
    public View initView() {
        // Binding and recorder and player listeners are set up here, so initView has to run before
        // refreshView and before any touch.
        mBinding = BaseHolder.inflate(R.layout.holder_fast_qa_voice);
        initRecord();
        initPlay();
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // The switch button appears only in mode 3; in that mode neither layout's visibility is
        // changed here, so the layout defaults decide which input shows first.
        mBinding.tvChange.setVisibility(getData() == VOICE_AND_TEXT ? View.VISIBLE : View.GONE);
        if (getData() == ONLY_VOICE) {
            mBinding.layoutText.setVisibility(View.GONE);
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
        } else if (getData() == ONLY_TEXT) {
            mBinding.layoutText.setVisibility(View.VISIBLE);
            mBinding.layoutVoice.setVisibility(View.GONE);
        }
        mBinding.etContent.setSelected(false);
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_TEXT_LENGTH)};
        mBinding.etContent.setFilters(filters);
        // Updates the counter on each edit: it turns red once the text reaches 100 characters, and
        // the send button becomes selected from 2 characters, so "a" leaves it unselected and "ab"
        // selects it.
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= MAX_TEXT_LENGTH) {
                    mBinding.tvTextCount.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    mBinding.tvTextCount.setTextColor(Color.parseColor("#918F8F"));
                }
                mBinding.tvSendText.setSelected(s.toString().length() >= MIN_TEXT_LENGTH);
                mBinding.tvTextCount.setText("最少输入" + MIN_TEXT_LENGTH + "字(" + s.toString().length() + "/" + MAX_TEXT_LENGTH + ")");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvTextCount.setText("最少输入" + MIN_TEXT_LENGTH + "字(0/" + MAX_TEXT_LENGTH + ")");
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

        // Background: 1 gives the rounded background, 0 gives the image background (the white
        // colour is then replaced by it), and any other value leaves the background unchanged.
        if (resId != 0) {
            if (resId == 1) {
                mBinding.layoutContent.setBackgroundResource(R.drawable.shape_bg_f3f3f3_16dp_right_bottom);
            }
        } else {
            mBinding.layoutContent.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.layoutContent.setBackgroundResource(R.mipmap.bg_holder_voice_text);
        }
    }

    /**
     * Returns true for down, up, cancel and move so the view keeps receiving the whole gesture;
     * any other action resets the idle UI and returns false.
     */
    private boolean onTouchReceive(View v, MotionEvent event) {
        Log.e("TAG__", "MotionEvent: " + event.getAction());
        mRawX = event.getRawX();
        mRawY = event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // With no take held a press starts recording; with a take held it toggles playback
            // instead.
            if (mAudioBean == null) {
                receiveStat = RECEIVE_ING;
                UmsAgentApiManager.onEvent("xqClickRecording");

                // The rectangle is taken at press time so later moves and the time callback
                // compare against the button's position at that moment.
                mRectF = calcViewScreenLocation(mBinding.ivVoice);
                startRecord();
                if (onPlayVoiceListener != null) {
                    onPlayVoiceListener.isRecording();
                }
            } else {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                    if (onPlayVoiceListener != null) {
                        onPlayVoiceListener.suspend();
                    }
                } else {
                    mAudioPlayer.start(mAudioBean);
                    if (onPlayVoiceListener != null) {
                        onPlayVoiceListener.startPlaying();
                    }
                }
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Release matters only while recording. receiveStat is set before stopRecord so the
            // recorder callbacks, which read it, know whether to keep or discard the take.
            if (mAudioBean == null) {
                if (mRectF.contains(mRawX, mRawY)) {
                    receiveStat = RECEIVE_FINISH;
                } else {
                    receiveStat = RECEIVE_CANCEL;
                }
                stopRecord();
            }

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Only updates the hint; cancelling is decided at release, not while moving.
            if (mAudioBean == null) {
                if (mRectF.contains(mRawX, mRawY)) {
                    mBinding.tvVoiceTip.setText("滑出按钮取消 " + mTimeMillis / 1000 + "s");
                } else {
                    mBinding.tvVoiceTip.setText(Html.fromHtml("<font color='#FF16B5'>松手取消发送 " + mTimeMillis / 1000 + "s</font>"));
                }
            }
            return true;
        } else {
            cancelVoice();
            Log.e("TAG__", "MotionEvent: " + event.getAction());
        }

        return false;
    }

    /**
     * Notifies onEdit, discards any previous take and resets the timer, then records AMR-NB audio
     * capped at 15000 ms.
     */
    private void startRecord() {
        if (mListener != null) {
            mListener.onEdit();
        }
        mAudioBean = null;
        mTimeMillis = 0;
        AudioRecorderOptions options = new AudioRecorderOptions();
        options.setMaxLength(15000);
        options.setEncoder(AudioEncoder.AMR_NB);
        options.setOutputFormat(AudioOutputFormat.AMR_NB);
        RecorderHelper.getmInstances().startRecord(mRootView.getContext(), options);
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_recorded);
    }

    /**
     * Only resets the icon and stops the recorder; keeping or rejecting the take happens in the
     * recorder's completion callback.
     */
    public void stopRecord() {
        mBinding.ivVoice.setImageResource(R.mipmap.icon_fast_qa_voice_normal);
        RecorderHelper.getmInstances().stopRecord(mRootView.getContext());
    }

    /**
     * Does nothing if the player was never created or is not playing.
     */
    public void stopVoice() {
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Success enables and selects both the send and re-record buttons and shows the play icon;
     * failure disables them and shows the normal icon.
     */
    private void recordComplete(boolean isSuccess) {
        mBinding.tvRerecordingVoice.setSelected(isSuccess);
        mBinding.tvSendVoice.setSelected(isSuccess);
        mBinding.tvRerecordingVoice.setEnabled(isSuccess);
        mBinding.tvSendVoice.setEnabled(isSuccess);
        mBinding.ivVoice.setImageResource(isSuccess ? R.mipmap.icon_fast_qa_voice_play : R.mipmap.icon_fast_qa_voice_normal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_content://文字编辑
                if (mListener != null) {
                    mListener.onEdit();
                }
                break;
            case R.id.tv_change://切换输入方式
                changeSendWay();
                break;
            case R.id.tv_rerecording_voice://重新录制
                // Clearing the take makes the next press on the voice button start a new recording
                // instead of playback.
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
            case R.id.tv_send_text://发送文字
                if (mListener != null) {
                    mListener.onSendText(mBinding.etContent.getText().toString().trim());
                }
                break;
            case R.id.tv_send_voice://发送语音
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                // Sends only after a successful take, when the send button is selected and
                // mAudioBean is set; a click that XClickUtil reports as a fast double click within
                // the 1000 ms window is ignored.
                if (mListener != null && mBinding.tvSendVoice.isSelected() && mAudioBean != null) {
                    if (XClickUtil.isFastDoubleClick(v, 1000L)) {
                        return;
                    }
                    mListener.onSendVoice(mAudioBean);
                }
                break;
        }
    }

    /**
     * 发送方式切换
     */
    private void changeSendWay() {
        // Chooses the direction from the current visibility and reports 2 for voice and 1 for
        // text, the same values as ONLY_VOICE and ONLY_TEXT.
        if (mBinding.layoutText.getVisibility() == View.VISIBLE) {//切换为语音回复
            if (mListener != null) {
                mListener.changeSendWay(2);
            }
            mBinding.tvChange.setText("换文字回复");
            mBinding.layoutText.setVisibility(View.GONE);
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
        } else {//切换为文字回复
            if (mListener != null) {
                mListener.changeSendWay(1);
            }
            mBinding.tvChange.setText("换语音回复");
            mBinding.layoutText.setVisibility(View.VISIBLE);
            mBinding.layoutVoice.setVisibility(View.GONE);
        }
    }

    public int getResId() {
        return resId;
    }

    /**
     * 设置背景样式：0 为默认背景图，1 为圆角底色背景
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * Optional; every call site checks it for null before use.
     */
    private OnPlayVoiceListener onPlayVoiceListener;

    public void setOnPlayVoiceListener(OnPlayVoiceListener onPlayVoiceListener) {
        this.onPlayVoiceListener = onPlayVoiceListener;
    }

    public OnPlayVoiceListener getOnPlayVoiceListener() {
        return onPlayVoiceListener;
    }

    /**
     * Callbacks for the host; onEdit fires both on a text-box click and at the start of each
     * recording.
     */
    public interface OnSendClickListener {
        void onEdit();// 点击文字编辑或开始录制

        void changeSendWay(int type);//切换发送方式回调

        void rerecording();//点击重新录制

        void onSendText(String text);//发送文字消息

        void onSendVoice(AudioBean voice);//发送语音消息
    }

    public interface OnPlayVoiceListener {
        void isRecording();       //正在录制

        void startPlaying();      //开始播放

        void suspend();//暂停
    }

}
