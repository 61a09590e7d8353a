/*
 * Shows a popup that slides in from the right. The constructor inflates the layout, fills the
 * message from the bean, wires the clicks, starts the enter animation and schedules delayRunnable
 * to slide the popup out after ten seconds. Tapping the background opens the bean's URL in a web
 * page and then slides out; tapping close only slides out. When the exit animation ends, the view
 * removes itself from its parent and notifies the listener. Detaching from the window cancels the
 * pending timer.
 */
package com.yy.leopard.business.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.business.menvalue.VipActivityJS;
import com.yy.leopard.business.msg.chat.bean.LoveTechBean;
import com.yy.leopard.business.webview.CommonWebViewActivity;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 恋爱私教弹窗view：从右侧滑入，点击关闭或10秒后滑出并移除
 *
 */

public class LoveTechView extends RelativeLayout implements View.OnClickListener {

    public ImageView bgPopup;
    public ImageView closePopup;
    public TextView tvPopupText;
    public LoveTechBean mLoveTechBean;
    public RelativeLayout layoutPopup;
    public Context mActivity;
    public Listenner listenner;
    /**
     * Scheduled in init and cancelled in onDetachedFromWindow, then set to null there so it is
     * removed only once.
     */
    public Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            dismissWithAnimation();
        }
    };

    public LoveTechView(Context activity, LoveTechBean loveTechBean) {
        super(activity);
        this.mActivity = activity;
        this.mLoveTechBean = loveTechBean;
        View view = RelativeLayout.inflate(getContext(), R.layout.view_lovetech, this);
        init(view);
    }

    private void init(View view) {
        layoutPopup = view.findViewById(R.id.layout_popup);
        bgPopup = view.findViewById(R.id.bg_popup);
        tvPopupText = view.findViewById(R.id.tv_popup_text);
        closePopup = view.findViewById(R.id.close_popup);
        if (mLoveTechBean != null) {
            tvPopupText.setText(mLoveTechBean.getMsg());
        }
        bgPopup.setOnClickListener(this);
        closePopup.setOnClickListener(this);

        showWithAnimation();
        // 10 * 1000 ms is ten seconds; the popup dismisses itself then unless it is detached
        // first.
        UIUtils.postDelayed(delayRunnable, 10 * 1000);
    }

    private void showWithAnimation() {
        // Posted so the layout has been measured first; before layout getWidth returns 0 and the
        // slide would start already on screen.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                // Moves from one full width to the right, which is off screen, back to the resting
                // position over 660 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(layoutPopup, "translationX", layoutPopup.getWidth(), 0);
                animator.setDuration(660);
                animator.start();
            }
        });

    }

    private void dismissWithAnimation() {
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                // The reverse of the enter slide, from the resting position to one full width to
                // the right.
                ObjectAnimator animator = ObjectAnimator.ofFloat(layoutPopup, "translationX", 0, layoutPopup.getWidth());
                animator.setDuration(660);
                animator.start();
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal and the listener call happen only while a parent exists, so a
                        // later exit run after removal finds no parent and does nothing.
                        ViewGroup parent = (ViewGroup) getParent();
                        if (parent != null && parent instanceof ViewGroup) {
                            parent.removeView(LoveTechView.this);
                            if (listenner != null) {
                                listenner.hasDismiss();
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });

    }

    public Listenner getListenner() {
        return listenner;
    }

    /**
     * Set by the owner so it hears when the view has removed itself.
     */
    public void setListenner(Listenner listenner) {
        this.listenner = listenner;
    }

    public interface Listenner {
        void hasDismiss();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bg_popup) {
            // Opens the bean's URL in a web page under the coach title, then slides the popup out.
            CommonWebViewActivity.openActivity(mActivity, "恋爱私教", mLoveTechBean.getUrl(), new VipActivityJS());
            dismissWithAnimation();

        } else if (i == R.id.close_popup) {
            dismissWithAnimation();

        }
    }

    /**
     * Cancels the pending ten-second dismiss so it cannot run after the view has left the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (delayRunnable != null) {
            UIUtils.removeCallbacks(delayRunnable);
            delayRunnable = null;
        }
    }
}
