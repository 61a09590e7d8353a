/*
 * A frame layout that inflates the matching animation layout into itself and runs two phases: a
 * looping searching effect on the breathing and shining children, started and stopped as a pair,
 * and a one-shot success reveal. The reveal chains four animator sets through end listeners, so
 * each stage starts only when the one before it finishes. The caller's listener is stored
 * beforehand and attached to the last stage, so it learns when the whole reveal is done. The
 * portrait loaders pick a gender-specific fallback image based on the current user's gender.
 */
package com.yy.leopard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;

public class MatchingLayout extends FrameLayout{
    private View rootView;
    private BreatheView breatheView;
    private ShiningView shiningView;
    private ImageView ivMatching;//匹配中

    private ConstraintLayout layoutMatchSucc;//匹配成功时的布局
    private LinearLayout layoutMatchSuccDes;//匹配成功
    private ImageView ivDott;//心形图
    private ImageView ivHeart;//爱心（带动画）

    private ImageView ivOtherPortrait;//对方头像
    /**
     * Read by showMatchSuccView when it builds the heart animation, so it must be set before that
     * call; a later change does not reach a reveal that has already started.
     */
    private Animator.AnimatorListener animatorListener;//动画监听

    private ImageView ivMyPortrait;

    public MatchingLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public MatchingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MatchingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MatchingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();

    }

    private void initViews(){
        // Inflating with this as root attaches the layout's children directly under this frame, so
        // the findViewById calls below search them; all four constructors end up here.
        rootView = inflate(getContext(), R.layout.layout_matching_animate, this);
        breatheView = rootView.findViewById(R.id.match_breatheView);
        shiningView = rootView.findViewById(R.id.match_shining);
        ivMatching = rootView.findViewById(R.id.match_iv_matching);

        layoutMatchSucc = rootView.findViewById(R.id.layout_match_succ);
        layoutMatchSuccDes = rootView.findViewById(R.id.layout_match_succ_des);
        ivDott = rootView.findViewById(R.id.match_iv_dott);
        ivHeart = rootView.findViewById(R.id.match_iv_heart);
        ivDott = rootView.findViewById(R.id.match_iv_dott);

        ivOtherPortrait = rootView.findViewById(R.id.iv_other_portriat);
        ivMyPortrait = rootView.findViewById(R.id.iv_my_portriat);
    }

    /**
     * 开启匹配中动画
     */
    public void startMatchingAnimate(){
        // Paired with stopMatchingAnimate, which acts on the same two children.
        breatheView.onStart();
        shiningView.startAnimate();
    }

    /**
     * 关闭匹配中动画
     */
    public void stopMatchingAnimate(){
        breatheView.onStop();
        shiningView.endAnimate();
    }

    /**
     * 设置匹配成功时的监听
     */

    public void setAnimatorListener(Animator.AnimatorListener listener){
        animatorListener = listener;
    }
    public Animator.AnimatorListener getAnimatorListener(){
        return animatorListener;
    }

    /**
     * 显示匹配成功时的View
     */
    public void showMatchSuccView(){
        // Heart and dott are hidden first so each run starts from an empty success area, even when
        // the method is called again after an earlier reveal.
        ivHeart.setVisibility(GONE);
        ivDott.setVisibility(GONE);
        // Stage one, 1000 ms: the searching icon fades and shrinks to nothing on both axes at
        // once.
        ObjectAnimator matchingAlphaAnim = ObjectAnimator.ofFloat(ivMatching, "alpha", 1f, 0f);//透明度
        ObjectAnimator matchingZoomXAnim = ObjectAnimator.ofFloat(ivMatching, "scaleX", 1f, 0f);//x轴
        ObjectAnimator matchingZoomYAnim = ObjectAnimator.ofFloat(ivMatching, "scaleY", 1f, 0f);//y轴
        AnimatorSet animatorSetMatching = new AnimatorSet();
        animatorSetMatching.playTogether(matchingAlphaAnim, matchingZoomXAnim, matchingZoomYAnim);
        animatorSetMatching.setDuration(1000);

        // Stage two, 1000 ms, started from stage one's end: the success layout grows from zero
        // size while fading in.
        ObjectAnimator layoutSuccAlphaAnim = ObjectAnimator.ofFloat(layoutMatchSucc, "alpha", 0f, 1f);//透明度
        ObjectAnimator layoutSuccZoomXAnim = ObjectAnimator.ofFloat(layoutMatchSucc, "scaleX", 0f, 1f);//x轴
        ObjectAnimator layoutSuccZoomYAnim = ObjectAnimator.ofFloat(layoutMatchSucc, "scaleY", 0f, 1f);//y轴
        AnimatorSet animatorSetLayoutSucc = new AnimatorSet();
        animatorSetLayoutSucc.playTogether(layoutSuccAlphaAnim, layoutSuccZoomXAnim, layoutSuccZoomYAnim);
        animatorSetLayoutSucc.setDuration(1000);

        // Stage three, 500 ms: dott only fades in; stage two's end listener makes it visible just
        // before this set starts.
        ObjectAnimator ivDottAlphaAnim = ObjectAnimator.ofFloat(ivDott, "alpha", 0f, 1f);
        AnimatorSet animatorSetIvDott = new AnimatorSet();
        animatorSetIvDott.playTogether(ivDottAlphaAnim);
        animatorSetIvDott.setDuration(500);

        // Started in the same listener as stage two and with the same duration, so the description
        // appears in step with the success layout.
        ObjectAnimator layoutSuccDesAlphaAnim = ObjectAnimator.ofFloat(layoutMatchSuccDes, "alpha", 0f, 1f);//透明度
        ObjectAnimator layoutSuccDesZoomXAnim = ObjectAnimator.ofFloat(layoutMatchSuccDes, "scaleX", 0f, 1f);//x轴
        ObjectAnimator layoutSuccDesZoomYAnim = ObjectAnimator.ofFloat(layoutMatchSuccDes, "scaleY", 0f, 1f);//y轴
        AnimatorSet animatorSetLayoutSuccDes = new AnimatorSet();
        animatorSetLayoutSuccDes.playTogether(layoutSuccDesAlphaAnim, layoutSuccDesZoomXAnim, layoutSuccDesZoomYAnim);
        animatorSetLayoutSuccDes.setDuration(1000);

        // Stage four, 1500 ms: four evenly spaced keyframes give three 500 ms steps, so the heart
        // grows from 0 to 1 while fading in, overshoots to 1.5, then settles back to 1; alpha
        // stays at 1 after the first 500 ms.
        ObjectAnimator ivHeartAlphaAnim = ObjectAnimator.ofFloat(ivHeart, "alpha", 0f, 1f,1f,1f);
        ObjectAnimator ivHeartZoomXAnim = ObjectAnimator.ofFloat(ivHeart, "scaleX", 0f,1f,1.5f,1f);
        ObjectAnimator ivHeartZoomYAnim = ObjectAnimator.ofFloat(ivHeart, "scaleY", 0f,1f,1.5f,1f);
        AnimatorSet animatorSetIvHeart = new AnimatorSet();
        animatorSetIvHeart.playTogether(ivHeartAlphaAnim,ivHeartZoomXAnim,ivHeartZoomYAnim);
        // The caller's listener sees the end of this last stage, about 4000 ms after the start
        // (1000 + 1000 + 500 + 1500).
        animatorSetIvHeart.addListener(animatorListener);
        animatorSetIvHeart.setDuration(1500);

        animatorSetMatching.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The success views become visible only once the searching icon has vanished, and
                // the icon is set GONE so it no longer takes part in layout.
                layoutMatchSucc.setVisibility(VISIBLE);
                layoutMatchSuccDes.setVisibility(VISIBLE);
                ivMatching.setVisibility(GONE);
                animatorSetLayoutSucc.start();
                animatorSetLayoutSuccDes.start();
            }
        });

        animatorSetLayoutSucc.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only stage two's end, not the description set's, triggers stage three; both last
                // 1000 ms, so they finish together.
                ivDott.setVisibility(VISIBLE);
                animatorSetIvDott.start();
            }
        });

        animatorSetIvDott.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ivHeart.setVisibility(VISIBLE);
                animatorSetIvHeart.start();
            }
        });

        // Only the first set is started here; the later stages are reached through the end
        // listeners above.
        animatorSetMatching.start();
    }


    /**
     * 隐藏匹配成功时的View
     */
    public void hideMatchSuccView(){
        // Shrinks and fades the success layout over 1500 ms, animating only alpha and scale and
        // leaving visibility as it was.
        ObjectAnimator layoutSuccAlphaAnim = ObjectAnimator.ofFloat(layoutMatchSucc, "alpha", 1f, 0f);//透明度
        ObjectAnimator layoutSuccZoomXAnim = ObjectAnimator.ofFloat(layoutMatchSucc, "scaleX", 1f, 0f);//x轴
        ObjectAnimator layoutSuccZoomYAnim = ObjectAnimator.ofFloat(layoutMatchSucc, "scaleY", 1f, 0f);//y轴
        AnimatorSet animatorSetLayoutSucc = new AnimatorSet();
        animatorSetLayoutSucc.playTogether(layoutSuccAlphaAnim,layoutSuccZoomXAnim,layoutSuccZoomYAnim);
        animatorSetLayoutSucc.setDuration(1500);
        animatorSetLayoutSucc.start();
    }

    /**
     * 加载对方头像
     */

    public void loadOtherPortrait(String url){
        // The other side's fallback uses the gender opposite to the current user's, so a male user
        // gets the female default here.
        int errPlaceHolder=getErrPlaceHolder(!UserUtil.isMan());
        ImageLoader.getInstance().loadPlaceholder(getContext(),url,ivOtherPortrait,errPlaceHolder,errPlaceHolder);
    }

    /**
     * 加载我的头像
     */

    public void loadMyPortrait(String url){
        // The same image serves as both placeholder and error image, and here it follows the
        // current user's own gender.
        int errPlaceHolder=getErrPlaceHolder(UserUtil.isMan());
        ImageLoader.getInstance().loadPlaceholder(getContext(),url,ivMyPortrait,errPlaceHolder,errPlaceHolder);
    }


    /**
     * True maps to the male default image and false to the female one.
     */
    private int getErrPlaceHolder(boolean isMan) {
        return isMan ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default;
    }

}
