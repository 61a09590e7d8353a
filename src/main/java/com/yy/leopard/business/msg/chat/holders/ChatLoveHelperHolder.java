/*
 * Builds a bottom card that promotes a coaching course and slides it up from the bottom of the
 * screen as soon as its view is inflated. initView styles the card with gradient and rounded
 * drawables built in code and sets a static show flag. It also wires the close button, the OK
 * button and the tips text to onClick. Closing the card, or opening the course page through either
 * of the other two controls, slides it back down. When that animation ends, the root is hidden and
 * every child of its parent is removed.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.menvalue.VipActivityJS;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.ChatLoverHelperHolderBinding;

public class ChatLoveHelperHolder extends BaseHolder<Object> implements View.OnClickListener {
    public ChatLoverHelperHolderBinding mBinding;
    /**
     * Read once at construction and used as the off-screen offset for both slide directions.
     */
    public int mScreenHeight = UIUtils.getScreenHeight();
    public Activity activity;

    public ChatLoveHelperHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View initView() {
        // Set to 1 each time the view is built; nothing in this class resets it.
        Constant.loveHelperShowFlag = 1;
        mBinding = BaseHolder.inflate(R.layout.chat_lover_helper_holder);
        // Outer card: a top-to-bottom gradient with only the top corners rounded by 16dp, through
        // the two-argument overload.
        mBinding.outerCardBg.setBackgroundDrawable(crateGradientDrawable(new int[]{Color.parseColor("#343C87"), Color.parseColor("#643FCA")},
                UIUtils.dp2px(16)));
        // Inner card: a white fill and a white 1-pixel stroke with 4dp corners.
        mBinding.innerCardBg.setBackground(createDrawable(Color.WHITE, Color.WHITE,
                UIUtils.dp2px(4)));
        mBinding.tvTips.setText(new SpanUtils().append("恋爱私教")
                .append("   助你成为撩妹高手～")
                .setForegroundColor(Color.parseColor("#6F7485"))
                .create());
        // Button: a gradient with a uniform 30dp radius, which gives it a pill shape.
        mBinding.tvOk.setBackgroundDrawable(crateGradientDrawable(new int[]{Color.parseColor("#8355E7"), Color.parseColor("#AE87F9")}));
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvTips.setOnClickListener(this);
        // Start the slide-up before returning the root, so the card animates in on first display.
        open(true);
        return mBinding.getRoot();
    }

    /**
     * Nothing here depends on bound data; all content is fixed in initView.
     */
    @Override
    public void refreshView() {

    }

    private GradientDrawable crateGradientDrawable(int[] colors) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(UIUtils.dp2px(30));
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    private GradientDrawable crateGradientDrawable(int[] colors, float radius) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    @SuppressLint("WrongConstant")
    private GradientDrawable createDrawable(int color, int stroke, int corners) {
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setColor(color);
        // The stroke width is 1 pixel, not converted from dp.
        gd.setStroke(1, stroke);
        gd.setCornerRadius(corners);
        return gd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Hide the close icon at once so it cannot be tapped again during the 500 ms
                // slide-down.
                v.setVisibility(View.GONE);
                open(false);
                break;
            case R.id.tv_ok:
                loveTeach();
                break;
            case R.id.tv_tips:
                loveTeach();
                break;
        }
    }

    /**
     * Slides the card away first, then opens the web page. The URL appends source=2 to the
     * configured address, or uses the built-in fallback when that address is null.
     */
    private void loveTeach() {
        open(false);
        String url = AppConfig.loveCoachUrl != null ? AppConfig.loveCoachUrl + "?source=2"
                : "http://courses.example/h5/static/lovePrivateCourses.html?source=2"; //恋爱私教课程地址
        CommonWebViewActivity.openActivity(activity, "", url, new VipActivityJS());
    }

    /**
     * When isShow is true, the card is made visible and translationY goes from screen height to 0;
     * when false, it goes from 0 to screen height. Either way the slide lasts 500 ms.
     */
    private void open(final boolean isShow) {
        float from = 0;
        float to = 0;
        final View layout = mBinding.clBottomInfo;
        if (!isShow) {
            from = 0;
            to = mScreenHeight;
        } else {
            layout.setVisibility(View.VISIBLE);
            from = mScreenHeight;
            to = 0;
        }
        ObjectAnimator iconAnimator = ObjectAnimator.ofFloat(layout, "translationY", from, to).setDuration(500);
        iconAnimator.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the closing animation tears the card down; removeAllViews clears every
                // child of the parent, not just this root.
                if (!isShow) {
                    mBinding.getRoot().setVisibility(View.GONE);
                    ViewParent parent = mBinding.getRoot().getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeAllViews();
                    }
                }
            }
        });
        iconAnimator.start();
    }
}
