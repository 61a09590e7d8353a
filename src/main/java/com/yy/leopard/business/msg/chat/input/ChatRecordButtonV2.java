/*
 * A press-and-hold voice record button. A press starts a recording through the shared
 * RecorderHelper instance and a once-per-second Rx timer. Dragging above the view marks the
 * gesture for cancel, and lifting the finger either cancels or stops. The timer reports elapsed
 * seconds and the cancel state to RecordEventListener and forces a stop at 60 seconds. When the
 * helper reports the finished audio, the callback reports a cancel, reports a too-short clip, or
 * passes on the file path with its rounded length in seconds. The status field is shared by the
 * touch handler, the timer and the completion callback, and it decides which path runs.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.record.inters.OnCompleteListener;
import com.example.audiorecorder.record.options.AudioEncoder;
import com.example.audiorecorder.record.options.AudioOutputFormat;
import com.example.audiorecorder.record.options.AudioRecorderOptions;
import com.orhanobut.logger.Logger;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

import com.yy.leopard.bizutils.UIUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * 录音按钮
 */
public class ChatRecordButtonV2 extends AppCompatTextView {
    public static final int RECORD_TIME_SHORT = 2;
    public static final int RECORD_TIME_OUT = 3;
    /**
     * status holds SLIDE_UP_TO_CANCEL (0, recording normally), RELEASE_TO_CANCEL (1, finger above
     * the view) or RECORD_TIME_OUT (3, the timer already ended the recording); the completion
     * callback compares status with the literal 1, so these values must stay as they are.
     */
    public static final int SLIDE_UP_TO_CANCEL = 0;
    public static final int RELEASE_TO_CANCEL = 1;
    /**
     * In milliseconds, compared in stopRecord with the time since the press.
     */
    private static final int MIN_INTERVAL_TIME = 1000; // 1s
    /**
     * In seconds, unlike MIN_INTERVAL_TIME, and compared with the timer's tick index rather than
     * with a clock.
     */
    private static final int MAX_INTERVAL_TIME = 60; // 60s
    public static int BACK_IDLE = R.mipmap.icon_chat_input_record;
    public static int BACK_RECORDING = R.mipmap.icon_chat_input_record_pressed;
    private long startTime; // 记录按下的时间
    private int status;
    /**
     * Whole seconds elapsed in the current recording, reset on each press and sent with every
     * onRecording call.
     */
    private int mCTime;
    private OnRecordCancelListener mCancelListener;
    //录音结束监听
    private RecordEventListener recordEventListener;
    /**
     * Subscription of the running timer, set in onSubscribe; stopRecord disposes it so ticks stop
     * after a recording ends.
     */
    public Disposable disposable;

    public ChatRecordButtonV2(Context context) {
        super(context);
        init(context, null);
    }


