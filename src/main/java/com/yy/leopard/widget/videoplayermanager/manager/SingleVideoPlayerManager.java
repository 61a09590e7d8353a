/*
 * Keeps one process-wide VideoPlayerView as the current player. playNewVideo stops the previous
 * view when a different view takes over, and the state query asks the current view.
 */
package com.yy.leopard.widget.videoplayermanager.manager;

import com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView;

/** The app's one VideoPlayerManager: remembers the view that plays, and stops it before the next. */
public class SingleVideoPlayerManager implements VideoPlayerManager {

    private static final SingleVideoPlayerManager INSTANCE = new SingleVideoPlayerManager();

    private VideoPlayerView currentPlayer;

    public static SingleVideoPlayerManager getInstance() {
        return INSTANCE;
    }

    private SingleVideoPlayerManager() {
    }

    @Override
    public void playNewVideo(VideoPlayerView view, String url) {
        // Playing again in the same view skips stop; play itself releases that view's old player
        // first.
        if (currentPlayer != null && currentPlayer != view) {
            currentPlayer.stop();
        }
        currentPlayer = view;
        // A null view still replaces the current player after the old one is stopped.
        if (view != null) {
            view.play(url);
        }
    }

    @Override
    public void stopAnyPlayback() {
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    @Override
    public int getPlayerState() {
        return currentPlayer == null ? VideoPlayerView.STATE_IDLE : currentPlayer.getmCurrentState();
    }
}
