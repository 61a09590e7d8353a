/*
 * Fills the smallest card: a large cover slot and one small slot, ivPicTwo. With a video in
 * videoFiles the cover plays it and the small slot shows picture 0. Without one, the cover shows
 * picture 0 and the small slot shows picture 1. initView creates the binding and passes its video,
 * cover and play-icon views to the base holder. refreshView loads images after the lists are set,
 * and onClick maps taps to the same indexes.
 */
package com.yy.leopard.business.space.holder.wonderful;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.databinding.HolderSpaceWonderfulTwoBinding;

/**
 * 精彩瞬间2
 */
public class SpaceWonderfulTwoHolder extends SpaceWonderfulBaseHolder implements View.OnClickListener {
    /**
     * Created in initView; later methods assume it is non-null.
     */
    private HolderSpaceWonderfulTwoBinding mBinding;
    private FragmentActivity activity;

    public SpaceWonderfulTwoHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The small slot and the cover area share this holder as click handler; the scroll listener
     * starts playback once, when the play icon is fully visible, and removes itself after
     * starting.
     */
    private void initEvent() {
        mBinding.ivPicTwo.setOnClickListener(this);
        mBinding.rlVideoOne.setOnClickListener(this);

        //滚动播放
        mBinding.ivPlayIcon.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The outer flag test skips the visibility check once playback has begun; if
                // videoView is null the flag stays false and the checks continue on later scrolls.
                if (!hasPlayVideo) {
                    if (judgeViewShowAll(activity, mBinding.ivPlayIcon)) {
                        if (!hasPlayVideo) {
                            if (mBinding.videoView != null) {
                                startVideoPlay();

                                hasPlayVideo = true;
                                //移除滑动监听
                                mBinding.ivPlayIcon.getViewTreeObserver().removeOnScrollChangedListener(this);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * The edit button shows only for SOUREC_MY; any other source hides it.
     */
    private void judgeSource() {
        if (getSource() == SOUREC_MY) {
            //我的圈子页面
            mBinding.btnEdit.setVisibility(View.VISIBLE);
        } else if (getSource() == SOUREC_OTHER) {
            //他的圈子页面
            mBinding.btnEdit.setVisibility(View.GONE);
        } else {
            //都不是
            mBinding.btnEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_wonderful_two);

        // Points the base holder's playback, cover and play-icon fields at this layout's views.
        mCommonVideoView = mBinding.videoView;
        videoCoverView = mBinding.ivVideoCover;
        playIconView = mBinding.ivPlayIcon;

        initEvent();

        return mBinding.getRoot();
    }


    @Override
    public void onClick(View v) {
        // Example: with a video, tapping iv_pic_two opens picture 0; with none, it opens picture
        // 1.
        switch (v.getId()) {
            case R.id.rl_video_one:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigVideo(videoFiles, activity);
                } else {
                    showBigPhoto(picFiles, 0, activity);
                }
                break;
            case R.id.iv_pic_two:
                if (videoFiles != null && videoFiles.size() > 0) {
                    //有视频文件，封面位是视频，图片下标从0开始
                    showBigPhoto(picFiles, 0, activity);
                } else {
                    //没视频文件，封面位占用图片下标0
                    showBigPhoto(picFiles, 1, activity);
                }
                break;
        }
    }


    @Override
    public void refreshView() {
        super.refreshView();
        judgeSource();
        // Replaced on each refresh; it opens the edit screen with null and 18 and logs the tap
        // with 2.
        mBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulMomentActivity.openActivity(activity, null, 18);
                UmsAgentApiManager.trackXqClickUploadSelectedTime(2);
            }
        });

        if ((videoFiles != null && videoFiles.size() > 0)) {
            // Unlike the larger cards, one picture is enough to fill the small slot here.
            if ((picFiles != null && picFiles.size() > 0)) {
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivPicTwo);
            }


            // Shows the video layout, loads the first video's first-frame image into the cover and
            // starts playback.
            mBinding.layoutVideo.setVisibility(View.VISIBLE);
            //加载首帧

            ImageLoader.getInstance().loadImage(activity, videoFiles.get(0).getFirstImagePath(), mBinding.ivVideoCover);
            //开始播放
            startVideoPlay();
        } else {
            // Picture mode hides the video layout and reuses the cover view, made visible, for
            // picture 0.
            mBinding.layoutVideo.setVisibility(View.GONE);
            //显示封面图
            mBinding.ivVideoCover.setVisibility(View.VISIBLE);

            // Without a video, picture 0 fills the cover and picture 1, when present, fills the second slot.
            if ((picFiles != null && picFiles.size() > 0)) {
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivVideoCover);
                if (picFiles.size() > 1) {
                    ImageLoader.getInstance().loadImage(activity, picFiles.get(1).getFileUrl(), mBinding.ivPicTwo);
                }
            }
        }
    }
}
