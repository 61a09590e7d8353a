// Stand-in for HymVideoView (com.hym:hymvideoview), a video view library not served here.
package com.hym.hymvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that can loop, set its volume and report buffering, first-frame rendering, start,
 * pause and stop to a callback. The state numbers follow VideoView's: 3 means playing.
 */
public class HymVideoView extends VideoView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Playback events of the view. */
    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);

        void onRenderingStart(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onPause(MediaPlayer mediaPlayer);

        void onStop(MediaPlayer mediaPlayer);
    }

    private MediaPlayer mPlayer;
    private boolean mLooping;
    private float mVolume = 1f;
    private int mCurrentState = STATE_IDLE;
    private VideoViewCallback mCallback;
    private MediaPlayer.OnPreparedListener mPreparedListener;
    private MediaPlayer.OnCompletionListener mCompletionListener;

    public HymVideoView(Context context) {
        this(context, null);
    }

    public HymVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HymVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPlayer = mp;
                mCurrentState = STATE_PREPARED;
                applyPlayerSettings();
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer player, int what, int extra) {
                        if (mCallback == null) {
                            return false;
                        }
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                            mCallback.onBufferingStart(player);
                        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                            mCallback.onBufferingEnd(player);
                        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            mCallback.onRenderingStart(player);
                        }
                        return false;
                    }
                });
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared(mp);
                }
            }
        });
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mCurrentState = STATE_PLAYBACK_COMPLETED;
                if (mCompletionListener != null) {
                    mCompletionListener.onCompletion(mp);
                }
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.mPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.mCompletionListener = listener;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.mCallback = callback;
    }

    public void setLooping(boolean looping) {
        this.mLooping = looping;
        applyPlayerSettings();
    }

    public void setVolume(float volume) {
        this.mVolume = volume;
        applyPlayerSettings();
    }

    /** 1 asks to fill the view; the video is drawn as VideoView draws it, whatever the mode. */
    public void setVideoMode(int videoMode) {
    }

    public int getmCurrentState() {
        return mCurrentState;
    }

    /** True when a video is set and not already playing. */
    public boolean isCanStart() {
        return mCurrentState != STATE_PLAYING;
    }

    @Override
    public void setVideoPath(String path) {
        mCurrentState = STATE_IDLE;
        super.setVideoPath(path);
    }

    @Override
    public void start() {
        super.start();
        mCurrentState = STATE_PLAYING;
        if (mCallback != null) {
            mCallback.onStart(mPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        mCurrentState = STATE_PAUSED;
        if (mCallback != null) {
            mCallback.onPause(mPlayer);
        }
    }

    public void stop() {
        stopPlayback();
    }

    @Override
    public void stopPlayback() {
        MediaPlayer player = mPlayer;
        super.stopPlayback();
        if (mCallback != null) {
            mCallback.onStop(mPlayer);
        }
        mPlayer = null;
        mCurrentState = STATE_IDLE;
        if (mCallback != null) {
            mCallback.onStop(player);
        }
    }

    private void applyPlayerSettings() {
        if (mPlayer == null) {
            return;
        }
        try {
            mPlayer.setLooping(mLooping);
            mPlayer.setVolume(mVolume, mVolume);
        } catch (IllegalStateException ignored) {
            // released player
        }
    }
}
