/*
 * Callbacks that VideoPlayerView sends to its listeners for video size, preparation, completion,
 * errors, buffering, the first rendered frame and stopping.
 */
package com.yy.leopard.widget.videoplayermanager;

/** Playback events of a VideoPlayerView, delivered on the main thread. */
public interface MainThreadMediaPlayerListener {
    void onVideoSizeChangedMainThread(int width, int height);

    void onVideoPreparedMainThread();

    void onVideoCompletionMainThread();

    /**
     * extra is the player's extra code as text, or an exception message when opening the player
     * failed.
     */
    void onErrorMainThread(int what, String extra);

    void onVideoBuffeingStart();

    void onVideoBuffeingEnd();

    void onVideoRenderingStart();

    void onVideoStoppedMainThread();
}
