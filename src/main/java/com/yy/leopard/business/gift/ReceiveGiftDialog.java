/*
 * Shows a dialog for answering a received gift, either with typed text or with a voice clip
 * recorded while a button is held, and passes the result to an OnCommitListener. initViews reads
 * the arguments built by newInstance, fills the titles and example tips, and registers completion,
 * time and status listeners on the shared RecorderHelper instance. The record button's touch
 * listener sets receiveStat and the button's screen rectangle, and the recorder callbacks read
 * both. From them the callbacks decide whether a finished clip is cancelled, rejected as too
 * short, run through speech recognition, or committed. mEmptyCount counts recognition failures
 * across recordings for the life of this dialog instance.
 */
package com.yy.leopard.business.gift;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.record.inters.OnCompleteListener;
import com.example.audiorecorder.record.inters.RecordStatusListener;
import com.example.audiorecorder.record.inters.RecordTimeListener;
import com.example.audiorecorder.record.options.AudioEncoder;
import com.example.audiorecorder.record.options.AudioOutputFormat;
import com.example.audiorecorder.record.options.AudioRecorderOptions;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.AudioRecognitionUtil;
import com.yy.leopard.config.EmptyAudioConfig;
import com.yy.leopard.databinding.DialogReceiveGiftBinding;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.socketio.utils.InputtingManager;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.HashMap;
import java.util.Map;

public class ReceiveGiftDialog extends BaseDialog<DialogReceiveGiftBinding> implements View.OnClickListener {

    public static final int SOURCE_HEART = 1;
    public static final int SOURCE_GIFT = 2;

    /**
     * Mode codes for changeSendWay; ONLY_TEXT_TYPE hides the voice panel and the switch-to-voice
     * button, while ONLY_VOICE_TYPE hides only the switch-to-text button.
     */
    public static int TEXT_TYPE = 1;
    public static int VOICE_TYPE = 2;
    public static int ONLY_TEXT_TYPE = 0;
    public static int ONLY_VOICE_TYPE = 3;
    public OnCommitListener mListener;
    /**
     * Latest elapsed recording time from the recorder's time callback, shown in whole seconds in
     * the hint; the release branch sets it back to 0.
     */
    public int mTimeMillis;
    /**
     * Raw screen coordinates of the most recent touch event on the record button; mRawX stays 0
     * until the first touch, and the time callback checks that before it uses mRectF.
     */
    public float mRawX;
    public float mRawY;
    /**
     * Screen rectangle of the record button, captured on ACTION_DOWN; the move and release
     * branches read it, so they rely on a press having come first.
     */
    public RectF mRectF;
    public String mSendid;
    public InputStatusBean inputStatusBean;
    /**
     * Compared with EmptyAudioConfig.holdNum: once it reaches that value, later clips skip
     * recognition and are committed directly.
     */
    public int mEmptyCount = 0;//语音识别为空的次数
     /**
      * Values for receiveStat: RECEIVE_ING on press, RECEIVE_FINISH on release inside the button,
      * RECEIVE_CANCEL on release outside it; before any press the field is 0.
      */
     public int RECEIVE_ING = 1;
     public int RECEIVE_FINISH = 2;
     public int RECEIVE_CANCEL = 3;
    public int receiveStat;

