/*
 * Interface for playing videos in VideoPlayerViews, stopping all playback and reading the current
 * player's state.
 */
package com.yy.leopard.widget.videoplayermanager.manager;

import com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView;

/** Plays videos in VideoPlayerViews so that at most one of them plays at a time. */
public interface VideoPlayerManager {

    /** Stops whatever plays and plays url in view. */
    void playNewVideo(VideoPlayerView view, String url);

    /**
     * Stops the current player, if there is one.
     */
    void stopAnyPlayback();

    /** State of the current player (VideoPlayerView.STATE_*), or STATE_IDLE when there is none. */
    int getPlayerState();
}
