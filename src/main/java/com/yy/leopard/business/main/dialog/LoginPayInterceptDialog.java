/*
 * Shows a pay-offer popup for a PayWelfareResponse passed in the arguments through createBundle
 * and newInstance. initViews fills in the prices and tips and builds a grow-in and a shrink-out
 * scale animation that share one pivot. After 500 ms it grows the content in, and when that
 * animation ends a per-second countdown starts if the offer has more than 1000 ms left. The user
 * leaves either through the close button, which plays the shrink-out and then dismisses, or when
 * the countdown runs out. Both paths report to the optional OnDialogDismissListener with different
 * statuses.
 */
package com.yy.leopard.business.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;

import app.picker.SystemUtils2;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.main.response.PayWelfareResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.DialogLoginPayInterceptBinding;
import com.yy.util.util.DateTimeUtils;

import java.util.Map;

/**
 * 登录支付拦截弹框
 */
public class LoginPayInterceptDialog extends BaseDialog<DialogLoginPayInterceptBinding> implements View.OnClickListener {
    /**
     * Created only when the grow-in animation ends with more than 1000 ms left. It is null
     * otherwise, and set back to null when it finishes or the dialog is destroyed.
     */
    private CountDownTimer timer;
    private Animation sacleSmallAnimationIn;
    private Animation sacleBigAnimationIn;
    private PayWelfareResponse payWelfareResponse;
    private OnDialogDismissListener onDialogDismissListener;

    public static Bundle createBundle(PayWelfareResponse payWelfareResponse) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payWelfareResponse", payWelfareResponse);
        return bundle;
    }

    /**
     * Needs both animations already built, so initViews calls it last. The grow-in is posted 500
     * ms later, so its listener is in place before it runs.
     */
    private void initAnimationEvent() {
        sacleBigAnimationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                long countDown = 0;
                if (payWelfareResponse != null) {
                    countDown = payWelfareResponse.getCountDown();
                    // An offer with 1000 ms or less never starts a timer, so the dialog then stays
                    // until the close button is used.
                    if (countDown > 1000) {
                        startCountDown(payWelfareResponse.getCountDown());
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        sacleSmallAnimationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                if (onDialogDismissListener != null)
                    onDialogDismissListener.onDialogDismiss(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public static LoginPayInterceptDialog newInstance(Bundle args) {
        LoginPayInterceptDialog dialog = new LoginPayInterceptDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private void startCountDown(long time) {
        // Ticks every 1000 ms. Each tick splits the remaining milliseconds into four display parts
        // keyed "time1" to "time4" and skips the update when DateTimeUtils yields nothing.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Map<String, String> mapTime = DateTimeUtils.changeMillisecondToMap(millisUntilFinished);
                if (mapTime == null || mapTime.size() == 0) {
                    return;
                }
                mBinding.tvTime1.setText(mapTime.get("time1"));
                mBinding.tvTime2.setText(mapTime.get("time2"));
                mBinding.tvTime3.setText(mapTime.get("time3"));
                mBinding.tvTime4.setText(mapTime.get("time4"));
            }

            @Override
            public void onFinish() {
                timer.cancel();
                // Clearing the field lets onDestroy skip a second cancel.
                timer = null;
                dismiss();
                if (onDialogDismissListener != null)
                    onDialogDismissListener.onDialogDismiss(1);
            }
        };
        timer.start();
    }

    public OnDialogDismissListener getOnDialogDismissListener() {
        return onDialogDismissListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_login_pay_intercept;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(this);
        mBinding.clBuy.setOnClickListener(this);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open. With the two
                // calls below, back presses and outside taps do nothing.
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            // Vertical pivot for both scale animations. For example, on a 1920 px tall screen
            // where dp2px(476) gives 1428 and dp2px(60) gives 180, top = (1920 - 1428) / 2 - 180 =
            // 66. The pivot then sits 66 px above the content's top, at its right edge (x pivot 1
            // relative to self).
            int screenHeight = SystemUtils2.getScreenHeight(getActivity());
            int top = UIUtils.dp2px(476);
            top = (screenHeight - top) / 2;
            top = top - UIUtils.dp2px(60);
            //设置动画相关
            sacleSmallAnimationIn = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 1, Animation.ABSOLUTE, -top);
            sacleSmallAnimationIn.setDuration(300);
            sacleBigAnimationIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1, Animation.ABSOLUTE, -top);
            sacleBigAnimationIn.setDuration(300);
            payWelfareResponse = (PayWelfareResponse) getArguments().getSerializable("payWelfareResponse");
            if (payWelfareResponse != null) {
                mBinding.tvOriginalPrice.setText("￥" + payWelfareResponse.getOriginalPrice());
                mBinding.tvPrice.setText("￥" + payWelfareResponse.getPrice());
                mBinding.tvDayPrice.setText("￥" + payWelfareResponse.getDayPrice() + "每天");
                mBinding.tvTips.setText(payWelfareResponse.getIsSendPhoneBillTips());
                //开始动画
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.clContent.setVisibility(View.VISIBLE);
                        mBinding.clContent.startAnimation(sacleBigAnimationIn);
                    }
                }, 500);

            }
            initAnimationEvent();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_buy) {
            UmsAgentApiManager.trackXq100QABonusCheckClick();
            // Buying neither dismisses the dialog nor stops the countdown.
            PayInterceptH5Activity.openVIP(getActivity(), 16);
        } else if (id == R.id.iv_close) {
            // Closing plays the shrink-out first; the dismissal and the listener callback happen
            // in its end listener.
            mBinding.clContent.startAnimation(sacleSmallAnimationIn);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        attributes.dimAmount = 0f;
        window.setAttributes(attributes);
    }

    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    public interface OnDialogDismissListener {
        /**
         * status is 0 when the user closed the offer with the button and 1 when the countdown ran
         * out.
         */
        void onDialogDismiss(int status);
    }
}
