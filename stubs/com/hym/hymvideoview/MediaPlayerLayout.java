// Stand-in for MediaPlayerLayout of the HymVideoView library (com.hym:hymvideoview), not served here: a video view that reports its progress.
package com.hym.hymvideoview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays one video (a URL or a local file). While playing it reports the position (ms) every
 * 200 ms; it asks its download listener once a remote video starts (so the next one can be
 * fetched) and tells its complete listener at the end.
 */
public class MediaPlayerLayout extends FrameLayout {

    public interface OnVideoProgressListener {
        void onVideoProgress(long progress);
    }

    public interface DownLoadListener {
        void onDownload();
    }

    public interface OnCompleteListener {
        void onCompleteListener();
    }

    private static final long TICK_MS = 200;

    private final VideoView videoView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVideoProgressListener progressListener;
    private DownLoadListener downLoadListener;
    private OnCompleteListener completeListener;
    private boolean prepared;
    private boolean local;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (prepared && progressListener != null) {
                progressListener.onVideoProgress(videoView.getCurrentPosition());
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    private final Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };

    public MediaPlayerLayout(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            prepared = true;
            if (!local && downLoadListener != null) {
                downLoadListener.onDownload();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            if (completeListener != null) {
                completeListener.onCompleteListener();
            }
        });
    }

    /** Plays path; bufferSeconds is the player's buffering hint (unused here), isLocal tells a file from a URL. */
    public void setVideoPath(String path, int bufferSeconds, boolean isLocal) {
        prepared = false;
        local = isLocal;
        handler.removeCallbacks(resumeRunnable);
        videoView.setVideoPath(path);
        start();
    }

    public void start() {
        videoView.start();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        handler.removeCallbacks(resumeRunnable);
        videoView.pause();
    }

    public void resume() {
        start();
    }

    /** Starts again after delayMs (a negative delay starts at once). */
    public void resumeDelayed(long delayMs) {
        handler.removeCallbacks(resumeRunnable);
        handler.postDelayed(resumeRunnable, Math.max(0, delayMs));
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(resumeRunnable);
        videoView.stopPlayback();
        prepared = false;
    }

    public void release() {
        stop();
        progressListener = null;
        downLoadListener = null;
        completeListener = null;
    }

    public void setOnVideoProgressListener(OnVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setDownLoadListener(DownLoadListener listener) {
        downLoadListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
    }
}
