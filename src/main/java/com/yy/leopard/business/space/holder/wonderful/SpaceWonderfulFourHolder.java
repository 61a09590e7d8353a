/*
 * Binds a space header's media into a four-tile grid: a large tile for a video or a picture, plus
 * three small picture tiles. initView inflates the layout, shares its video, cover and play-icon
 * views with the base holder through inherited fields, and registers clicks and a one-shot scroll
 * watcher. refreshView picks the layout by whether videoFiles has an entry. Taps open the matching
 * picture or the video through inherited viewers.
 */
package com.yy.leopard.business.space.holder.wonderful;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.databinding.HolderSpaceWonderfulFourBinding;

public class SpaceWonderfulFourHolder extends SpaceWonderfulBaseHolder implements View.OnClickListener {

    private FragmentActivity activity;
    private HolderSpaceWonderfulFourBinding mBinding;


    public SpaceWonderfulFourHolder(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 点击事件及滑动到完全可见时自动播放视频
     */
    private void initEvent() {
        mBinding.rlVideoOne.setOnClickListener(this);
        mBinding.ivPicPne.setOnClickListener(this);
        mBinding.ivPicTwo.setOnClickListener(this);
        mBinding.ivPicThree.setOnClickListener(this);
        // Checked on every scroll change; the first time judgeViewShowAll accepts the play icon
        // while hasPlayVideo is false, playback starts, the flag is set and the listener
        // unregisters itself.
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
     * 根据来源判断是否显示上传按钮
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
        mBinding = inflate(R.layout.holder_space_wonderful_four);
        // Stores this layout's video, cover and play-icon views in inherited fields once per
        // inflate, before initEvent registers the scroll watcher.
        mCommonVideoView = mBinding.videoView;
        videoCoverView = mBinding.ivVideoCover;
        playIconView = mBinding.ivPlay;
        initEvent();
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Without a video the big tile shows picFiles 0 and the small tiles show 1 to 3, so each
        // small tile opens one index higher than in the video layout; the second tile, for
        // example, opens 1 with a video and 2 without. The big tile opens the video, or picture 0.
        switch (v.getId()) {
            case R.id.iv_pic_pne:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 0, activity);
                } else {
                    showBigPhoto(picFiles, 1, activity);
                }
                break;
            case R.id.iv_pic_two:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 1, activity);
                } else {
                    showBigPhoto(picFiles, 2, activity);
                }
                break;
            case R.id.iv_pic_three:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 2, activity);
                } else {
                    showBigPhoto(picFiles, 3, activity);
                }
                break;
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
        // Each refresh sets a new listener, which replaces the earlier one rather than adding to
        // it.
        mBinding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulMomentActivity.openActivity(activity, null, 18);
                UmsAgentApiManager.trackXqClickUploadSelectedTime(2);
            }
        });

        if (videoFiles != null && videoFiles.size() > 0) {
            // With a video, indices 0 to 2 are read, so they are loaded only when picFiles holds
            // at least 3 entries.
            if (picFiles != null && picFiles.size() > 2) {
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivPicPne);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(1).getFileUrl(), mBinding.ivPicTwo);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(2).getFileUrl(), mBinding.ivPicThree);
            }
            mBinding.layoutVideo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(activity, videoFiles.get(0).getFirstImagePath(), mBinding.ivVideoCover);
            // Plays on every refresh with a video, independent of the one-shot scroll trigger.
            startVideoPlay();
        } else {
            mBinding.layoutVideo.setVisibility(View.GONE);
            // The cover view acts as the large picture tile, so it stays visible while the video
            // layout is hidden.
            mBinding.ivVideoCover.setVisibility(View.VISIBLE);
            // Without a video, indices 0 to 3 are read, so at least 4 entries are required.
            if (picFiles != null && picFiles.size() > 3) {
                // Index 0 takes the big tile, which is why the small tiles shift to indices 1, 2
                // and 3.
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivVideoCover);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(1).getFileUrl(), mBinding.ivPicPne);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(2).getFileUrl(), mBinding.ivPicTwo);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(3).getFileUrl(), mBinding.ivPicThree);

            }
        }

    }
}
