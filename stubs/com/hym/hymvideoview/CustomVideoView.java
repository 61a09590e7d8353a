// Stand-in for CustomVideoView of the HymVideoView library (com.hym:hymvideoview), not served here.
package com.hym.hymvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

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

    /** Starts the video set by setVideoPath; loop plays it again each time it ends. */
    public void play(Boolean loop) {
        looping = Boolean.TRUE.equals(loop);
        setOnPreparedListener(mp -> mp.setLooping(looping));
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
