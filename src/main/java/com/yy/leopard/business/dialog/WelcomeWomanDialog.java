/*
 * Shows a welcome reward dialog. The amount passed to newInstance is displayed as points and as a
 * cash value of one hundredth of that amount. A scale-and-fade entrance on the board image reveals
 * the text when it finishes. The stored welcome flag is set to 0 as soon as the views are set up,
 * before the amount is checked. onStart makes the dialog ignore outside touches and the back key,
 * so the user closes it through the accept or close button, each of which reports to analytics.
 */
package com.yy.leopard.business.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogWelcomeWomanBinding;

public class WelcomeWomanDialog extends BaseDialog<DialogWelcomeWomanBinding> {

    private static final String REWARD_COIN = "REWARD_COIN";

    public static WelcomeWomanDialog newInstance(int rewardCoin) {

        Bundle args = new Bundle();
        args.putInt(REWARD_COIN, rewardCoin);
        WelcomeWomanDialog fragment = new WelcomeWomanDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_welcome_woman;
    }

    @Override
    public void initEvents() {
        // Accept reports 1 and close reports 0 to the same analytics event, and both close the
        // dialog before reporting.
        mBinding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UmsAgentApiManager.trackXqFNewUserLead(1);
            }
        });
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UmsAgentApiManager.trackXqFNewUserLead(0);
            }
        });
    }


    @Override
    public void initViews() {
        // Written before the reward check, so the flag is reset even when the dialog closes at
        // once for a zero reward.
        ShareUtil.putInt(ShareUtil.KEY_WELCOME_WOMAN, 0);
        // Defaults to 50 when the argument is missing. Zero or negative amounts close the dialog
        // before any view is bound.
        int rewardCoin = getArguments().getInt(REWARD_COIN, 50);
        if (rewardCoin <= 0) {
            dismiss();
            return;
        }
        ImageLoader.getInstance().loadBackgroundResource(getActivity(), R.mipmap.icon_welcome_woman_board,
                mBinding.ivBoard);
        CharSequence spannableString = new SpanUtils().append("送你").append("" + rewardCoin)
                .setTypeface(Typeface.DEFAULT_BOLD).setFontSize(UIUtils.dp2px(22)).setForegroundColor(Color.parseColor("#FFF335")).append("积分萌新福利")
                .create();
        mBinding.tvReward.setText(spannableString);

        // The cash value is the amount divided by 100 as a double, so 50 shows 0.5 and 100 shows
        // 1.0.
        CharSequence spannableString2 = new SpanUtils().append("可提现").append("" + rewardCoin * 1.0 / 100).setFontSize(UIUtils.dp2px(16)).setTypeface(Typeface
                .DEFAULT_BOLD).setForegroundColor(Color.parseColor("#FF3282")).append("元").setFontSize(UIUtils.dp2px(16)).setTypeface(Typeface.DEFAULT_BOLD).append("哦~").create();
        mBinding.tvWithdraw.setText(spannableString2);

        mBinding.ivBoard.setVisibility(View.VISIBLE);
        // The board grows from zero scale and full transparency to normal over 240 ms, with all
        // three animations running together.
        ObjectAnimator fadeInX = ObjectAnimator.ofFloat(mBinding.ivBoard, "scaleX", 0.0f, 1.0f);
        ObjectAnimator fadeInY = ObjectAnimator.ofFloat(mBinding.ivBoard, "scaleY", 0.0f, 1.0f);
        ObjectAnimator fadeInAlpha = ObjectAnimator.ofFloat(mBinding.ivBoard, "alpha", 0.0f, 1.0f);
        AnimatorSet setEar = new AnimatorSet();
        setEar.playTogether(fadeInX, fadeInY, fadeInAlpha);
        setEar.setDuration(240);
        // The content layout becomes visible only after the board animation ends.
        setEar.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

                mBinding.layoutContent.setVisibility(View.VISIBLE);
            }
        });
        setEar.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window gets a transparent background, so it draws no backdrop of its own behind the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside touches and cancel do not close the dialog. The key listener also consumes every
        // back-key event, both press and release.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //屏蔽返回键
                return event.getKeyCode() == KeyEvent.KEYCODE_BACK;

            }
        });
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims the screen behind the dialog to half strength.
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }


}
