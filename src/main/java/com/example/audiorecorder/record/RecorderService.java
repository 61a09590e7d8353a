/*
 * A started service that records mono 16-bit PCM from the microphone and writes raw frames to a
 * .pcm file and AAC-encoded frames to a .aac file in the directory given by the options. Callers
 * use the static startRecord and stopRecord, which send an intent whose SERVICE_ACTION extra
 * onStartCommand turns into start or stop. start prepares the files and the AudioRecord, runs
 * write2File on a new thread and starts a one-second Timer. Both threads post to a main-looper
 * handler, which passes on time ticks, the maximum-length stop and write errors. mRecorder is
 * static and guarded by the class lock; clearing isRecording ends the writer loop.
 */
package com.example.audiorecorder.record;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.options.AacEncode;
import com.example.audiorecorder.record.options.AudioRecorderOptions;
import com.example.audiorecorder.record.options.AudioUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.yy.leopard.bizutils.ToolsUtil;

public class RecorderService extends Service {

  private final String TAG = RecorderService.class.getSimpleName();
  private final static String SERVICE_ACTION = "SERVICE_ACTION";
  /**
   * Values of the SERVICE_ACTION extra; a missing extra reads as 0 and does nothing.
   */
  private final static int ACTION_START = 1;     //开始录音
  private final static int ACTION_STOP = 2;      //停止录音
  /**
   * Handler message codes posted by the timer and writer threads.
   */
  private final static int RECORDER_TIME = 1111;  //录音时长 单位毫秒
  private final static int RECORDER_STOP = 1112;  //录音结束
  private final static int RECORDER_ERR = 1113;  //录音出错
  private static AudioRecord mRecorder;  //录音
  private Timer timer;
  private File pcmFile;       //保存录音的pcmFile
  private File aacFile;       //保存录音的aacFile
  private AudioBean audioBean;   //录音完成时回传的数据
  private int audioLength = 0; //录制时长
  private int maxLength;       //录音最大长度
  public static int recordCount;
  private int writeCount;
  private boolean isRecording = false;// 设置正在录制的状态
  /**
   * 640 bytes hold 320 mono 16-bit samples; each such frame goes to the PCM file, the AAC encoder
   * and, periodically, the volume calculation.
   */
  public int SAMPLES_PER_FRAME = 640; // 每帧字节

