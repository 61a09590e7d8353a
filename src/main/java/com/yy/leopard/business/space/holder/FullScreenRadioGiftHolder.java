/*
 * Plays one full-screen gift. A banner with the gift's bullet text slides in from the right edge,
 * and unless the holder is in intercept mode an SVGA effect is loaded from the gift's effect URL.
 * The shared isInterceptSVGA flag decides which path ends the holder, which means posting
 * FullScreenRadioGiftEndEvent and removing the root view from its parent. That path is the 5 s
 * timer in intercept mode, the SVGA finish callback otherwise, or a decode error. A tap on the
 * effect through stopGiftAnime switches a running effect over to the timer path.
 */
package com.yy.leopard.business.space.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.example.gift.bean.Gift;
import com.example.gift.widget.SpringInterpolatorFullGift;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFullScreenRadioGiftBinding;
import com.yy.leopard.multiproduct.videoline.bean.FullScreenRadioGiftEndEvent;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGACallback;

public class FullScreenRadioGiftHolder extends BaseHolder<Gift> {

    private HolderFullScreenRadioGiftBinding mBinding;
    /**
     * Starts as the constructor argument, and becomes true once the effect is stopped or its URL
     * cannot be parsed.
     */
    private boolean isInterceptSVGA;
    private Activity mActivity;
    private SVGAParser parser;

    public FullScreenRadioGiftHolder(Activity activity, boolean isIntercept) {
        this.mActivity = activity;
        isInterceptSVGA = isIntercept;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_full_screen_radio_gift);
        mBinding.svgaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopGiftAnime();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // With no gift there is nothing to show, so the view is removed at once and no end event
        // is posted.
        if (getData() == null) {
            slefRemove();
            return;
        }

        UmsAgentApiManager.trackFullScreenGiftShow("" + getData().getGiftId());
        playBarrage(getData());

        // The parent check skips the timer's work if another path has already removed the view.
        // The timer hides the banner in both modes, but it only ends the holder in intercept mode.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getRootView().getParent() instanceof ViewGroup) {
                    if (isInterceptSVGA) {
                        EventBus.getDefault().post(new FullScreenRadioGiftEndEvent());
                        slefRemove();
                    }
                    // Hiding the banner is also the signal stopGiftAnime checks to tell whether
                    // the timer has already run.
                    mBinding.layoutBarrage.setVisibility(View.GONE);
                }
            }
        }, 5000);

        if (!isInterceptSVGA) {
            playGiftAnimToSVGA(getData());
        }
    }


    private void slefRemove() {
        ((ViewGroup) getRootView().getParent()).removeView(getRootView());
    }

    private void playBarrage(Gift response) {
        Point size = new Point();
        // getRealSize measures the full display, including system bars, so the banner starts
        // wholly off-screen.
        mActivity.getWindowManager().getDefaultDisplay().getRealSize(size);
        float screenWidth = size.x;
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mBinding.layoutBarrage.setVisibility(View.VISIBLE);
        mBinding.tvBarrage.setText(response.getBulletChat());
        // On a 1080-pixel-wide display, translationX goes from 1080 to 0 over 3000 ms, ending at
        // the banner's laid-out position.
        mAnimatorSet.playTogether(ObjectAnimator.ofFloat(mBinding.layoutBarrage, "translationX", screenWidth, 0));
        mAnimatorSet.setDuration(3000);
        mAnimatorSet.setInterpolator(new SpringInterpolatorFullGift(0.3f));
        mAnimatorSet.start();
    }

    private void playGiftAnimToSVGA(Gift giftEntity) {
        try {
            parser = new SVGAParser(mActivity);
            mBinding.svgaImageView.setVisibility(View.VISIBLE);
            // The effect view is given a fully transparent background before decoding, and again
            // once the video is ready.
            mBinding.svgaImageView.setBackgroundColor(Color.parseColor("#00000000"));
            URL url = new URL(giftEntity.getEffectUrl());
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {


                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    mBinding.svgaImageView.setBackgroundColor(Color.parseColor("#00000000"));
                    mBinding.svgaImageView.setVideoItem(videoItem);
                    mBinding.svgaImageView.startAnimation();
                    // The callback is attached after startAnimation, so onFinished handles the end
                    // of this effect.
                    mBinding.svgaImageView.setCallback(new SVGACallback() {

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            // Only the non-intercepted path ends here; if stopGiftAnime set the
                            // flag, the end event is left to the 5 s timer or to stopGiftAnime.
                            if (!isInterceptSVGA) {
                                EventBus.getDefault().post(new FullScreenRadioGiftEndEvent());
                                slefRemove();
                            }
                            Log.d("fate", "SVGA动画完成");
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                @Override
                public void onError() {
                    // A failed decode ends the holder right away, without waiting for the banner
                    // timer.
                    mBinding.svgaImageView.setVisibility(View.GONE);
                    EventBus.getDefault().post(new FullScreenRadioGiftEndEvent());
                    slefRemove();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Still inside setData: the banner timer ends the holder, as in intercept mode.
            mBinding.svgaImageView.setVisibility(View.GONE);
            isInterceptSVGA = true;
        }
    }

    /**
     * Acts only while the effect is visible and running. Setting the flag first routes the
     * holder's removal through the banner timer, or ends it here if that timer has already run.
     */
    public void stopGiftAnime() {
        if (mBinding.svgaImageView.getVisibility() == View.VISIBLE) {
            if (mBinding.svgaImageView.isAnimating()) {
                isInterceptSVGA = true;
                mBinding.svgaImageView.stopAnimation();
                mBinding.svgaImageView.setVisibility(View.GONE);
                if (mBinding.layoutBarrage.getVisibility() == View.GONE) {
                    EventBus.getDefault().post(new FullScreenRadioGiftEndEvent());
                    slefRemove();
                }
            }
        }
    }
}
