/*
 * Holds the views of one wonderful-moment row. convertVideo stores a video row's views and bean
 * and resets the row to its preview state, and startVideoPlay, pauseVideoPlay and recycle then
 * drive that stored player. Picture rows never call convertVideo, so the stored views stay null
 * and the three playback methods return without doing anything.
 */
package com.yy.leopard.business.space.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.hym.hymvideoview.HymVideoView;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.business.space.bean.MultiMediaBean;

/**
 * Row holder of the wonderful-moment list in a space. Video rows keep their video view so the
 * adapter can start, pause and release playback through payload binds.
 */
public class BaseWonderfulHolder extends BaseViewHolder {
    /** MultiMediaBean item type of the row: 1 picture, 3 video. */
    private int type;
    private HymVideoView videoView;
    private ImageView previewView;
    private ImageView playView;
    private MultiMediaBean videoBean;

    public BaseWonderfulHolder(View view) {
        super(view);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Binds a video row: the first frame shows with the play mark until playback starts. The
     * video plays muted and in a loop.
     */
    public void convertVideo(HymVideoView videoView, ImageView previewView, ImageView playView, MultiMediaBean bean) {
        this.videoView = videoView;
        this.previewView = previewView;
        this.playView = playView;
        this.videoBean = bean;
        previewView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
        // Set on every bind, so a reused holder gets the same muted, looping setup whatever row it
        // showed before.
        videoView.setLooping(true);
        videoView.setVolume(0f);
    }

    public void startVideoPlay() {
        // Nothing plays until convertVideo has run and the bean has a non-empty file URL; in that
        // case the preview and the play mark stay visible.
        if (videoView == null || videoBean == null || TextUtils.isEmpty(videoBean.getFileUrl())) {
            return;
        }
        videoView.setVideoPath(videoBean.getFileUrl());
        videoView.start();
        previewView.setVisibility(View.GONE);
        playView.setVisibility(View.GONE);
    }

    public void pauseVideoPlay() {
        if (videoView == null) {
            return;
        }
        videoView.pause();
        // The preview stays hidden, so the paused frame shows under the play mark.
        playView.setVisibility(View.VISIBLE);
    }

    public void recycle() {
        if (videoView == null) {
            return;
        }
        videoView.stopPlayback();
        previewView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
    }
}
