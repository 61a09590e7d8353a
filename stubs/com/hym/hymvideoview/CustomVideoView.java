// Stand-in for CustomVideoView of the HymVideoView library (com.hym:hymvideoview), not served here.
package com.hym.hymvideoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A full-screen video view: play starts playback (looping or once), pause and resume keep the
 * position in between.
 */
public class CustomVideoView extends VideoView {
    private int pausedAt;
    private boolean looping;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the image at url as the cover until playback starts. */
    public void setFirstFrame(Context context, String url) {
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (!isPlaying()) {
                    setBackground(resource);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                setBackground(null);
            }
        });
    }

    /** Starts the video set by setVideoPath; loop plays it again each time it ends. */
    public void play(Boolean loop) {
        looping = Boolean.TRUE.equals(loop);
        setOnPreparedListener(mp -> {
            mp.setLooping(looping);
            setBackground(null);
        });
        start();
    }

    @Override
    public void pause() {
        pausedAt = getCurrentPosition();
        super.pause();
    }

    @Override
    public void resume() {
        seekTo(pausedAt);
        start();
    }
}
