// Stand-in for MediaPlayerLayout of the HymVideoView library (com.hym:hymvideoview), not served here.
package com.hym.hymvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * A video player filling its layout. While it plays it reports its position (ms) a few times a
 * second; it tells when a remote video is fully buffered and when playback ends.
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
    private boolean buffered;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null && videoView.isPlaying()) {
                progressListener.onVideoProgress(videoView.getCurrentPosition());
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    private final Runnable resumeTask = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };

    public MediaPlayerLayout(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completeListener != null) {
                    completeListener.onCompleteListener();
                }
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer player, int percent) {
                        if (percent >= 100 && !buffered) {
                            buffered = true;
                            if (downLoadListener != null) {
                                downLoadListener.onDownload();
                            }
                        }
                    }
                });
            }
        });
    }

    public void setOnVideoProgressListener(OnVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setDownLoadListener(DownLoadListener listener) {
        this.downLoadListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    /**
     * Plays path (a file or URL). preloadSeconds is the library's preload hint and is not used
     * here; a local file needs no buffering, so it counts as buffered at once.
     */
    public void setVideoPath(String path, int preloadSeconds, boolean local) {
        handler.removeCallbacks(resumeTask);
        buffered = local;
        videoView.setVideoPath(path);
        start();
    }

    public void start() {
        videoView.start();
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void pause() {
        handler.removeCallbacks(resumeTask);
        videoView.pause();
    }

    public void resume() {
        start();
    }

    /** Goes on playing after delayMs. */
    public void resumeDelayed(long delayMs) {
        handler.removeCallbacks(resumeTask);
        handler.postDelayed(resumeTask, Math.max(0, delayMs));
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void stop() {
        handler.removeCallbacks(resumeTask);
        handler.removeCallbacks(progressTick);
        videoView.stopPlayback();
    }

    public void release() {
        stop();
        progressListener = null;
        downLoadListener = null;
        completeListener = null;
    }
}