  /**
   * Bound to the main looper, so time, stop and error callbacks run on the UI thread even though
   * they are posted from worker threads. Write failures arrive as error code -2.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case RECORDER_TIME:
          RecorderHelper.getmInstances().time(audioLength);
          break;
        case RECORDER_STOP:
          stop();
          break;
        case RECORDER_ERR:
          RecorderHelper.getmInstances().error(-2);
          break;
      }
    }
  };

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only through startService intents.
    return null;
  }

  /**
   * An unsupported format makes getMinBufferSize return an error value, and the AudioRecord
   * constructor then throws. That exception reaches the RuntimeException handler in start.
   */
  private AudioRecord initRecoder() {
    int buffersize = AudioRecord.getMinBufferSize(AudioUtils.SAMPLE_RATE,
      AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    return new AudioRecord(MediaRecorder.AudioSource.MIC, AudioUtils.SAMPLE_RATE,
      AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffersize);
  }

  /**
   * Before each recording it deletes every .aac and .pcm file directly in the directory, so only
   * the newest pair remains. Other files and subdirectories are kept.
   */
  private void mkDirOrDelteAudioFile(String path) {
    File rootFile = new File(path);
    if (!rootFile.exists()) {
      rootFile.mkdirs();
    }
    //删除目录下已有的aac和pcm文件
    File[] files = rootFile.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file != null && file.isFile()) {
          String name = file.getName();
          if (name.endsWith(".aac")
            || (name.endsWith(".pcm"))) {
            file.delete();
          }
        }
      }
    }
  }

  public static void recycle(Context context) {
    Intent intent = new Intent(context, RecorderService.class);
    // Stopping the service leads to onDestroy, which releases the recorder.
    context.stopService(intent);
  }

  private void recycleRecorder() {
    // isRecording is cleared first so the writer loop exits. The class lock keeps the writer from
    // reading while the recorder is stopped and released. A failing stop, e.g. on a recorder that
    // never started, is printed and release still runs.
    isRecording = false;
    synchronized (RecorderService.class) {
      if (mRecorder != null) {
        try {
          mRecorder.stop();
        } catch (Exception e) {
          e.printStackTrace();
        }
        mRecorder.release();
        mRecorder = null;
      }
    }
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private void start(AudioRecorderOptions options) {
    try {
      // options must not be null; startRecord substitutes defaults when given none.
      maxLength = options.getMaxLength();
      //1创建录音文件、录音最大时长;
      String audioDir = options.getFilePath();
      mkDirOrDelteAudioFile(audioDir);              //mkFile
      // One millisecond timestamp names both files and the bean, so the .pcm and .aac of a
      // recording share a base name.
      long time = System.currentTimeMillis();
      pcmFile = new File(audioDir, time + ".pcm"); // 创建pcm文件
      aacFile = new File(audioDir, time + ".aac");    // 创建aac文件
      audioBean = new AudioBean();
      audioBean.setName(time + "");
      audioBean.setPath(aacFile.getAbsolutePath());
      audioBean.setPcmPath(pcmFile.getAbsolutePath());

      //2.创建录音器
      mRecorder = initRecoder();

      if (mRecorder == null || mRecorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
        RecorderHelper.getmInstances().error(-2);
      }
      mRecorder.startRecording();
      // Must be true before the writer thread starts, otherwise write2File's loop exits
      // immediately.
      isRecording = true;// 设置正在录制的状态
      new Thread(new Runnable() {
        @Override
        public void run() {
          write2File();
        }
      }).start();
      //3开始录制aac
      RecorderHelper.getmInstances().recordStatus(1);
      //4开始录音并启动计时
      startTimer();
    } catch (RuntimeException e) {
      e.printStackTrace();
      recycleRecorder();
      AudioManager topAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      // Error codes chosen here: -1 when the phone is in a call, -3 when the message is
      // "setAudioSource failed.", and -2 otherwise.
      boolean isCalling = topAudioManager.getMode() == AudioManager.MODE_IN_CALL;
      if (isCalling) {
        RecorderHelper.getmInstances().error(-1);
      }
      else {
        if ("setAudioSource failed.".equals(e.getMessage())) {
          Log.e(getClass().getSimpleName(),
            e.getMessage() + " 有可能是权限问题，试着先调用一下RecorderHelper的requestPermission()方法");
          RecorderHelper.getmInstances().error(-3);
        }
        else {
          RecorderHelper.getmInstances().error(-2);
        }
      }
    }
  }

  /**
   * @Desc 加一层转发，中转一下
   */
  public static void startRecord(Context context, AudioRecorderOptions options) {
    if (context == null)
      return;
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
      != PackageManager.PERMISSION_GRANTED &&
      ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      ToolsUtil.showToast("请在手机设置中开启应用的录音和读写存储权限");
      return;
    }
    // Defaults guarantee start can read getMaxLength and getFilePath.
    if (options == null) options = new AudioRecorderOptions();
    Intent intent = new Intent(context, RecorderService.class);
    intent.putExtra(SERVICE_ACTION, ACTION_START);
    intent.putExtra("AUDIO_OPTIONS", options);
    context.startService(intent);
  }

  private void startTimer() {
    audioLength = 0;
    timer = new Timer();
    // The first tick comes after one second, then one each second. audioLength counts in
    // milliseconds, so with maxLength 60000 the sixtieth tick posts time 60000 and then
    // RECORDER_STOP.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        audioLength += 1000;
        handler.sendEmptyMessage(RECORDER_TIME);
        if (audioLength >= maxLength) {
          handler.sendEmptyMessage(RECORDER_STOP);
        }
      }
    }, 1000, 1000);
  }

  /**
   * Runs on the main thread, from the handler or onStartCommand. With no recording in progress it
   * completes with an empty AudioBean.
   */
  private void stop() {
    isRecording = false;
    recycleRecorder();
    RecorderHelper.getmInstances().recordStatus(2);
    if (audioBean != null) {
      audioBean.setLength(audioLength);
    }
    else {
      audioBean = new AudioBean();
    }
    RecorderHelper.getmInstances().complete(audioBean);
  }

  /**
   * @Desc 加一层转发，中转一下
   */
  public static void stopRecord(Context context) {
    // Stop also goes through startService. If the service was not running it is created, and stop
    // then completes with an empty bean.
    Intent intent = new Intent(context, RecorderService.class);
    intent.putExtra(SERVICE_ACTION, ACTION_STOP);
    context.startService(intent);
  }

  private void write2File() {

    // The direct buffer is reused for every frame and cleared before each read.
    ByteBuffer bb = ByteBuffer.allocateDirect(SAMPLES_PER_FRAME);// 用于从 AudioRecord 中获取录音数据
    FileOutputStream ops_pcm = null; // 录制 pcm 原始 录音输出流
    FileOutputStream ops_acc = null; // 录制 acc 硬编码输出流
    AacEncode aacEncoder;
    // A local copy is taken because recycleRecorder nulls the static field. The state check under
    // the lock ends the loop once this recorder is released.
    final AudioRecord recorder = mRecorder;

    try {
      ops_pcm = new FileOutputStream(pcmFile);
      ops_acc = new FileOutputStream(aacFile);
      aacEncoder = new AacEncode();
      while (isRecording) {
        bb.clear();
        int count;
        synchronized (RecorderService.class) {
          if (recorder == null || recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            break;
          }
          // read fills the buffer without moving its position, so bb.get below copies from index
          // 0. count is the number of bytes read or a negative error code.
          count = recorder.read(bb, SAMPLES_PER_FRAME);// 从录音输入流中写数据到 bb 缓冲
        }
        byte[] bs = new byte[SAMPLES_PER_FRAME];
        bb.get(bs, 0, bs.length);// 将 bb 中的数据写入到 bs 中
        // writeCount keeps counting across recordings; once it passes 9, the frame goes to the
        // volume calculation, i.e. every tenth frame. That callback runs on this writer thread,
        // not the main thread.
        if (writeCount > 9) {
          writeCount = 0;
          RecorderHelper.getmInstances().volume(bs);
        }
        writeCount += 1;
        if (count > 0) {
          for (int i = 0; i < count; i++) {
          }
          try {
            // An encoding failure skips only this frame's AAC output; the PCM frame is still
            // written.
            byte[] acc = aacEncoder.dstAudioFormatFromPCM(bs);// 硬编码，将 bs 编码为 aac 数据
            int ret_length = acc.length;
            Log.d("ret的长度", String.valueOf(ret_length));
            if (ret_length != 9) {
              ops_acc.write(acc, 0, ret_length);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          ops_pcm.write(bs, 0, SAMPLES_PER_FRAME); //将bs中的数据写入到ops_pcm中去
          bb.position(count);
          bb.flip();
        }
      }
      // 录音结束
      ops_pcm.flush();
      ops_pcm.close();
      ops_acc.flush();
      ops_acc.close();
      aacEncoder.close();
    } catch (IOException e) {
      // Streams are flushed and closed only when the loop ends normally. An IOException releases
      // the recorder and posts RECORDER_ERR, which reports -2 on the main thread.
      e.printStackTrace();
      recycleRecorder();
      handler.sendEmptyMessage(RECORDER_ERR);
    }
  }

  public Map<Byte, Integer> map = new HashMap<>();

  // 对Map内所有value值排序
  public void mapSort(Map<Byte, Integer> map) {
    List<Map.Entry<Byte, Integer>> list = new ArrayList<Map.Entry<Byte, Integer>>(
      map.entrySet());
    Collections.sort(list, new Comparator<Map.Entry<Byte, Integer>>() {
      @Override
      public int compare(Map.Entry<Byte, Integer> arg0,
                         Map.Entry<Byte, Integer> arg1) {
        // Sorts entries by value in descending order, e.g. counts 5 and 9 compare as 9 − 5 = 4,
        // putting 9 first.
        return arg1.getValue() - arg0.getValue();
      }
    });
    for (Map.Entry<Byte, Integer> byteIntegerEntry : list) {
      Log.e("audioRecorder test:", byteIntegerEntry.getKey() + ":" + byteIntegerEntry.getValue());
    }

  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Destroying the service releases the recorder without calling complete, so no AudioBean is
    // delivered.
    recycleRecorder();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      int action = intent.getIntExtra(SERVICE_ACTION, 0);
      switch (action) {
        case ACTION_START:
          // A start request while already recording is ignored; the options arrive as a
          // Serializable extra.
          if (!isRecording) {
            AudioRecorderOptions options = (AudioRecorderOptions) intent.getSerializableExtra("AUDIO_OPTIONS");
            start(options);
          }
          break;
        case ACTION_STOP:
          stop();
          break;
      }
    }
    // START_STICKY lets the system restart the service after it is killed. The restart may deliver
    // a null intent, which the null check ignores.
    return START_STICKY;
  }
}
