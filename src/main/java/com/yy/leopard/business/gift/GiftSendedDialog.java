/*
 * Plays a one-shot full-screen animation after a gift is sent and then closes itself, with no user
 * input. initViews loads the gift image from the argument URL into view a. View b fades in, grows
 * from zero size and rises from below the screen over 600 ms; view a then pulses and fades out,
 * and the dialog dismisses when the whole chain ends, about 2100 ms in.
 */
package com.yy.leopard.business.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogGiftSendedBinding;

/**
 * 描述：送礼物Dialog
 */
public class GiftSendedDialog extends BaseDialog<DialogGiftSendedBinding> {

    /**
     * The image URL travels in the argument Bundle so it survives fragment recreation; initViews
     * reads it back under the same key.
     */
    public static GiftSendedDialog newInstance(String giftImg) {
        GiftSendedDialog giftSendedDialog = new GiftSendedDialog();
        Bundle bundle = new Bundle();
        bundle.putString("giftImg", giftImg);
        giftSendedDialog.setArguments(bundle);
        return giftSendedDialog;

    }

    @Override
    public void initViews() {
        String giftImg =  getArguments().getString("giftImg");
        ImageLoader.getInstance().loadImage(getContext(), giftImg, mBinding.a);

        ObjectAnimator group1Animator1 = ObjectAnimator.ofFloat(mBinding.b, "alpha", new float[]{0, 1});   //渐变
        ObjectAnimator group1Animator2 = ObjectAnimator.ofFloat(mBinding.b, "scaleX", new float[]{0, 1});  // 尺寸动画
        ObjectAnimator group1Animator3 = ObjectAnimator.ofFloat(mBinding.b, "scaleY", new float[]{0, 1});
        ObjectAnimator receiveAnimator4 = ObjectAnimator.ofFloat(mBinding.b, "translationY", new float[]{UIUtils.getScreenHeight(), 0}); //y起始位置（如果是负数可放在屏幕外）

        AnimatorSet group1AnimatorSet = new AnimatorSet();
        group1AnimatorSet.playTogether(group1Animator1, group1Animator2, group1Animator3, receiveAnimator4);
        group1AnimatorSet.setDuration(600);

        // Scales view a down to 80% and back in 300 ms as the first step after the entrance set.
        ObjectAnimator group2Animator1 = ObjectAnimator.ofFloat(mBinding.a, "scaleX", new float[]{1, 0.8f, 1}).setDuration(300);
        ObjectAnimator group2Animator2 = ObjectAnimator.ofFloat(mBinding.a, "scaleY", new float[]{1, 0.8f, 1}).setDuration(300);
        // Four evenly spaced keyframes over 1200 ms give three 400 ms steps, so view a stays fully
        // opaque for 800 ms and fades out only in the last 400 ms.
        ObjectAnimator group2Animator3 = ObjectAnimator.ofFloat(mBinding.a, "alpha", new float[]{1, 1, 1,0}).setDuration(1200);
        AnimatorSet group2AnimatorSet = new AnimatorSet();
        // The pulse plays first and the fade follows, so this set lasts 300 + 1200 = 1500 ms.
        group2AnimatorSet.play(group2Animator1).with(group2Animator2).before(group2Animator3);

        AnimatorSet group = new AnimatorSet();
        // Runs the 600 ms entrance before the 1500 ms pulse and fade, for 2100 ms in total.
        group.play(group1AnimatorSet).before(group2AnimatorSet);

        mBinding.a.setVisibility(View.VISIBLE);
        group.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Dismissal is tied to the end of the full chain, so the dialog closes only once
                // the fade has finished.
                dismiss();
            }
        });
        group.start();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_gift_sended;
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = UIUtils.getScreenHeight();
        params.width = UIUtils.getScreenWidth();
        // No dimming, so the screen behind stays visible under the animation.
        params.dimAmount = 0f;
        window.setAttributes(params);
    }
}
