/*
 * Binds full-width video feed cards: user info, the video's first frame scaled to the screen
 * width, and the distance, follow and like controls. convert runs the helpers in a fixed order:
 * first the listeners, then the guides, then the state views. The follow and like handlers notify
 * OnClickFunctionButtonListener and then update the bound item in place. Two one-time guides use
 * ShareUtil flags, and distance strings are cached through SystemUserLocProvider.
 */
package com.yy.leopard.business.space.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.bean.VideoListBean;


import java.util.List;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;

public class VideoCenterAdapter extends BaseQuickAdapter<VideoListBean.VideoBean, BaseViewHolder> {

    /**
     * Until this is set, the follow and like taps do nothing at all, not even the local state
     * changes.
     */
    private OnClickFunctionButtonListener mOnClickFunctionButtonListener;

    public void setOnClickFunctionButtonListener(OnClickFunctionButtonListener onClickFunctionButtonListener) {
        mOnClickFunctionButtonListener = onClickFunctionButtonListener;
    }

    /**
     * The callbacks receive the item and the index computed in convert.
     */
    public interface OnClickFunctionButtonListener {
        void onFollow(VideoListBean.VideoBean item, int position);

        void onLike(VideoListBean.VideoBean item, int position);
    }

    public VideoCenterAdapter(@Nullable List<VideoListBean.VideoBean> data) {
        super(R.layout.item_video_center, data);

    }

