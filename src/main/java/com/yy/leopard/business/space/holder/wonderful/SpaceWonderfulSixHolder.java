/*
 * Fills a six-slot card made of one large cover slot and five small picture slots. When videoFiles
 * is non-empty the cover shows the first video; otherwise it shows picture 0, which moves every
 * small slot one index further along picFiles. initView inflates the layout, hands its video,
 * cover and play-icon views to the base holder and wires clicks and a scroll listener. refreshView
 * must then run after the lists are set, to pick the mode and load images. onClick repeats the
 * same video test to map each slot back to its index.
 */
package com.yy.leopard.business.space.holder.wonderful;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.databinding.HolderSpaceWonderfulSixBinding;

/**
 * 精彩瞬间6
 */
public class SpaceWonderfulSixHolder extends SpaceWonderfulBaseHolder implements View.OnClickListener {
    /**
     * Created in initView; every other method dereferences it, so initView must run first.
     */
    private HolderSpaceWonderfulSixBinding mBinding;
    private FragmentActivity activity;

    public SpaceWonderfulSixHolder(FragmentActivity activity) {
        this.activity = activity;
    }


    /**
     * Makes this holder the click handler for the cover area and all five picture slots, then adds
     * a scroll listener that starts playback once the play icon is fully on screen.
     */
    private void initEvent() {
        mBinding.rlVideoOne.setOnClickListener(this);
        mBinding.ivPicOne.setOnClickListener(this);
        mBinding.ivPicTwo.setOnClickListener(this);
        mBinding.ivPicThree.setOnClickListener(this);
        mBinding.ivPicFour.setOnClickListener(this);
        mBinding.ivPicFive.setOnClickListener(this);

        //滚动播放
        mBinding.ivPlayIcon.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The flag is tested both before and after the visibility check, so the listener
                // does nothing once playback has begun.
                if (!hasPlayVideo) {
                    if (judgeViewShowAll(activity, mBinding.ivPlayIcon)) {
                        if (!hasPlayVideo) {
                            if (mBinding.videoView != null) {
                                startVideoPlay();

                                // Setting the flag and removing the listener together stop later
                                // scrolls from restarting playback; if videoView is null neither
                                // happens and the listener keeps firing.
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
     * Only SOUREC_MY shows the edit button; every other source value, including one matching
     * neither constant, hides it.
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
        mBinding = inflate(R.layout.holder_space_wonderful_six);

        // The base holder's fields point at this layout's views so the shared playback code acts
        // on them.
        mCommonVideoView = mBinding.videoView;
        videoCoverView = mBinding.ivVideoCover;
        playIconView = mBinding.ivPlayIcon;

        initEvent();

        return mBinding.getRoot();
    }


    @Override
    public void onClick(View v) {
        // Example: with a video, tapping iv_pic_two opens picture 1; with no video the same tap
        // opens picture 2, because picture 0 sits in the cover.
        switch (v.getId()) {
            case R.id.rl_video_one:
                // With no video the cover slot opens the photo viewer at picture 0 instead.
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigVideo(videoFiles, activity);
                } else {
                    showBigPhoto(picFiles, 0, activity);
                }
                break;
            case R.id.iv_pic_one:
                if (videoFiles != null && videoFiles.size() > 0) {
                    //有视频文件，封面位是视频，图片下标从0开始
                    showBigPhoto(picFiles, 0, activity);
                } else {
                    //没视频文件，封面位占用图片下标0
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
            case R.id.iv_pic_four:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 3, activity);
                } else {
                    showBigPhoto(picFiles, 4, activity);
                }
                break;
            case R.id.iv_pic_five:
                if (videoFiles != null && videoFiles.size() > 0) {
                    showBigPhoto(picFiles, 4, activity);
                } else {
                    showBigPhoto(picFiles, 5, activity);
                }
                break;
        }
    }


    @Override
    public void refreshView() {
        super.refreshView();
        judgeSource();
        // A new listener replaces the old one on each refresh; it opens the edit screen with null
        // and 18, then reports the tap with 2.
        mBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulMomentActivity.openActivity(activity, null, 18);
                UmsAgentApiManager.trackXqClickUploadSelectedTime(2);
            }
        });

        // Video mode: pictures 0 to 4 fill the small slots, the video layout is shown, the cover
        // loads the first video's first-frame image and playback starts here as well.
        if ((videoFiles != null && videoFiles.size() > 0)) {
            // The five pictures are loaded only when the list holds at least five.
            if ((picFiles != null && picFiles.size() > 4)) {
                // With four or fewer pictures no small slot is loaded at all.
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivPicOne);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(1).getFileUrl(), mBinding.ivPicTwo);

                ImageLoader.getInstance().loadImage(activity, picFiles.get(2).getFileUrl(), mBinding.ivPicThree);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(3).getFileUrl(), mBinding.ivPicFour);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(4).getFileUrl(), mBinding.ivPicFive);
            }


            mBinding.layoutVideo.setVisibility(View.VISIBLE);
            //加载首帧
            ImageLoader.getInstance().loadImage(activity, videoFiles.get(0).getFirstImagePath(), mBinding.ivVideoCover);
            //开始播放
            startVideoPlay();
        } else {
            // Picture mode hides the video layout and reuses the cover view, made visible, as the
            // slot for picture 0.
            mBinding.layoutVideo.setVisibility(View.GONE);
            //显示封面图
            mBinding.ivVideoCover.setVisibility(View.VISIBLE);

            // The list needs at least six entries, which is checked before indexing up to 5.
            if ((picFiles != null && picFiles.size() > 5)) {
                // Picture 0 goes to the cover and pictures 1 to 5 to the small slots, the same
                // one-step shift onClick applies.
                ImageLoader.getInstance().loadImage(activity, picFiles.get(0).getFileUrl(), mBinding.ivVideoCover);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(1).getFileUrl(), mBinding.ivPicOne);

                ImageLoader.getInstance().loadImage(activity, picFiles.get(2).getFileUrl(), mBinding.ivPicTwo);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(3).getFileUrl(), mBinding.ivPicThree);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(4).getFileUrl(), mBinding.ivPicFour);
                ImageLoader.getInstance().loadImage(activity, picFiles.get(5).getFileUrl(), mBinding.ivPicFive);
            }
        }
    }

    private void testBlur() {
    }
}
