/*
 * Owns one MediaPlayer at a time and renders it to a child TextureView. play stores the URL as
 * pending and opens the player only once the texture's Surface exists, so a call made before
 * layout waits for onSurfaceTextureAvailable. openPlayer wires MediaPlayer callbacks that move
 * mCurrentState and fan out to the listener list, then prepares asynchronously; preparation starts
 * playback at once. stop, detaching from the window and losing the surface all release the player,
 * and applyTransform rescales the texture whenever the video size or the view size changes.
 */
package com.yy.leopard.widget.videoplayermanager.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.yy.leopard.widget.videoplayermanager.MainThreadMediaPlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that plays one video from a path or URL on a TextureView. Its state goes IDLE, PREPARING,
 * PREPARED, STARTED (playing), then COMPLETED, STOPPED or ERROR; listeners hear of each step on
 * the main thread.
 */
public class VideoPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_COMPLETED = 4;
    public static final int STATE_STOPPED = 5;
    /**
     * The numeric order matters: getCurrentPosition treats PREPARED through COMPLETED as one
     * range.
     */
    public static final int STATE_ERROR = 6;

    /** Video modes: the whole picture inside the view, or the view filled and the picture cropped. */
    public static final int MODE_FIT = 0;
    public static final int MODE_CROP = 1;

    private final TextureView textureView;
    private final List<MainThreadMediaPlayerListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * A single extra completion callback, called before the listener list.
     */
    private MediaPlayer.OnCompletionListener completionListener;
    private Surface surface;
    /**
     * The URL waiting for a surface. openPlayer clears it as it takes it, and stop clears it too.
     */
    private String pendingUrl;
    private int mCurrentState = STATE_IDLE;
    private int videoMode = MODE_FIT;
    private int videoWidth;
    private int videoHeight;
    /**
     * Kept beside STATE_STARTED because pausing does not change the state.
     */
    private boolean paused;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void addMediaPlayerListener(MainThreadMediaPlayerListener listener) {
        // Null and duplicate listeners are skipped.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setVideoMode(int mode) {
        this.videoMode = mode;
        applyTransform();
    }

    public int getmCurrentState() {
        return mCurrentState;
    }

    /** Starts url once the surface is there (at once when it already is). */
    public void play(String url) {
        // Releasing first drops any earlier video and resets the state to IDLE before the new URL
        // is stored.
        release();
        pendingUrl = url;
        if (surface != null) {
            openPlayer();
        }
    }

    /** Resumes a paused video. */
    public void start() {
        // Resumes only a video this view paused; a completed, stopped or unprepared player is left
        // alone.
        if (mediaPlayer != null && mCurrentState == STATE_STARTED && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    /** Pauses a playing video; the state stays STARTED. */
    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mCurrentState == STATE_STARTED && !paused;
    }

    /** True while a started video is paused. */
    public boolean isCanStart() {
        return mediaPlayer != null && mCurrentState == STATE_STARTED && paused;
    }

    /** Milliseconds played, 0 when nothing is loaded. */
    public int getCurrentPosition() {
        // Outside PREPARED..COMPLETED (IDLE, PREPARING, STOPPED, ERROR) it returns 0 without
        // asking the player.
        if (mediaPlayer == null || mCurrentState < STATE_PREPARED || mCurrentState > STATE_COMPLETED) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void stop() {
        // Listeners hear of the stop only when a player existed, so stopping an idle view is
        // silent; the state still becomes STOPPED.
        boolean wasActive = mediaPlayer != null;
        release();
        // Clearing the pending URL keeps a surface that appears later from starting a stopped
        // video.
        pendingUrl = null;
        mCurrentState = STATE_STOPPED;
        if (wasActive) {
            for (MainThreadMediaPlayerListener l : new ArrayList<>(listeners)) {
                l.onVideoStoppedMainThread();
            }
        }
    }

    private void openPlayer() {
        // Takes the pending URL only once; a second call without a new play does nothing.
        final String url = pendingUrl;
        pendingUrl = null;
        if (url == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        // The field is set before preparing, so a stop or release during preparation reaches this
        // player.
        mediaPlayer = player;
        mCurrentState = STATE_PREPARING;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Listeners see PREPARED before start is called. The state becomes STARTED right
                // after, with paused still false from release.
                mCurrentState = STATE_PREPARED;
                for (MainThreadMediaPlayerListener l : new ArrayList<>(listeners)) {
                    l.onVideoPreparedMainThread();
                }
                mp.start();
                mCurrentState = STATE_STARTED;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // COMPLETED also ends isPlaying and isCanStart, so start cannot resume a finished
                // video.
                mCurrentState = STATE_COMPLETED;
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
                for (MainThreadMediaPlayerListener l : new ArrayList<>(listeners)) {
                    l.onVideoCompletionMainThread();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mCurrentState = STATE_ERROR;
                for (MainThreadMediaPlayerListener l : new ArrayList<>(listeners)) {
                    l.onErrorMainThread(what, String.valueOf(extra));
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // The size is stored for applyTransform, which also runs again on later view size
                // changes.
                videoWidth = width;
                videoHeight = height;
                applyTransform();
                for (MainThreadMediaPlayerListener l : new ArrayList<>(listeners)) {
                    l.onVideoSizeChangedMainThread(width, height);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                for (MainThreadMediaPlayerListener l : new ArrayList<>(listeners)) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        l.onVideoBuffeingStart();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        l.onVideoBuffeingEnd();
                    } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        l.onVideoRenderingStart();
                    }
                }
                // Returning false leaves the info unhandled; listeners get only the three kinds
                // matched here.
                return false;
            }
        });
        // setDataSource and prepareAsync can throw for a bad path or a wrong state. The failure
        // reaches listeners as MEDIA_ERROR_UNKNOWN, with the exception message as text.
        try {
            player.setSurface(surface);
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            mCurrentState = STATE_ERROR;
            for (MainThreadMediaPlayerListener l : new ArrayList<>(listeners)) {
                l.onErrorMainThread(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e.getMessage()));
            }
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            // reset comes before release. An exception here is printed, and the field is still
            // cleared.
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
        paused = false;
        // release always ends at IDLE; stop then overwrites it with STOPPED.
        mCurrentState = STATE_IDLE;
    }

    /** Scales the texture so the picture keeps its aspect ratio, fitted or cropped. */
    private void applyTransform() {
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        // When any size is unknown (no video yet, or the view is not laid out), the transform is
        // left as it is.
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // TextureView stretches the video to fill the view, so the matrix scales each axis back to
        // the video's aspect. Example: for a 1080×1920 view and a 1920×1080 video, sx = 0.5625 and
        // sy ≈ 1.78. FIT takes 0.5625, giving an x scale of 1 and a y scale of 607.5/1920 ≈ 0.316,
        // centred. CROP takes 1.78, giving a y scale of 1 and an x scale of about 3.16.
        float sx = (float) viewWidth / videoWidth;
        float sy = (float) viewHeight / videoHeight;
        float scale = videoMode == MODE_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyTransform();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window stops playback, and listeners are notified of the stop.
        if (mediaPlayer != null) {
            stop();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Creates the Surface the player draws to, then starts any URL that was waiting for it.
        surface = new Surface(texture);
        if (pendingUrl != null) {
            openPlayer();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        applyTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player loses its target along with the texture, so it is stopped first. Returning
        // true lets the TextureView release the SurfaceTexture.
        if (mediaPlayer != null) {
            stop();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
