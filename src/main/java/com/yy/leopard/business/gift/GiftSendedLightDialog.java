/*
 * Shows a short "gift sent" animation on a dimmed full-screen window and then closes itself.
 * initViews loads the gift image from the argument URL into view b, scales it with an overshoot
 * while view a turns 120 degrees, both over 2000 ms, and dismisses when the scale animation ends.
 */
package com.yy.leopard.business.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.databinding.DialogGiftSendedLightBinding;

/**
 * 描述：送礼物成功动画Dialog
 */
public class GiftSendedLightDialog extends BaseDialog<DialogGiftSendedLightBinding> {

    /**
     * The image URL is put in the argument Bundle under "giftImg", the key initViews reads back.
     */
    public static GiftSendedLightDialog newInstance(String giftImg) {
        GiftSendedLightDialog giftSendedDialog = new GiftSendedLightDialog();
        Bundle bundle = new Bundle();
        bundle.putString("giftImg", giftImg);
        giftSendedDialog.setArguments(bundle);
        return giftSendedDialog;

    }

    @Override
    public void initViews() {
        String giftImg =  getArguments().getString("giftImg");
        ImageLoader.getInstance().loadImage(getContext(), giftImg, mBinding.b);

        // Four evenly spaced keyframes over 2000 ms, about 667 ms apart, take the image from half
        // size up to full size, down to 95% and back to full.
        PropertyValuesHolder vhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f, 0.95f, 1.0f);
        PropertyValuesHolder vhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f, 0.95f, 1.0f);
        ValueAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(mBinding.b, vhScaleX, vhScaleY);
        scaleAnim.setDuration(2000);

        // Turns view a 120 degrees over the same 2000 ms as the scale, so both motions finish
        // together.
        PropertyValuesHolder vhRotation = PropertyValuesHolder.ofFloat(View.ROTATION, 0, 120f);
        ValueAnimator rotationAnim = ObjectAnimator.ofPropertyValuesHolder(mBinding.a, vhRotation);
        rotationAnim.setDuration(2000);

        scaleAnim.start();
        rotationAnim.start();

        // The listener is added after start, but the end callback comes later on the same thread,
        // so the dismissal is not missed.
        scaleAnim.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }
        });
    }

    @Override
    public void initEvents() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_gift_sended_light;
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = UIUtils.getScreenHeight();
        params.width = UIUtils.getScreenWidth();
        // Unlike the two other gift dialogs, the screen behind is darkened to 90% dimming.
        params.dimAmount = 0.9f;
        window.setAttributes(params);
    }
}