    /**
     * Packs every argument into the Bundle that initViews reads; sendId must parse as a long,
     * because initViews passes it to Long.parseLong.
     */
    public static ReceiveGiftDialog  newInstance(String title, int type, String toTips, String voiceTips, int source, String sendId) {
        ReceiveGiftDialog dialog = new ReceiveGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString("toTips", toTips);
        bundle.putString("voiceTips", voiceTips);
        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putInt("source", source);
        bundle.putString("sendId", sendId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_receive_gift;
    }

    @Override
    public void setDialogStyle() {
        // Writes the window attributes back unchanged and only centers the dialog.
        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void initViews() {
        String toTips = getArguments().getString("toTips");
        String voiceTips = getArguments().getString("voiceTips");
        // Applies the caller's mode first; the sex check at the end of this method can override
        // it.
        changeSendWay(getArguments().getInt("type"));
        String title = getArguments().getString("title");
        mSendid = getArguments().getString("sendId");
        // Built once and sent through InputtingManager on each text edit and on each recording
        // time tick, so the other side gets a typing status.
        inputStatusBean = new InputStatusBean(UserUtil.getUid(), Long.parseLong(mSendid), "1");
        // When the cached user's sex is 0, both title views get fixed, centered text and the title
        // argument is ignored; otherwise the title is rendered as HTML only when it is non-empty.
        if (UserInfoCache.getInstance().getUserInfo().getSex() == 0) {
            mBinding.textView8.setText("礼物回执");
            mBinding.textView8.setGravity(Gravity.CENTER);
            mBinding.textView4.setText("礼物回执");
            mBinding.textView4.setGravity(Gravity.CENTER);
        } else {
            if (!TextUtils.isEmpty(title)) {
                mBinding.textView8.setText(Html.fromHtml(title));
                mBinding.textView4.setText(Html.fromHtml(title));
            }
        }
        if (!TextUtils.isEmpty(toTips)) {
            // The two tip views sit in the text and voice layouts, so both get the same
            // red-labelled example.
            mBinding.textView7.setText(Html.fromHtml("<font color='#FF0707'>示例：</font>" + toTips));
            mBinding.textView3.setText(Html.fromHtml("<font color='#FF0707'>示例：</font>" + toTips));
        }
        if (TextUtils.isEmpty(voiceTips)) {
            mBinding.group.setVisibility(View.GONE);
        } else {
            mBinding.group.setVisibility(View.VISIBLE);
            mBinding.textView10.setText(voiceTips);
        }
        mBinding.textView7.setVisibility(TextUtils.isEmpty(toTips) ? View.GONE : View.VISIBLE);
        mBinding.textView3.setVisibility(TextUtils.isEmpty(toTips) ? View.GONE : View.VISIBLE);
        initRecord();
        // For sex 0 the two switch buttons are hidden and the dialog is forced to text only,
        // whatever type was passed in.
        if (UserInfoCache.getInstance().getUserInfo().getSex() == 0) {
            mBinding.textView5.setVisibility(View.GONE);
            mBinding.textView6.setVisibility(View.GONE);
            changeSendWay(ONLY_TEXT_TYPE);
        }
    }

    /**
     * Hides the keyboard, sets the visibility of the voice panel and switch buttons for the mode,
     * and logs an "xqClickSwitch" event whose source is "1" for voice modes and "0" otherwise.
     * TEXT_TYPE and any unknown value take the final else branch. ONLY_VOICE_TYPE leaves the voice
     * panel's visibility unchanged.
     */
    private void changeSendWay(int type) {
        SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.editText);
        Map<String, String> map = new HashMap<>();
        if (type == VOICE_TYPE) {
            map.put("source", "1");
            mBinding.constraintLayout4.setVisibility(View.VISIBLE);
        } else if (type == ONLY_TEXT_TYPE) {
            map.put("source", "0");
            mBinding.constraintLayout4.setVisibility(View.INVISIBLE);
            mBinding.textView6.setVisibility(View.GONE);
        } else if (type == ONLY_VOICE_TYPE) {
            map.put("source", "1");
            mBinding.textView5.setVisibility(View.GONE);
        } else {
            map.put("source", "0");
            mBinding.constraintLayout4.setVisibility(View.INVISIBLE);
        }
        UmsAgentApiManager.sendEventParams("xqClickSwitch", map);
    }

    private void initRecord() {
        RecorderHelper.getmInstances().setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(AudioBean AudioBean) {
                // Resets the hint before any early return, so every completion brings back the
                // idle prompt.
                cancelVoice();
                if (mListener == null || AudioBean == null) {
                    return;
                }
                // A release outside the button ends here with onCancel. Any other state, including
                // RECEIVE_FINISH, goes on to the length check.
                if (receiveStat == RECEIVE_CANCEL) {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                    return;
                }
                // Clips of 2000 ms or less are rejected: 2000 counts as too short, 2001 passes.
                if (AudioBean.getLength() <= 2 * 1000) {
                    UmsAgentApiManager.onEvent("xqSendFailureRecording");
                    ToolsUtil.showToast("录制时间过短");
                    if (mListener != null) {
                        mListener.onTimeShort();
                    }
                } else {
                    // For example, with holdNum 2, the first two clips that fail recognition each
                    // go to onEmptyVoice, and the third clip is committed without recognition.
                    if (mEmptyCount < EmptyAudioConfig.holdNum) {
                        // If recognize throws, the exception is only printed and the listener gets
                        // no callback for this clip.
                        try {
                            AudioRecognitionUtil.recognize(AudioBean.getPcmPath(), new AudioRecognitionUtil.AudioRecognitionListener() {
                                @Override
                                public void recognitionResult(boolean success, String content) {
                                    if (success && mListener != null) {
                                        mListener.onCommitVoice(ReceiveGiftDialog.this,AudioBean);
                                    } else {
                                        mEmptyCount++;
                                        if (mListener != null) {
                                            mListener.onEmptyVoice(AudioBean);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        mListener.onCommitVoice(ReceiveGiftDialog.this,AudioBean);
                    }
                }
            }
        });
        // Called on each recorder tick. After RECEIVE_FINISH or RECEIVE_CANCEL it only resets the
        // hint. While recording it shows whole seconds by integer division (4500 ms shows "4s"),
        // in red when the finger is outside the button. Past 60000 ms it stops the recording
        // itself, the same limit startRecord sets with setMaxLength.
        RecorderHelper.getmInstances().setTimeListener(new RecordTimeListener() {
            @Override
            public void time(int timeMillis) {
                Log.e("TAG__", "time-- " + timeMillis + "receiveStat " + receiveStat);
                mTimeMillis = timeMillis;
                if (inputStatusBean != null) {
                    InputtingManager.sendInputting(inputStatusBean);
                }
                if (receiveStat == RECEIVE_FINISH||receiveStat == RECEIVE_CANCEL) {
                    cancelVoice();
                }else{
                    if (mRawX != 0 && !mRectF.contains(mRawX, mRawY)) {
                        Log.e("TAG", "控件外");
                        mBinding.textView9.setText(Html.fromHtml("<font color='#ff0000'>松手取消发送" + " " + mTimeMillis / 1000 + "s</font>"));
                    } else {
                        mBinding.textView9.setText("滑出按钮取消" + " " + mTimeMillis / 1000 + "s");
                    }
                    if (mTimeMillis > 60000) {
                        stopRecord();
                    }
                }
            }
        });
        // Status 1 starts the wave animation and status 2 stops it and restores the idle button
        // image; other values do nothing. An error only stops the wave.
        RecorderHelper.getmInstances().setStatusListener(new RecordStatusListener() {
            @Override
            public void error(int errorType) {
                mBinding.circleWaveView.stopWave();
            }

            @Override
            public void recordStatus(int status) {
                if (status == 2) {
                    mBinding.circleWaveView.stopWave();
                    mBinding.imageView2.setImageResource(R.mipmap.icon_scene_voice_normal);
                } else if (status == 1) {
                    mBinding.circleWaveView.startWave();
                }
            }
        });
    }

    /**
     * The red hints are colored through HTML font tags, so this text color only sets the plain
     * grey used for the idle prompt.
     */
    private void cancelVoice() {
        mBinding.textView9.setText("按住，2s以上");
        mBinding.textView9.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public void initEvents() {


        mBinding.imageView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("TAG__", "MotionEvent: " + motionEvent.getAction());
                // Coordinates are stored before the action check, so every branch and the time
                // callback see the latest finger position.
                mRawX = motionEvent.getRawX();
                mRawY = motionEvent.getRawY();
                // Returning true on ACTION_DOWN keeps the following move and up events coming to
                // this listener for the rest of the gesture.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    RecorderHelper.getmInstances().requestPermission(getActivity(), 100);
                    receiveStat = RECEIVE_ING;
                    UmsAgentApiManager.onEvent("xqClickRecording");
                    mRectF = calcViewScreenLocation(mBinding.imageView2);
                    startRecord();
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    mTimeMillis = 0;
                    // 获取相对屏幕的坐标，即以屏幕左上角为原点
                    if (mRectF.contains(mRawX, mRawY)) {
                        receiveStat = RECEIVE_FINISH;
                    } else {
                        receiveStat = RECEIVE_CANCEL;
                    }
                    stopRecord();
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                    if (mRectF.contains(mRawX, mRawY)) {
                        mBinding.textView9.setText("滑出按钮取消" + " " + mTimeMillis / 1000 + "s");
                    } else {
                        mBinding.textView9.setText(Html.fromHtml("<font color='#ff0000'>松手取消发送" + " " + mTimeMillis / 1000 + "s</font>"));
                    }
                    return true;
                } else {
                    // Any other action resets the hint and returns false.
                    cancelVoice();
                    Log.e("TAG__", "MotionEvent: " + motionEvent.getAction());
                }
                return false;
            }


        });

        mBinding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the submit button's background changes here; the button stays clickable, so
                // empty text can still reach onCommitText.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.textView2.setBackgroundResource(R.drawable.selector_all_btn_43dp);
                } else {
                    mBinding.textView2.setBackgroundResource(R.mipmap.btn_43dp_disable);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputStatusBean != null) {
                    InputtingManager.sendInputting(inputStatusBean);
                }
            }
        });
        mBinding.textView4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only in debug builds, a long press on the title copies the example tip into the
                // input box. Returning false leaves the long press unconsumed.
                if (ToolsUtil.isDebug()) {
                    mBinding.editText.setText(mBinding.textView3.getText().toString());
                }
                return false;
            }
        });
        // Every clickable view goes to onClick, which dispatches by resource id.
        mBinding.imageView1.setOnClickListener(this);
        mBinding.imageView3.setOnClickListener(this);
        mBinding.textView2.setOnClickListener(this);
        mBinding.textView1.setOnClickListener(this);
        mBinding.textView5.setOnClickListener(this);
        mBinding.textView6.setOnClickListener(this);
        mBinding.constraintLayout4.setOnClickListener(this);
    }

    /**
     * Records AMR-NB audio capped at 60 000 ms, then shows the pressed button image.
     */
    private void startRecord() {

        AudioRecorderOptions audioOptions = new AudioRecorderOptions();
        audioOptions.setMaxLength(60 * 1000);
        audioOptions.setEncoder(AudioEncoder.AMR_NB);  //AMR编码
        audioOptions.setOutputFormat(AudioOutputFormat.AMR_NB);
        RecorderHelper.getmInstances().startRecord(getActivity(), audioOptions);
        mBinding.imageView2.setImageResource(R.mipmap.icon_scene_voice_pressed_bg);
    }

    /**
     * getLocationOnScreen uses the same screen origin as MotionEvent.getRawX and getRawY, so
     * contains() compares positions in one coordinate space.
     */
    public RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    public void setOnCommitListener(OnCommitListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // text_close and close log "xqClickCancel" before dismissing, and btn_cancel dismisses
        // without an event. btn_confirm hides the keyboard and passes the trimmed text, which may
        // be empty.
        switch (v.getId()) {
            case R.id.text_close:
                UmsAgentApiManager.onEvent("xqClickCancel");
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.close:
                UmsAgentApiManager.onEvent("xqClickCancel");
                dismiss();
                break;
            case R.id.btn_confirm:
                SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.editText);
                if (mListener != null) {
                    mListener.onCommitText(this,mBinding.editText.getText().toString().trim());
                }
                break;
            case R.id.tv_change_text:
                changeSendWay(TEXT_TYPE);
                break;
            case R.id.tv_change_voice:
                changeSendWay(VOICE_TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * Called on release and when the time callback passes 60 s. It resets the button image and
     * hint, and the recorder then reports through the completion listener.
     */
    public void stopRecord() {
        mBinding.imageView2.setImageResource(R.mipmap.icon_scene_voice_normal);
        RecorderHelper.getmInstances().stopRecord(getActivity());
        cancelVoice();

    }

    /**
     * onCommitText and onCommitVoice receive this dialog along with the content. onEmptyVoice
     * fires when recognition fails while under the hold limit, onTimeShort for clips of 2 s or
     * less, and onCancel for a release outside the button.
     */
    public interface OnCommitListener {

        void onCommitText(ReceiveGiftDialog dialog,String text);

        void onCommitVoice(ReceiveGiftDialog dialog,AudioBean AudioBean);

        void onEmptyVoice( AudioBean audioBean);

        void onTimeShort();//录音时间短

        void onCancel();//取消
    }

}