    /**
     * Clears the frame to transparent and tags layout_video with the image path before the
     * asynchronous load. When the bitmap arrives, the tag check drops it if the recycled holder
     * has since been bound to another video.
     */
    private void showVideoFirst(BaseViewHolder helper, MultiMediaBean item) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.iv_video_first_frame).getLayoutParams();
        ((ImageView) helper.getView(R.id.iv_video_first_frame)).setImageResource(R.color.transparent);
        helper.getView(R.id.iv_video_first_frame).setVisibility(View.VISIBLE);
        helper.getView(R.id.layout_video).setTag(R.id.layout_video, item.getFirstImagePath());
        // An empty or null path skips loading, which leaves the frame transparent at its current
        // size.
        if (!TextUtils.isEmpty(item.getFirstImagePath())) {
            Glide.with(UIUtils.getContext())
                    .asBitmap()
                    .load(item.getFirstImagePath())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (!item.getFirstImagePath().equals(helper.getView(R.id.layout_video).getTag(R.id.layout_video))) {
                                return;
                            }
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams1 = helper.getView(R.id.layout_video).getLayoutParams();
                            layoutParams1.width = UIUtils.getScreenWidth(UIUtils.getContext());
                            // The height is scaled to keep the bitmap's aspect ratio at full
                            // screen width, using integer math. For example, a 1080 px screen and
                            // a 720×1280 bitmap give 1080*1280/720 = 1920.
                            layoutParams1.height = UIUtils.getScreenWidth(UIUtils.getContext()) * height / width;
                            // These are the frame's layout params, read before the load started,
                            // and they are given the same size as the container.
                            layoutParams.width = UIUtils.getScreenWidth(UIUtils.getContext());
                            layoutParams.height = layoutParams1.height;
                            helper.getView(R.id.iv_video_first_frame).setLayoutParams(layoutParams);
                            // The bitmap was only used to measure the size. The visible image is
                            // loaded again through a separate Glide request.
                            Glide.with(UIUtils.getContext()).load(item.getFirstImagePath()).into((ImageView) helper.getView(R.id.iv_video_first_frame));
                        }
                    });
        }
    }


    @Override
    public void convert(BaseViewHolder helper, VideoListBean.VideoBean item) {
        // indexOf matches by equals and returns the first match, or -1 if none is found. The
        // guides and callbacks use this index, not the holder's position.
        int position = getData().indexOf(item);
        helper.setText(R.id.tv_dynamic, item.getContent());
        helper.setText(R.id.tv_user_name, item.getNickName());
        helper.setText(R.id.tv_user_age, item.getAge() + "岁");
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), item.getUserIcon(), (ImageView) helper.getView(R.id.iv_user_icon), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        helper.getView(R.id.iv_play).setVisibility(View.GONE);
        showVideoFirst(helper, item.getVideo());
        // The click handlers are rebound on every bind, so they capture this item, this holder and
        // this index.
        initAddListener(helper, item, position);
        initLikeYouGuide(helper, position);
        initFirstGuide(helper, position);
        initDistance(helper, item);
        setLikeStatus(helper, item);
        setFollowStatus(helper, item);
    }

    private void initAddListener(BaseViewHolder helper, VideoListBean.VideoBean item, int position) {
        helper.getView(R.id.iv_user_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item at the index captured at bind time, so it follows whatever item
                // sits there when tapped. The value 36 is passed through unchanged.
                OtherSpaceActivity.openActivity(mContext, getItem(position).getUserId(), 36);
            }
        });

        helper.getView(R.id.iv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnClickFunctionButtonListener) {
                    mOnClickFunctionButtonListener.onFollow(item, position);
                    // Follow status 0 becomes 1 and any other value becomes 2. setFollowStatus
                    // shows the followed icon for both, so the icon always ends up as followed
                    // after a tap.
                    item.setFollowStatus(item.getFollowStatus() == 0 ? 1 : 2);
                    setFollowStatus(helper, item);
                }
            }
        });

        helper.getView(R.id.iv_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnClickFunctionButtonListener) {
                    mOnClickFunctionButtonListener.onLike(item, position);
                    // Only an item that is not yet liked plays the Lottie animation, becomes 1 and
                    // hides the like guide. The swap to iv_like_cover happens only when
                    // setLikeStatus runs on the next bind.
                    if (item.getIsLove() == 0) {
                        ((LottieAnimationView) helper.getView(R.id.iv_like)).playAnimation();
                        item.setIsLove(1);
                        if (helper.getView(R.id.tv_notify).getVisibility() == View.VISIBLE) {
                            helper.getView(R.id.tv_notify).setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        helper.getView(R.id.iv_like_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnClickFunctionButtonListener) {
                    // Tapping the cover only notifies the listener and leaves the item and views
                    // unchanged.
                    mOnClickFunctionButtonListener.onLike(item, position);
                }
            }
        });
    }


    /**
     * 初始化距离
     */
    private void initDistance(BaseViewHolder helper, VideoListBean.VideoBean item) {
        // If no distance is cached for this user, the item's distance is stored first and the
        // formatted value is read back. This keeps later binds using the cached string.
        if (SystemUserLocProvider.getInstance().isShowDistance(String.valueOf(item.getUserId()))) {
            String distanceStr = SystemUserLocProvider.getInstance().getUserDistance(String.valueOf(item.getUserId()));
            if (TextUtils.isEmpty(distanceStr)) {
                SystemUserLocProvider.getInstance().putUserDistance(String.valueOf(item.getUserId()), item.getDistance(), "");
                distanceStr = SystemUserLocProvider.getInstance().getUserDistance(String.valueOf(item.getUserId()));
            }
            helper.setText(R.id.tv_distance, distanceStr);
            helper.getView(R.id.layout_distance).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layout_distance).setVisibility(View.GONE);
        }
    }

    private void initFirstGuide(BaseViewHolder helper, int position) {
        // The flag is written as soon as the guide appears, so the guide shows on the first card
        // only while the flag is unset.
        if (position == 0 && !ShareUtil.getBoolean("VIDEO_CENTER_FIRST_GUIDE", false)) {
            helper.getView(R.id.iv_guide).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_guide).postDelayed(new Runnable() {
                @Override
                public void run() {
                    helper.getView(R.id.iv_guide).setVisibility(View.GONE);
                }
            }, 2500);
            ShareUtil.putBoolean("VIDEO_CENTER_FIRST_GUIDE", true);
        } else {
            helper.getView(R.id.iv_guide).setVisibility(View.GONE);
        }
    }

    private void initLikeYouGuide(BaseViewHolder helper, int position) {
        // Only the second card shows this hint. It stays visible until a like tap hides it or a
        // rebind takes the else branch.
        if (position == 1 && !ShareUtil.getBoolean("VIDEO_CENTER_SPACE_GUIDE", false)) {
            helper.getView(R.id.tv_notify).setVisibility(View.VISIBLE);
            // The hint moves between -30 and 0 px, reversing every 300 ms, with no end.
            ObjectAnimator mLeftRightAnimator = ObjectAnimator.ofFloat(helper.getView(R.id.tv_notify), "translationX", -30, 0);
            mLeftRightAnimator.setDuration(300);
            mLeftRightAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mLeftRightAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mLeftRightAnimator.setInterpolator(new LinearInterpolator());
            mLeftRightAnimator.start();
        } else {
            helper.getView(R.id.tv_notify).setVisibility(View.GONE);
        }
    }

    /**
     * 关注状态
     */
    private void setFollowStatus(BaseViewHolder helper, VideoListBean.VideoBean item) {
        // Both 1 and 2 count as followed, and any other value shows the follow icon.
        if (item.getFollowStatus() == 1 || item.getFollowStatus() == 2) {
            helper.setImageResource(R.id.iv_follow, R.mipmap.icon_video_center_followed);
        } else {
            helper.setImageResource(R.id.iv_follow, R.mipmap.icon_video_center_follow);
        }
    }

    /**
     * 喜欢状态
     */
    private void setLikeStatus(BaseViewHolder helper, VideoListBean.VideoBean item) {
        // isLove 0 shows the animatable button rewound to its first frame, so a recycled view does
        // not keep a finished animation. A value of 1 shows the cover, and any other value hides
        // both.
        if (item.getIsLove() == 0) {
            helper.setVisible(R.id.iv_like, true);
            helper.setVisible(R.id.iv_like_cover, false);
            LottieAnimationView animationView = ((LottieAnimationView) helper.getView(R.id.iv_like));
            animationView.setFrame((int) animationView.getMinFrame());
        } else if (item.getIsLove() == 1) {
            helper.setVisible(R.id.iv_like, false);
            helper.setVisible(R.id.iv_like_cover, true);
        } else {
            helper.setVisible(R.id.iv_like, false);
            helper.setVisible(R.id.iv_like_cover, false);
        }
    }
}
