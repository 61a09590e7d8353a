/*
 * Plays one AudioBean at a time through a single MediaPlayer, from a local path or an http URL,
 * and reports each state change to up to two status listeners. While playback runs, it also sends
 * the position every 200 ms to a progress listener. start(AudioBean) does one of three things:
 * resumes a paused item, replays a stopped one, or resets the player and calls play, which sets
 * the source and prepares asynchronously. onPrepared then starts playback and the progress loop.
 * mPlayer, mAudio and nowStatus are shared by all paths, and stop releases and nulls mPlayer so
 * the next start builds a new one.
 */
package com.example.audiorecorder.play;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.utils.AudioRecordConstant;
import com.yy.util.util.StorageUtils;
import com.yy.util.util.YYKit;

import java.io.File;

/**
 * <p>
 * desc : 音频播放器。包含播放状态管理{@link AudioPlayStatusListener}和播放进度的接收{@link
 * AudioProgressListener}
 */
public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
  /**
   * Message code used only by the progress loop in handler.
   */
  private final int TIME_MSG_WHAT = 100;
  /**
   * 默认音量
   */
  private final float DEFAULT_VOLUME = 1.0f;
  /**
   * 播放状态接收器
   */
  private AudioPlayStatusListener audioPlayStatusListener;
  private AudioPlayStatusListenerV2 mAudioPlayStatusListenerV2;
  /**
   * 当前播放进度接收器
   */
  private AudioProgressListener progressListener;
  /**
   * 音频播放器
   */
  private MediaPlayer mPlayer;
  /**
   * 当前播放的音频文件
   */
  private AudioBean mAudio;
  /**
   * 当前播放器所处的状态
   */
  private AudioPlayStatus nowStatus = AudioPlayStatus.IDEL;
  /**
   * 是否允许播放本地缓存
   */
  private boolean allowCachedFileUri = false;

  /**
   * 是否循环播放
   */
  private boolean looping;
  /**
   * 播放器音量
   */
  private float mVolume = DEFAULT_VOLUME;
  /**
   * Self-rescheduling progress loop: each message reports position, duration and fraction, then
   * posts itself again 200 ms later. The loop ends once nowStatus leaves PLAYING, mPlayer is null
   * or the listener is cleared. onPrepared and the resume branch of start restart it.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == TIME_MSG_WHAT) {
        if (mPlayer != null && progressListener != null && nowStatus == AudioPlayStatus.PLAYING) {
          progressListener.progress(
            mPlayer.getCurrentPosition(), mPlayer.getDuration(), playProgress());
          handler.sendEmptyMessageDelayed(TIME_MSG_WHAT, 200L);
        }
      }
    }
  };
  /**
   * 播放时出现错误的次数
   */
  private int errorCount = 0;

  /**
   * 基础播放
   */
  private void play(final AudioBean audio) {
    // Expects mPlayer to be freshly created or reset by start. Any exception here is only printed
    // and mPlayer is set to null, so the next start creates a new MediaPlayer; no status or error
    // callback is sent.
    try {
      mPlayer.setVolume(mVolume, mVolume);
      String uri = audio.getPath();
      //本地文件先拷贝一份到代理缓存
      if (!uri.startsWith("http")) {
        File file = new File(uri);
        File tempFile = YYKit.getProxyCacheFile(uri);
        // Non-http paths are copied once into the file YYKit.getProxyCacheFile returns; an
        // existing copy is reused as is.
        if (!tempFile.exists()) {
          StorageUtils.copyFile(file, tempFile, false);
        }
      }
      // Local and http paths alike are turned into the playable URI by YYKit.getProxyUrl.
      // allowCachedFileUri is false on a fresh start and true on the retries made from onError.
      uri = YYKit.getProxyUrl(uri, allowCachedFileUri);
      mPlayer.setDataSource(YYKit.getApp(), Uri.parse(uri));
      mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mPlayer.setLooping(looping);
      mPlayer.setOnCompletionListener(this);
      mPlayer.setOnErrorListener(this);
      // The callback can arrive after stop has nulled mPlayer, hence the null check. Seeking to 0
      // makes every preparation begin at the start.
      mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
          if (mPlayer == null)
            return;
          mPlayer.seekTo(0);
          mPlayer.start();
          setStatus(AudioPlayStatus.PLAYING, audio);
          handler.sendEmptyMessageDelayed(TIME_MSG_WHAT, 200L);
        }
      });
      // prepareAsync returns immediately, so listeners see PREPARE now and PLAYING later from
      // onPrepared. mAudio is recorded only if every step above succeeded.
      mPlayer.prepareAsync();
      mAudio = audio;
      setStatus(AudioPlayStatus.PREPARE, audio);
    } catch (Exception e) {
      e.printStackTrace();
      mPlayer = null;
    }
  }

  /**
   * 设置播放器的状态，通过 {@link AudioPlayStatusListener } 回调出去
   */
  private void setStatus(AudioPlayStatus status, AudioBean audioBean) {
    // Every state change goes through here. The first listener gets only the tag, the V2 listener
    // the whole bean, so audioBean must not be null.
    nowStatus = status;
    if (audioPlayStatusListener != null) {
      audioPlayStatusListener.audioPlayStatus(status, audioBean.getTag());
    }

    if (mAudioPlayStatusListenerV2 != null) {
      mAudioPlayStatusListenerV2.audioPlayStatus(status, audioBean);
    }
  }

  public int getCurrentPostion() {
    if (mPlayer != null) {
      return mPlayer.getCurrentPosition();
    } else {
      return 0;
    }
  }

  public int getDuration() {
    if (mPlayer != null) {
      return mPlayer.getDuration();
    } else {
      return 0;
    }
  }

  public float getVolume() {
    return mVolume;
  }

  public boolean isLooping() {
    return looping;
  }

  public boolean isPlaying() {
    if (mPlayer != null) {
      return mPlayer.isPlaying();
    } else {
      return false;
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // Completion releases the player via stop and reports STOPED. Starting the same audio
    // afterwards takes the STOPED branch and prepares a new player.
    if (mPlayer != null && !mPlayer.isPlaying()) {
      stop();
    }
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    // stop nulls mPlayer first. Returning false makes MediaPlayer also call onCompletion, which
    // then finds mPlayer null and does nothing.
    stop();
    if (errorCount <= 2) {
      errorCount++;
      allowCachedFileUri = true;
      // The retry restarts mAudio. Because stop left it STOPED and mPlayer null, start builds a
      // new player and keeps errorCount. Counts 0, 1 and 2 give three retries; the fourth error
      // reports ERROR.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          start(mAudio);
        }
      }, 500);
    }
    else
      setError(AudioPlayError.ERROR, mAudio);
    return false;
  }

  /**
   * PAUSE is reported whenever an audio has been set, even if mPlayer is already null.
   */
  public void pause() {
    if (mPlayer != null) {
      mPlayer.pause();
    }
    if (mAudio != null) {
      setStatus(AudioPlayStatus.PAUSE, mAudio);
    }
  }

  public float playProgress() {
    if (mPlayer != null) {
      // Fraction of the track played, e.g. 1500 ms of 6000 ms gives 0.25. A duration of 0 yields
      // NaN or Infinity from float division rather than an exception.
      return (float) mPlayer.getCurrentPosition() / mPlayer.getDuration();
    } else {
      return 0;
    }
  }

  public void setAudioPlayStatusListener(AudioPlayStatusListener audioPlayStatusListener) {
    this.audioPlayStatusListener = audioPlayStatusListener;
  }

  public void setAudioPlayStatusListenerV2(AudioPlayStatusListenerV2 audioPlayStatusListenerV2) {
    mAudioPlayStatusListenerV2 = audioPlayStatusListenerV2;
  }

  public void setError(AudioPlayError error, AudioBean audioBean) {
    if (audioPlayStatusListener != null) {
      audioPlayStatusListener.onError(error, audioBean.getTag());
    }
    if (mAudioPlayStatusListenerV2 != null) {
      mAudioPlayStatusListenerV2.onError(error, audioBean);
    }
  }

  public void setLooping(boolean looping) {
    this.looping = looping;
  }

  public void setProgressListener(AudioProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  /**
   * The value is always stored and picked up by the next play. It is applied to the player at once
   * only in PLAYING or PAUSE.
   */
  public void setVolume(float volume) {
    mVolume = volume;
    if (nowStatus == AudioPlayStatus.PLAYING || nowStatus == AudioPlayStatus.PAUSE) {
      if (mPlayer != null) {
        mPlayer.setVolume(volume, volume);
      }
      System.out.println("volume: " + volume);
    }
  }

  public void start(String uri) {
    // The same string fills both AudioBean constructor arguments.
    start(new AudioBean(uri, uri));
  }

  /**
   * mAudio is kept after stop, so a later start with the same path and tag replays it instead of
   * treating it as new.
   */
  public void stop() {
    if (mPlayer != null) {
      mPlayer.stop();
      mPlayer.release();
      mPlayer = null;
    }
    if (mAudio != null) {
      setStatus(AudioPlayStatus.STOPED, mAudio);
    }
  }

  public void start(AudioBean audio) {
    // The global intercept flag blocks playback without any status callback; the toast appears
    // only if a reason is set.
    if (AudioRecordConstant.isInterceptPlay) {
      if (!TextUtils.isEmpty(AudioRecordConstant.interceptReason)) {
        Toast.makeText(YYKit.getApp(), AudioRecordConstant.interceptReason, Toast.LENGTH_LONG).show();
      }
      return;
    }

    // An empty path is reported as PATH_ERROR; a null audio or null path would throw here.
    if (TextUtils.isEmpty(audio.getPath())) {
      setError(AudioPlayError.PATH_ERROR, audio);
      return;
    }

    // Created lazily because stop and a failed play leave mPlayer null.
    if (mPlayer == null) {
      mPlayer = new MediaPlayer();
    }

    // 当前播放音频是 mAudio，开始播放的音频也是mAudio
    if (mAudio != null && audio.getPath().equals(mAudio.getPath())
      && audio.getTag().equals(mAudio.getTag())) {
      // 如果当前设备控制状态是暂停状态，则继续播放
      if (nowStatus == AudioPlayStatus.PAUSE) {
        // Resume continues from the paused position. In PREPARE or PLAYING state the same audio is
        // left untouched.
        mPlayer.seekTo(mPlayer.getCurrentPosition());
        mPlayer.start();
        setStatus(AudioPlayStatus.PLAYING, mAudio);
        handler.sendEmptyMessageDelayed(TIME_MSG_WHAT, 200L);
      }
      else if (nowStatus == AudioPlayStatus.STOPED) {
        // Replaying the same audio keeps errorCount and allowCachedFileUri, which the retry count
        // in onError depends on.
        mPlayer.reset();
        play(mAudio);
      }
    }
    else {
      // Only a started player is stopped before reset; reset alone returns an idle or completed
      // player to its initial state. The old audio is reported STOPED before the new one reports
      // PREPARE.
      if (nowStatus == AudioPlayStatus.PLAYING || nowStatus == AudioPlayStatus.PAUSE) {
        mPlayer.stop();
        mPlayer.reset();
      }
      else {
        mPlayer.reset();
      }
      if (mAudio != null) {
        setStatus(AudioPlayStatus.STOPED, mAudio);
      }
      // A different audio gets a fresh retry budget and the non-cached URI.
      allowCachedFileUri = false;
      errorCount = 0;
      play(audio);
    }
  }
}
