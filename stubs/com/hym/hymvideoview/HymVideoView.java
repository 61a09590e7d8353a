// Stands in for com.hym.hymvideoview.HymVideoView, a video view library that no registry serves.
package com.hym.hymvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that loops and sets its volume once the player is prepared, and tells a callback when
 * playback starts, pauses or stops.
 */
public class HymVideoView extends VideoView implements MediaPlayer.OnPreparedListener {

    /** Playback states of the view. */
    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);

        void onRenderingStart(MediaPlayer mediaPlayer);

        void onStop(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback mCallback;
    private MediaPlayer mPlayer;
    private boolean mLooping;
    private float mVolume = 1f;

    public HymVideoView(Context context) {
        this(context, null);
    }

    public HymVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        mCallback = callback;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Volume of both channels, 0 to 1. */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mPlayer != null) {
            mPlayer.setVolume(volume, volume);
        }
    }

    public float getVolume() {
        return mVolume;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPlayer = mp;
        mp.setLooping(mLooping);
        mp.setVolume(mVolume, mVolume);
        start();
    }

    @Override
    public void start() {
        super.start();
        if (mCallback != null) {
            mCallback.onStart(mPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mCallback != null) {
            mCallback.onPause(mPlayer);
        }
    }

    /** Stops playback and tells the callback. */
    public void stop() {
        stopPlayback();
        if (mCallback != null) {
            mCallback.onStop(mPlayer);
        }
        mPlayer = null;
    }
}
