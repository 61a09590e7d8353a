/*
 * Press-and-hold voice recording button for the chat input. A touch down starts the shared
 * RecorderHelper with a 60-second AMR-NB limit, shows a centered indicator dialog and starts a
 * one-second Rx timer. Moving above the button's top edge switches to cancel mode, and lifting the
 * finger either stops and keeps the clip or cancels it. The recorder's complete listener then uses
 * the shared status field to report a cancel, a too-short clip, or a finished clip with its path
 * and rounded seconds. Volume readings pick one of six images through a Handler, and the timer
 * shows a countdown near the end and ends the recording itself at the limit.
 */
package com.yy.leopard.business.msg.chat.input;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.record.inters.OnCompleteListener;
import com.example.audiorecorder.record.inters.RecordStatusListener;
import com.example.audiorecorder.record.inters.RecordTimeListener;
import com.example.audiorecorder.record.inters.RecordVolumeListener;
import com.example.audiorecorder.record.options.AudioEncoder;
import com.example.audiorecorder.record.options.AudioOutputFormat;
import com.example.audiorecorder.record.options.AudioRecorderOptions;
import com.orhanobut.logger.Logger;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

import com.yy.leopard.bizutils.UIUtils;

import io.reactivex.schedulers.Schedulers;

public class ChatRecordButton extends AppCompatTextView {
    /**
     * These two are static and reassigned in every init, so the background pair chosen by the most
     * recently initialized button applies to all instances.
     */
    public static int BACK_RECORDING = R.drawable.shape_input_voice_bg_pressed;
    public static int BACK_IDLE = R.drawable.shape_input_voice_bg;
    public static final int SLIDE_UP_TO_CANCEL = 0;       //手指滑至语音按钮之上
    public static final int RELEASE_TO_CANCEL = 1;        //手指滑至语音按钮之外-取消录制
    public static final int RECORD_TIME_SHORT = 2;        //录制的时间过短
    public static final int RECORD_TIME_OUT = 3;          //录制的时间过长

    /**
     * Compared with the clip length in milliseconds, so clips of 2000 ms or less are rejected as
     * too short.
     */
    private static final int MIN_INTERVAL_TIME = 2000;
    /**
     * Counted in one-second timer ticks, so the timer ends the recording on its 60th tick.
     */
    private static final int MAX_INTERVAL_TIME = 60;
    /**
     * Indexed by the volume level 0 to 5 computed in the volume listener.
     */
    private static int[] recordImageIds = new int[]{
            R.mipmap.lcim_record_icon_voice0,
            R.mipmap.lcim_record_icon_voice1,
            R.mipmap.lcim_record_icon_voice2,
            R.mipmap.lcim_record_icon_voice3,
            R.mipmap.lcim_record_icon_voice4,
            R.mipmap.lcim_record_icon_voice5
    };

    private OnRecordCancelListener mCancelListener;
    /**
     * Shared by the touch handler, the timer and the complete listener; RECORD_TIME_OUT persists
     * until the next ACTION_DOWN, so later moves leave it alone and the final UP does not stop a
     * second time.
     */
    private int status = 0;
    private Dialog recordIndicator;
    private ImageView imageView;
    private TextView textView, recordTime, tvSurplusTime;
    private View view;
    private RecordEventListener recordEventListener;
    private Handler volumeHandler;
    /**
     * Holds the running timer subscription so stopRecord can end it; replaced on each start.
     */
    public Disposable disposable;
    private boolean isAssistant;

    public ChatRecordButton(Context context) {
        super(context);
        init(context, null);
    }

