/*
 * Shows a space header's single media item in one large tile: the first video's cover with
 * playback when videoFiles has an entry, otherwise the first picture in the same cover view.
 * initView inflates the layout, shares its video, cover and play-icon views with the base holder,
 * and wires the tile tap and a one-shot scroll watcher. refreshView binds the data and the upload
 * button.
 */
package com.yy.leopard.business.space.holder.wonderful;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.databinding.HolderSpaceWonderfulOneBinding;

public class SpaceWonderfulOneHolder extends SpaceWonderfulBaseHolder implements View.OnClickListener {
    private HolderSpaceWonderfulOneBinding mBinding;
    private FragmentActivity activity;


    public SpaceWonderfulOneHolder(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 点击事件及滑动到完全可见时自动播放视频
     */
    private void initEvent() {
        mBinding.rlVideoOne.setOnClickListener(this);
        // Fires on each scroll change until judgeViewShowAll accepts the play icon while
        // hasPlayVideo is false; it then starts playback, sets the flag and removes itself, so
        // playback is triggered by scrolling at most once.
        mBinding.ivPlay.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!hasPlayVideo && judgeViewShowAll(activity, mBinding.ivPlay)) {
                    if (!hasPlayVideo && mBinding.videoView != null) {
                        startVideoPlay();
                        hasPlayVideo = true;
                        mBinding.ivPlay.getViewTreeObserver().removeOnScrollChangedListener(this);
                    }
                }
            }
        });
    }

    /**
     * The upload button is visible only for SOUREC_MY; SOUREC_OTHER and unknown values hide it.
     */
    private void judgeSource() {
        if (getSource() == SOUREC_MY) {
            mBinding.tvUpload.setVisibility(View.VISIBLE);
        } else if (getSource() == SOUREC_OTHER) {
            mBinding.tvUpload.setVisibility(View.GONE);
        } else {//未知来源
            mBinding.tvUpload.setVisibility(View.GONE);
        }
    }


    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_wonderful_one);
        mCommonVideoView = mBinding.videoView;
        videoCoverView = mBinding.ivVideoCover;
        playIconView = mBinding.ivPlay;
        initEvent();
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the large tile is clickable; it opens the video viewer when a video exists,
            // otherwise picture 0, the one shown in the cover.
            case R.id.rl_video_one:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigVideo(videoFiles,activity);
                } else {
                    showBigPhoto(picFiles, 0, activity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        judgeSource();
        mBinding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulMomentActivity.openActivity(activity, null, 18);
                UmsAgentApiManager.trackXqClickUploadSelectedTime(2);
            }
        });
        // Only the first video is used; further entries in videoFiles are not shown.
        if (videoFiles != null && videoFiles.size() > 0) {
            mBinding.layoutVideo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(activity, videoFiles.get(0).getFirstImagePath(), mBinding.ivVideoCover);
            startVideoPlay();
        } else {
            mBinding.layoutVideo.setVisibility(View.GONE);
            mBinding.ivVideoCover.setVisibility(View.VISIBLE);
            // A non-empty check is enough because only index 0 is read; with no pictures, no image
            // is loaded into the cover.
            if (picFiles != null && picFiles.size() > 0) {
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivVideoCover);
            }

        }

    }


}
