// Stands in for the hym video library's MediaPlayerLayout (library not served): a video view in a frame, with progress ticks, delayed resume and completion/download callbacks.
package com.hym.hymvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Plays one video. From the moment it is prepared until it is stopped it reports the position
 * every {@link #PROGRESS_INTERVAL_MS} ms, paused or not, so that two players can keep each other
 * in step. A remote video reports {@link DownLoadListener#onDownload()} once it is fully buffered.
 */
public class MediaPlayerLayout extends FrameLayout {

    private static final long PROGRESS_INTERVAL_MS = 200;

    public interface OnVideoProgressListener {
        void onVideoProgress(long progress);
    }

    public interface DownLoadListener {
        void onDownload();
    }

    public interface OnCompleteListener {
        void onCompleteListener();
    }

    private final HymVideoView mVideoView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnVideoProgressListener mProgressListener;
    private DownLoadListener mDownLoadListener;
    private OnCompleteListener mCompleteListener;
    private boolean mPrepared;
    private boolean mPaused;
    private boolean mDownloadReported;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (!mPrepared) {
                return;
            }
            if (mProgressListener != null) {
                mProgressListener.onVideoProgress(mVideoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private final Runnable mResume = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };

    public MediaPlayerLayout(Context context) {
        this(context, null);
    }

    public MediaPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new HymVideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                if (!mDownloadReported) {
                    mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                        @Override
                        public void onBufferingUpdate(MediaPlayer player, int percent) {
                            if (percent >= 100) {
                                reportDownloaded();
                            }
                        }
                    });
                }
                if (!mPaused) {
                    mVideoView.start();
                }
                mHandler.removeCallbacks(mProgressTick);
                mHandler.post(mProgressTick);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.removeCallbacks(mProgressTick);
                if (mCompleteListener != null) {
                    mCompleteListener.onCompleteListener();
                }
            }
        });
    }

    public void setOnVideoProgressListener(OnVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setDownLoadListener(DownLoadListener listener) {
        mDownLoadListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mCompleteListener = listener;
    }

    /**
     * Loads path and plays it once prepared. videoMode goes to the video view (1 fills the view);
     * isLocal says the file is already on the device, which counts as fully downloaded.
     */
    public void setVideoPath(String path, int videoMode, boolean isLocal) {
        stopTicks();
        mPrepared = false;
        mPaused = false;
        mVideoView.setVideoMode(videoMode);
        mDownloadReported = isLocal;
        mVideoView.setVideoPath(path);
    }

    private void reportDownloaded() {
        if (!mDownloadReported) {
            mDownloadReported = true;
            if (mDownLoadListener != null) {
                mDownLoadListener.onDownload();
            }
        }
    }

    public boolean isPlaying() {
        return mPrepared && !mPaused && mVideoView.isPlaying();
    }

    public void start() {
        mHandler.removeCallbacks(mResume);
        mPaused = false;
        if (mPrepared) {
            mVideoView.start();
        }
    }

    public void pause() {
        mHandler.removeCallbacks(mResume);
        mPaused = true;
        if (mPrepared && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    public void resume() {
        start();
    }

    /** Starts again after delayMs (at once for 0 or less). */
    public void resumeDelayed(long delayMs) {
        mHandler.removeCallbacks(mResume);
        mHandler.postDelayed(mResume, Math.max(0, delayMs));
    }

    public void stop() {
        stopTicks();
        mPrepared = false;
        mVideoView.stopPlayback();
    }

    /** Stops and lets go of the player; the layout can be given a new path afterwards. */
    public void release() {
        stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void stopTicks() {
        mHandler.removeCallbacks(mProgressTick);
        mHandler.removeCallbacks(mResume);
    }
}