    public ChatRecordButtonV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatRecordButtonV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AssistantVoiceText);
        arr.recycle();
        setBackgroundResource(BACK_IDLE);
    }

    /**
     * Goes through stopRecord, so a cancel within the first second can also report
     * RECORD_TIME_SHORT before RELEASE_TO_CANCEL is reported here.
     */
    private void cancelVoice() {
        stopRecord();
        setBackgroundResource(BACK_IDLE);
        ToolsUtil.showToast("取消录音");
        if (mCancelListener != null) {
            mCancelListener.onCancelRecord(RELEASE_TO_CANCEL);
        }
    }

    private void initRecord() {
        // A new completion listener is set on the shared helper on every press, replacing the
        // previous one; it reads status at completion time, not at press time.
        RecorderHelper.getmInstances().setCompleteListener(new OnCompleteListener() {

            @Override
            public void onComplete(AudioBean bean) {
                if (status == 1) {
                    if (mCancelListener != null) {
                        mCancelListener.onCancelRecord(RELEASE_TO_CANCEL);
                    }
                    return;
                }

                // The length is in milliseconds, and up to 2000 counts as too short, which is
                // stricter than the 1 s check in stopRecord.
                if (bean.getLength() <= 2000) {
                    ToolsUtil.showToast("录制时间过短");
                    if (mCancelListener != null) {
                        mCancelListener.onCancelRecord(RECORD_TIME_SHORT);
                    }
                } else {
                    // Rounds to whole seconds: 2600 ms gives 3, 2400 ms gives 2.
                    int time = Math.round(bean.getLength() * 1.0f / 1000.0f);
                    if (recordEventListener != null) {
                        recordEventListener.onFinishedRecord(bean.getPath(), time);
                    }
                }
            }
        });
    }

    private void initView() {
        mCTime = 0;
        // First tick after one second; ticks are delivered on the main thread, so listeners and
        // the view can be touched in onNext.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The tick index starts at 0, so the n-th tick reports n seconds.
                        mCTime = aLong.intValue() + 1;
                        if (recordEventListener != null) {
                            recordEventListener.onRecording(mCTime, status);
                        }
                        // With MAX_INTERVAL_TIME of 60 this fires on tick 59, the 60th second.
                        // Setting RECORD_TIME_OUT afterwards makes later MOVE events ignored and
                        // the following UP only reset status.
                        if (aLong >= MAX_INTERVAL_TIME - 1) {
                            if (status == 1) {
                                Logger.i("RecordButton", "up-cancel");
                                cancelVoice();
                            } else {
                                Logger.i("RecordButton", "finlish");
                                stopRecord();
                            }
                            status = RECORD_TIME_OUT;
                        } else if (aLong >= MAX_INTERVAL_TIME - 5) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        if (recordEventListener != null) {
            recordEventListener.onStartRecord();
        }

    }

    /**
     * Order matters: status is reset so the new press is not treated as cancelled, and the
     * completion listener is set before recording starts so this button receives the result.
     */
    private void startRecordNew() {
        status = SLIDE_UP_TO_CANCEL;
        startTime = System.currentTimeMillis();
        setBackgroundResource(BACK_RECORDING);
        initRecord();
        AudioRecorderOptions options = new AudioRecorderOptions();
        options.setMaxLength(300000);
        options.setEncoder(AudioEncoder.AMR_NB);
        options.setOutputFormat(AudioOutputFormat.AMR_NB);
        RecorderHelper.getmInstances().startRecord(getContext(), options);
        initView();

    }

    public int getColor(int id) {
        return getContext().getResources().getColor(id);
    }

    /**
     * Centers the left drawable and the text together by shifting the canvas by half the free
     * width: width 300, text 100, drawable 40 and padding 10 give a body of 150 and a shift of 75.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            Drawable drawable = drawables[0];
            if (drawable != null) {
                float textWidth = this.getPaint().measureText(this.getText().toString());
                int drawablePadding = this.getCompoundDrawablePadding();
                int drawableWidth = drawable.getIntrinsicWidth();
                float bodyWidth = textWidth + (float) drawableWidth + drawablePadding;
                canvas.translate((this.getWidth() - bodyWidth) / 2.0F, 0.0F);
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is not masked, so multi-touch pointer actions match no case and are only
        // consumed.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Logger.i("RecordButton", "down");
                startRecordNew();
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.i("RecordButton", "move");
                if (status != RECORD_TIME_OUT) {
                    // A negative y means the finger is above the top edge of the button.
                    if (event.getY() < 0) {
                        status = RELEASE_TO_CANCEL;
                        if (recordEventListener != null) {
                            recordEventListener.onRecording(mCTime, status);
                        }
                    } else {
                        status = SLIDE_UP_TO_CANCEL;
                        if (recordEventListener != null) {
                            recordEventListener.onRecording(mCTime, status);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Logger.i("RecordButton", "up");
                // The timer already ended this recording, so the release only readies status for
                // the next press.
                if (status == RECORD_TIME_OUT) {
                    status = SLIDE_UP_TO_CANCEL;
                    break;
                }
                if (status == RELEASE_TO_CANCEL) {
                    Logger.i("RecordButton", "up-cancel");
                    cancelVoice();
                } else {
                    Logger.i("RecordButton", "finlish");
                    stopRecord();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                Logger.i("RecordButton", "move");
                // Status is set before cancelling so the completion callback treats the clip as
                // cancelled.
                status = RELEASE_TO_CANCEL;
                cancelVoice();
                break;
        }
        // Always consumes the event, so the view keeps getting the MOVE and UP events of the
        // gesture.
        return true;
    }

    public void setOnCancelListener(OnRecordCancelListener listener) {
        this.mCancelListener = listener;
    }

    public void setRecordEventListener(RecordEventListener recordEventListener) {
        this.recordEventListener = recordEventListener;
    }

    /**
     * Ends the timer and the recorder. Held under 1000 ms (for example 800 ms), it also reports
     * RECORD_TIME_SHORT and shows a prompt. Longer clips are left to the completion callback.
     */
    public void stopRecord() {
        if (disposable != null) {
            disposable.dispose();
        }
        RecorderHelper.getmInstances().stopRecord(UIUtils.getContext());
        setBackgroundResource(BACK_IDLE);
        long intervalTiem = System.currentTimeMillis() - startTime;
        if (intervalTiem < MIN_INTERVAL_TIME) {//时间太短取消录音
            if (mCancelListener != null) {
                mCancelListener.onCancelRecord(RECORD_TIME_SHORT);
            }
            ToolsUtil.showToast(getContext().getString(R.string.chat_record_button_pleaseSayMore));
        }
    }

    public interface OnRecordCancelListener {
        void onCancelRecord(int mode);//1:上滑取消；2：时间太短
    }

    /**
     * 录音结束监听
     */

    public interface RecordEventListener {
        /**
         * 开始录制语音
         */
        void onStartRecord();

        /**
         * 录制语音中
         *
         * @param recordTime  录制时间 秒为单位
         * @param cancelState 是否处于取消状态 1：取消，0：没取消
         */
        void onRecording(int recordTime, int cancelState);

        /**
         * 录制完成
         *
         * @param filePath 语音地址
         * @param duration 时间
         */
        void onFinishedRecord(String filePath, int duration);
    }
}