    public ChatRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes
                (attrs, R.styleable.AssistantVoiceText);
        // Index 0 is the first attribute of the AssistantVoiceText styleable; it falls back to
        // false when absent or when no attrs are given.
        isAssistant = typedArray.getBoolean(0, false);
        typedArray.recycle();
        volumeHandler = new ShowVolumeHandler();
        if (isAssistant) {
            BACK_RECORDING = R.mipmap.icon_assistant_btn_bg_pressed;
            BACK_IDLE = R.mipmap.icon_assistant_btn_bg;
        } else {
            BACK_RECORDING = R.drawable.shape_input_voice_bg_pressed;
            BACK_IDLE = R.drawable.shape_input_voice_bg;
        }
        setBackgroundResource(BACK_IDLE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Shifts the canvas so text and left drawable are centered as one block: a 300-pixel view
        // with 100 pixels of text, a 40-pixel drawable and 10 pixels of padding is moved by (300 -
        // 150) / 2 = 75; without a left drawable nothing moves.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.i("RecordButton", "down");
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.i("RecordButton", "move");
                if (status != RECORD_TIME_OUT) {
                    // Y is relative to the button, so a negative value means the finger is above
                    // its top edge.
                    if (event.getY() < 0) {
                        status = RELEASE_TO_CANCEL;
                    } else {
                        status = SLIDE_UP_TO_CANCEL;
                    }
                }
                setTextViewByStatus();
                break;
            case MotionEvent.ACTION_CANCEL: //取消则直接结束录音
                Logger.i("RecordButton", "move");
                status = RELEASE_TO_CANCEL;
                cancelRecord();
                break;
            case MotionEvent.ACTION_UP:
                Logger.i("RecordButton", "up");
                if (status != RECORD_TIME_OUT) {
                    if (status == RELEASE_TO_CANCEL) {
                        Logger.i("RecordButton", "up-cancel");
                        cancelRecord();
                    } else {
                        Logger.i("RecordButton", "finlish");
                        stopRecord();
                    }
                }
                break;

        }
        // Returning true for every action keeps this view receiving the rest of the gesture's MOVE
        // and UP events.
        return true;
    }

    private void cancelRecord() {
        // Cancelling still stops the recorder, so the complete listener fires. It then sees
        // RELEASE_TO_CANCEL and reports the cancel again.
        stopRecord();
        ToolsUtil.showToast("取消录音");
        if (mCancelListener != null) {
            mCancelListener.onCancelRecord(RELEASE_TO_CANCEL);
        }

    }

    /**
     * The dialog and its views are built once and reused; each start resets the visibility that
     * the countdown changes.
     */
    private void initRecordDialog() {
        if (recordIndicator == null) {
            recordIndicator = new Dialog(getContext(), R.style.lcim_record_dialog_style);
            view = inflate(getContext(), R.layout.chat_record_layout, null);

            imageView = view.findViewById(R.id.imageView);
            textView = view.findViewById(R.id.textView);
            recordTime = view.findViewById(R.id.textview_record_time);
            tvSurplusTime = view.findViewById(R.id.tv_surplus_time);
            recordIndicator.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            recordIndicator.getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        imageView.setVisibility(VISIBLE);
        recordTime.setVisibility(VISIBLE);
        tvSurplusTime.setVisibility(GONE);
    }

    private void startRecord() {
        // Each new press resets the status, clearing a timeout or cancel left by the previous
        // recording.
        status = SLIDE_UP_TO_CANCEL;
        initRecordDialog();
        setBackgroundResource(BACK_RECORDING);
        // Listeners are registered before the recorder starts so this recording's complete and
        // volume callbacks reach this button.
        initRecord();
        AudioRecorderOptions options = new AudioRecorderOptions();
        // 60000 ms matches the 60-tick timer limit.
        options.setMaxLength(60000);
        options.setEncoder(AudioEncoder.AMR_NB);
        options.setOutputFormat(AudioOutputFormat.AMR_NB);
        RecorderHelper.getmInstances().startRecord(getContext(), options);
        initView();
        recordIndicator.show();
    }

    private void initView() {
        // Emits 0 after one second and then every second; it is subscribed on io and observed on
        // the main thread so the views can be updated.
        Observable<Long> voiceBack = Observable.interval(1, 1, TimeUnit.SECONDS);
        recordTime.setText(DateTimeUtils.secToTime(0));
        voiceBack.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Tick n means n + 1 seconds have passed, so tick 0 shows one second.
                        String secToTime = DateTimeUtils.secToTime((int) (aLong + 1));
                        recordTime.setText(secToTime);
                        if (aLong >= MAX_INTERVAL_TIME - 1) {
                            // At timeout, as in the UP branch, only RELEASE_TO_CANCEL cancels, and
                            // anything else stops and keeps the clip.
                            if (status == RELEASE_TO_CANCEL) {
                                Logger.i("RecordButton", "up-cancel");
                                cancelRecord();
                            } else {
                                Logger.i("RecordButton", "finlish");
                                stopRecord();
                            }
                            status = RECORD_TIME_OUT;
                        } else if (MAX_INTERVAL_TIME - 1 - aLong < 10) {
                            recordTime.setVisibility(GONE);
                            imageView.setVisibility(GONE);
                            tvSurplusTime.setVisibility(VISIBLE);
                            tvSurplusTime.setText((MAX_INTERVAL_TIME - 1 - aLong) + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Called without a null check, so setRecordEventListener has to run before the first
        // press.
        recordEventListener.onStartRecord();
    }

    public void stopRecord() {
        // Both the UP path and the timeout path pass through here, so the dialog and countdown end
        // either way; disposable is null only before the first start.
        RecorderHelper.getmInstances().stopRecord(UIUtils.getContext());
        setBackgroundResource(BACK_IDLE);
        recordIndicator.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void setOnCancelListener(OnRecordCancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    /**
     * Only the two in-gesture states change the hint; after a timeout the text stays as it was.
     */
    private void setTextViewByStatus() {
        if (status == RELEASE_TO_CANCEL) {
            textView.setTextColor(getColor(R.color.lcim_commom_read));
            textView.setText(R.string.chat_record_button_releaseToCancel);
        } else if (status == SLIDE_UP_TO_CANCEL) {
            textView.setTextColor(Color.WHITE);
            textView.setText(R.string.chat_record_button_slideUpToCancel);
        }
    }

    public void setRecordEventListener(RecordEventListener listener) {
        recordEventListener = listener;
    }

    public int getColor(int colorRes) {
        return getContext().getResources().getColor(colorRes);
    }

    /**
     * A no-argument Handler uses the looper of the thread that created it, the one that ran init;
     * msg.what is the level 0 to 5.
     */
    public class ShowVolumeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            imageView.setImageResource(recordImageIds[msg.what]);
        }
    }

    /**
     * 收听录音事件监听器
     */
    public interface RecordEventListener {
        void onStartRecord();

        /**
         * second is the clip length rounded to whole seconds, and audioPath comes from the
         * recorder's AudioBean.
         */
        void onFinishedRecord(String audioPath, int second);

        void onRecording();
    }

    /**
     * 录音取消监听器
     */
    public interface OnRecordCancelListener {
        /**
         * type is RELEASE_TO_CANCEL or RECORD_TIME_SHORT in this class.
         */
        void onCancelRecord(int type);
    }

    //初始化录音对象
    private void initRecord() {
        RecorderHelper.getmInstances().setTimeListener(new RecordTimeListener() {

            @Override
            public void time(int time) {
            }
        });
        RecorderHelper.getmInstances().setStatusListener(new RecordStatusListener() {

            @Override
            public void recordStatus(int status) {
            }

            @Override
            public void error(int error) {
            }
        });
        RecorderHelper.getmInstances().setCompleteListener(new OnCompleteListener() {

            @Override
            public void onComplete(final AudioBean bean) {
                // The outcome is chosen only by the status left by the touch handler or timer.
                if (status == RELEASE_TO_CANCEL) {
                    mCancelListener.onCancelRecord(RELEASE_TO_CANCEL);
                } else {
                    // Length is treated as milliseconds: exactly 2000 is too short, while 2500
                    // becomes Math.round(2.5) = 3 seconds.
                    if (bean.getLength() <= MIN_INTERVAL_TIME) {
                        ToolsUtil.showToast("录制时间过短");
                        if (mCancelListener != null) {
                            mCancelListener.onCancelRecord(RECORD_TIME_SHORT);
                        }
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recordIndicator.dismiss();
                            }
                        }, 500);
                    } else {
                        int second = Math.round(bean.getLength() * 1.0f / 1000);
                        if (recordEventListener != null) {
                            recordEventListener.onFinishedRecord(bean.getPath(), second);
                        }
                    }
                }
            }
        });
        RecorderHelper.getmInstances().setVolumeListener(new RecordVolumeListener() {

            @Override
            public void soundVolume(double value) {
                if (recordEventListener != null) {
                    recordEventListener.onRecording();
                }
                /**
                 * value为录制的音量大小，范围一般在0~40之间
                 * 图片分为0~5，6个级别
                 */
                int level = (int) (5 * (value / 40) + 0.4);
                if (level > 5) {
                    level = 5;
                }
                // The level is passed to the Handler, which swaps the indicator image on its own
                // thread.
                volumeHandler.sendEmptyMessage(level);
            }
        });
    }
}
