/*
 * Shows a cover video over its first-frame image. refreshView loads and shows the image and starts
 * the video; when the player is prepared, onPrepared hides the image, turns on looping and applies
 * the stored volume. The MediaPlayer handed to onPrepared is kept so setVolume can change the
 * volume during playback, and recycle stops playback and drops it. The page calls
 * onActivityOnPause and onActivityOnRestart from its own lifecycle. initView must run before any
 * other method, because they all use mBinding.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.databinding.HolderCoverVideoPlayBinding;

import app.image.ImageLoader;

/**
 * Plays a user's cover video in a loop over its first frame. The page forwards its pause and
 * restart; onlyWatch hides the controls of the video view.
 */
public class CoverVideoPlayHolder extends BaseHolder<MultiMediaBean> {
    private HolderCoverVideoPlayBinding mBinding;
    private Activity mActivity;
    private MediaPlayer mPlayer;
    /**
     * Volume for the next prepared player as well as the current one; setVolume keeps it within 0
     * to 1.
     */
    private float mVolume = 1f;
    private boolean mOnlyWatch;

    public CoverVideoPlayHolder(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_cover_video_play);
        mBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPlayer = mp;
                mp.setLooping(true);
                // Applied here because setVolume may have been called before any player existed.
                mp.setVolume(mVolume, mVolume);
                mBinding.ivCover.setVisibility(View.GONE);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        MultiMediaBean video = getData();
        // A missing bean or an empty URL leaves the cover and the video as they were.
        if (video == null || TextUtils.isEmpty(video.getFileUrl())) {
            return;
        }
        if (mActivity != null && !TextUtils.isEmpty(video.getFirstImagePath())) {
            ImageLoader.getInstance().loadImage(mActivity, video.getFirstImagePath(), mBinding.ivCover);
        }
        mBinding.ivCover.setVisibility(View.VISIBLE);
        mBinding.videoView.setVideoPath(video.getFileUrl());
        mBinding.videoView.start();
    }

    /**
     * With onlyWatch the video cannot be touched to pause it.
     */
    public void onlyWatch(boolean onlyWatch) {
        this.mOnlyWatch = onlyWatch;
        mBinding.videoView.setClickable(!onlyWatch);
        mBinding.videoView.setEnabled(!onlyWatch);
    }

    /**
     * Volume from 0 (muted) to 1; applied now and to later plays.
     */
    public void setVolume(float volume) {
        // Clamped, so 1.5 becomes 1 and -0.2 becomes 0.
        this.mVolume = Math.max(0f, Math.min(1f, volume));
        if (mPlayer != null) {
            try {
                mPlayer.setVolume(mVolume, mVolume);
            } catch (IllegalStateException ignored) {
                // the player was released with the view
            }
        }
    }

    public boolean isOnlyWatch() {
        return mOnlyWatch;
    }

    public void onActivityOnPause() {
        if (mBinding.videoView.isPlaying()) {
            mBinding.videoView.pause();
        }
    }

    public void onActivityOnRestart() {
        if (getData() != null && !mBinding.videoView.isPlaying()) {
            mBinding.videoView.start();
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        mBinding.videoView.stopPlayback();
        // Dropped so that setVolume stops touching the player once playback has been stopped.
        mPlayer = null;
    }
}
