/*
 * A single shared facade between the UI and RecorderService. startRecord and stopRecord forward to
 * the service's static helpers. The service calls back complete, error, recordStatus, time and
 * volume, and each is passed to its registered listener if one is set. isRecording is set as soon
 * as a start is requested and cleared by stop, complete, error or recycle, so it does not prove
 * the service actually started recording.
 */
package com.example.audiorecorder.record;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.example.audiorecorder.R;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.inters.OnCompleteListener;
import com.example.audiorecorder.record.inters.RecordStatusListener;
import com.example.audiorecorder.record.inters.RecordTimeListener;
import com.example.audiorecorder.record.inters.RecordVolumeListener;
import com.example.audiorecorder.record.options.AudioRecorderOptions;
import com.example.audiorecorder.utils.AudioRecordConstant;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.yy.util.util.YYKit;

public class RecorderHelper {
  private static RecorderHelper mInstances;
  private boolean isRecording;
  private OnCompleteListener completeListener;  //录制完成
  private RecordStatusListener statusListener;  //录制状态监听器
  private RecordTimeListener timeListener;    //录音时长
  private RecordVolumeListener mVolumeListener;

  private RecorderHelper() {
  }

  /**
   * Creates the single instance lazily; RecorderService reaches listeners through this same
   * object.
   */
  public static RecorderHelper getmInstances() {
    if (mInstances == null) {
      synchronized (RecorderHelper.class) {
        if (mInstances == null) {
          mInstances = new RecorderHelper();
        }
      }
    }
    return mInstances;
  }

  public void complete(AudioBean audio) {
    isRecording = false;
    if (completeListener != null) {
      completeListener.onComplete(audio);
    }
  }

  //录音出错
  public void error(int errorCode) {
    isRecording = false;
    if (statusListener != null) {
      statusListener.error(errorCode);
    }
  }

  public boolean isRecording() {
    return isRecording;
  }

  //录音状态回调
  public void recordStatus(int status) {
    if (statusListener != null) {
      statusListener.recordStatus(status);
    }
  }

  /**
   * @param context
   * @Desc 回收资源和重置所有的状态
   */
  public void recycle(Context context) {
    // Clears the complete, status and time listeners, leaving the volume listener in place, then
    // stops the service; its onDestroy releases the recorder.
    isRecording = false;
    this.completeListener = null;
    this.statusListener = null;
    this.timeListener = null;
    RecorderService.recycle(context);
  }

  /**
   * @param activity
   * @Desc 录音权限申请时调用
   */
  public boolean requestPermission(Activity activity, int action) {
    // Asks for storage and record-audio permissions together; how the result and prompt are
    // handled lives in PermissionsUtil.
    return PermissionsUtil
      .checkPermissions(activity,
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
        action,
        R.string.permission_record_message,
        true);
  }

  public void setCompleteListener(OnCompleteListener listener) {
    this.completeListener = listener;
  }

  public void setStatusListener(RecordStatusListener listener) {
    this.statusListener = listener;
  }

  public void setTimeListener(RecordTimeListener listener) {
    this.timeListener = listener;
  }

  /**
   * @Desc 设置音量监听
   */
  public void setVolumeListener(RecordVolumeListener listener) {
    this.mVolumeListener = listener;
  }

  /**
   * param options 录音参数设置
   * 开始录制音频
   */
  public void startRecord(Context context, @Nullable AudioRecorderOptions options) {
    // The same global intercept flag used by AudioPlayer also blocks recording; isRecording is
    // left unchanged.
    if (AudioRecordConstant.isInterceptPlay) {
      if (!TextUtils.isEmpty(AudioRecordConstant.interceptReason)) {
        Toast.makeText(YYKit.getApp(), AudioRecordConstant.interceptReason, Toast.LENGTH_LONG).show();
      }
      return;
    }
    RecorderService.startRecord(context, options);
    // Set right after the intent is sent, before the service has opened the microphone.
    isRecording = true;
  }

  /**
   * 停止音频录制
   */
  public void stopRecord(Context context) {
    RecorderService.stopRecord(context);
    isRecording = false;
  }

  //录音时长回调
  public void time(int times) {
    if (timeListener != null) {
      timeListener.time(times);
    }
  }

  //算分贝
  public void volume(byte[] buffer) {
    // Reads the buffer as 16-bit little-endian samples, so its length must be even. Negative
    // samples fold to 0xffff minus the raw value, e.g. bytes F0 FF give 0xFFF0, which becomes 15.
    if (mVolumeListener == null)
      return;
    long v = 0;
    for (int i = 0; i < buffer.length; i += 2) {
      int temp = buffer[i] & 0xff | (buffer[i + 1] & 0xff) << 8;
      if (temp >= 0x8000) {
        temp = 0xffff - temp;
      }
      v += Math.abs(temp);
    }
    // Averages the magnitudes over the byte count and halves the result; adding 1 makes silence
    // give 0. Example: 320 samples of magnitude 1000 sum to 320000, /640 = 500, /2 = 250, +1 =
    // 251, 10·log10(251) ≈ 24.
    double volume = 10.0d * Math.log10((v / (double) buffer.length) / 2.0d + 1.0d);
    mVolumeListener.soundVolume(volume);
  }
}
