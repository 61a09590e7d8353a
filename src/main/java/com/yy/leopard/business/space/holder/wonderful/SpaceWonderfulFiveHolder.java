/*
 * Binds a space header's media into a five-tile grid: one large tile holding either a video or a
 * picture, plus four small picture tiles. initView inflates the layout, points inherited fields at
 * its video, cover and play-icon views, and wires the clicks and a scroll watcher. refreshView
 * then picks the layout by whether videoFiles has an entry. Taps open the matching picture or the
 * video through inherited viewer methods, and the inherited hasPlayVideo flag limits
 * scroll-triggered playback to one start.
 */
package com.yy.leopard.business.space.holder.wonderful;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.databinding.HolderSpaceWonderfulFiveBinding;

public class SpaceWonderfulFiveHolder extends SpaceWonderfulBaseHolder implements View.OnClickListener {

    private FragmentActivity activity;
    private HolderSpaceWonderfulFiveBinding mBinding;


    public SpaceWonderfulFiveHolder(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 点击事件及滑动到完全可见时自动播放视频
     */
    private void initEvent() {
        mBinding.rlVideoOne.setOnClickListener(this);
        mBinding.ivPicOne.setOnClickListener(this);
        mBinding.ivPicTwo.setOnClickListener(this);
        mBinding.ivPicThree.setOnClickListener(this);
        mBinding.ivPicFour.setOnClickListener(this);

        // Runs on every scroll change in the view tree; once judgeViewShowAll accepts the play
        // icon and no video has started, playback begins, hasPlayVideo is set and the listener
        // removes itself, so later scrolls do no work here.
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
     * Shows the upload button only when the source is SOUREC_MY; SOUREC_OTHER and any other value
     * hide it.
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
        mBinding = inflate(R.layout.holder_space_wonderful_five);
        // Points the inherited video, cover and play-icon fields at this layout's views; they are
        // set once per inflate, not on each refresh.
        mCommonVideoView = mBinding.videoView;
        videoCoverView = mBinding.ivVideoCover;
        playIconView = mBinding.ivPlay;
        initEvent();
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Indices follow the layout chosen in refreshView: with a video the small tiles show
        // picFiles 0 to 3, so tiles one to four open 0 to 3; without one the big tile shows index
        // 3 and the small tiles 0, 1, 2 and 4, so the fourth tile opens 4 and the big tile opens
        // 3.
        switch (v.getId()) {
            case R.id.iv_pic_one:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 0, activity);
                } else {
                    showBigPhoto(picFiles, 0, activity);
                }
                break;
            case R.id.iv_pic_two:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 1, activity);
                } else {
                    showBigPhoto(picFiles, 1, activity);
                }

                break;
            case R.id.iv_pic_three:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 2, activity);
                } else {
                    showBigPhoto(picFiles, 2, activity);
                }
                break;

            case R.id.iv_pic_four:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 3, activity);
                } else {
                    showBigPhoto(picFiles, 4, activity);
                }
                break;

            case R.id.rl_video_one:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigVideo(videoFiles,activity);
                } else {
                    showBigPhoto(picFiles, 3, activity);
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
        // A new listener is set on each refresh; setOnClickListener replaces the previous one, so
        // repeated refreshes leave a single handler.
        mBinding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulMomentActivity.openActivity(activity, null, 18);
                UmsAgentApiManager.trackXqClickUploadSelectedTime(2);
            }
        });

        if (videoFiles != null && videoFiles.size() > 0) {
            // With a video, four pictures are read by index, so picFiles must hold at least 4
            // entries.
            if (picFiles != null && picFiles.size() > 3) {
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivPicOne);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(1).getFileUrl(), mBinding.ivPicTwo);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(2).getFileUrl(), mBinding.ivPicThree);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(3).getFileUrl(), mBinding.ivPicFour);
            }
            mBinding.layoutVideo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(activity, videoFiles.get(0).getFirstImagePath(), mBinding.ivVideoCover);
            // Starts playback on every refresh that has a video, apart from the one-time scroll
            // trigger gated by hasPlayVideo.
            startVideoPlay();
        } else {
            mBinding.layoutVideo.setVisibility(View.GONE);
            // The cover view serves as the large picture tile here, so it is made visible even
            // though the video layout is hidden.
            mBinding.ivVideoCover.setVisibility(View.VISIBLE);
            // Without a video, indices 0 to 4 are read, so picFiles must hold at least 5 entries.
            if (picFiles != null && picFiles.size() > 4) {
                // Index 3 fills the big tile and index 4 the fourth small tile, matching the
                // indices onClick opens.
                ImageLoader.getInstance().loadImage(activity, picFiles.get(3).getFileUrl(), mBinding.ivVideoCover);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivPicOne);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(1).getFileUrl(), mBinding.ivPicTwo);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(2).getFileUrl(), mBinding.ivPicThree);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(4).getFileUrl(), mBinding.ivPicFour);
            }

        }

    }
}
