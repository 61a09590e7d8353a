/*
 * Shows a reward dialog for the coin amount passed to newInstance. initViews records a show event,
 * writes the amount into three texts, and pops the background image in with a 240 ms
 * scale-and-fade, revealing the rest of the content when the animation ends. Each of the two
 * buttons records its own code with trackXqmxlbClick and then dismisses. onStart makes the dialog
 * ignore the back key and outside touches, and sets the dim level behind it.
 */
package com.yy.leopard.business.space.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogWelfFirstEnterBinding;

public class WelfFirstEnterDialog extends BaseDialog<DialogWelfFirstEnterBinding> {

    /**
     * Argument key for the reward amount, written by newInstance and read in initViews.
     */
    private static final String REWARD_COIN = "REWARD_COIN";

    public static WelfFirstEnterDialog newInstance(int rewardCoin) {
        WelfFirstEnterDialog welfFirstEnterDialog = new WelfFirstEnterDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(REWARD_COIN, rewardCoin);
        welfFirstEnterDialog.setArguments(bundle);

        return welfFirstEnterDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_welf_first_enter;
    }

    @Override
    public void initEvents() {
        mBinding.tvViewGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same tracking call is used with 0 for this button, 1 for close and 2 for the
                // show in initViews, so the code tells the three apart.
                UmsAgentApiManager.trackXqmxlbClick(0);
                dismiss();
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqmxlbClick(1);
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqmxlbClick(2);
        // If the argument is missing, 600 is used; getArguments is called without a null check,
        // which relies on the dialog being created through newInstance.
        int rewardCoin = getArguments().getInt(REWARD_COIN, 600);
        ImageLoader.getInstance().loadBackgroundResource(getActivity(), R.mipmap.bg_welf_first_enter, mBinding.ivBg);
        mBinding.tvRewardCoin.setText(rewardCoin + "积分");
        mBinding.tvViewGift.setText("查看" + rewardCoin + "积分大礼包");

        // Integer division drops the remainder: 600 shows 6 and 650 also shows 6. Only that number
        // gets the color, because setForegroundColor follows its append.
        mBinding.tvCashHint.setText(new SpanUtils()
                .append("(可提现").append(rewardCoin/100+"")
                .setForegroundColor(Color.parseColor("#F43E3E"))
                .append("元)")
                .create());

        mBinding.ivBg.setVisibility(View.VISIBLE);

        // Scale and alpha both start at 0, so the image grows from nothing while fading in, and
        // all three animators use the set's 240 ms duration.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.ivBg, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.ivBg, "scaleY", 0f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBinding.ivBg, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY, alpha);
        set.setDuration(240);
        set.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Content in viewAfterAnim stays hidden until the pop-in finishes, so it never
                // shows over a half-scaled background.
                mBinding.viewAfterAnim.setVisibility(View.VISIBLE);
            }
        });
        set.start();
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible, so these settings are applied again
        // after the dialog returns to the foreground.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        //设置遮罩透明度
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // A dim of 0.5 darkens the screen behind the dialog halfway; 0 would leave it undimmed and
        // 1 fully dark.
        lp.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(lp);
    }
}
