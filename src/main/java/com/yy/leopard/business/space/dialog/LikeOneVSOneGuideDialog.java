/*
 * Shows a full-screen "like" guide that puts the current user's avatar and another user's avatar
 * side by side and offers a one-to-one session with that user. The FavorCardLikeBean passed
 * through newInstance supplies every text, the other user's avatar and the window type. That type
 * picks which Lottie animation plays and which exposure event is tracked. initView queues delayed
 * steps on the main thread: the avatars slide in at 500 ms, the background and texts appear at
 * 1000 ms and the buttons appear at 2000 ms. The back key is swallowed, so only the two buttons
 * close the dialog, and every dismissal posts a PlayVideoEvent.
 */
package com.yy.leopard.business.space.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.AnimationUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.event.PlayVideoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment dialog that is both the screen and the click handler for its confirm and decline
 * buttons.
 */
public class LikeOneVSOneGuideDialog extends BaseDialogFragment implements
        View.OnClickListener {
    /**
     * Set once in initView from the fragment arguments and read again in onClick for the user id,
     * name, icon and age.
     */
    private FavorCardLikeBean bean;
    private RelativeLayout layout_bg;
    private FrameLayout layout_current_user;
    private FrameLayout layout_other_user;
    private Button close_btn;
    private Button btn_confirm;
    private LottieAnimationView lottie_other;


    private void initView(final View view) {
        // Without a bean nothing can be filled in, so the dialog closes and returns before any
        // view is bound or any delayed step is queued.
        if (getArguments() == null || getArguments().getSerializable("bean") == null) {
            dismiss();
            return;
        }
        bean = (FavorCardLikeBean) getArguments().getSerializable("bean");
        ImageView iv_current_user = view.findViewById(R.id.iv_current_user);
        ImageView iv_other_user = view.findViewById(R.id.iv_other_user);
        layout_current_user = view.findViewById(R.id.layout_current_user);
        layout_other_user = view.findViewById(R.id.layout_other_user);
        layout_bg = view.findViewById(R.id.layout_bg);
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        TextView tvGuideTitle = view.findViewById(R.id.tv_guide_title);
        final TextView tv_guide_value = view.findViewById(R.id.tv_guide_value);
        close_btn = view.findViewById(R.id.btn_not);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        close_btn.setOnClickListener(this);
        close_btn.setText(bean.getPopWindowNoButton());
        btn_confirm.setText(bean.getPopWindowYesButton());
        tvGuideTitle.setText(bean.getWindowTitle());
        tv_user_name.setText(bean.getNickName());
        tv_guide_value.setText(bean.getWindowDescribe());


        ImageLoader.getInstance().loadPlaceholder(getActivity(), UserUtil.getUserHeadIcon(), iv_current_user, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        ImageLoader.getInstance().loadPlaceholder(getActivity(), bean.getUserIcon(), iv_other_user, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        // Window type 1 plays the single Lottie at once and tracks exposure with flag 0. Type 2
        // starts its pair of animations after 500 ms and tracks with flag 1. Any other type plays
        // no Lottie and tracks nothing.
        if (bean.getWindowType() == 1) {
            LottieAnimationView lottieAnimationView = view.findViewById(R.id.lottie_single);
            lottieAnimationView.playAnimation();
            UmsAgentApiManager.trackXqlikePopoverExposure(bean.getUserId(),0);
        } else if (bean.getWindowType() == 2) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lottie_other = view.findViewById(R.id.lottie_other);
                    lottie_other.playAnimation();
                    // The listener stays attached, so each time the animation ends it restarts
                    // from frame 18. The opening frames therefore play once and the rest keeps
                    // repeating.
                    lottie_other.addAnimatorListener(new AnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            lottie_other.setMinFrame(18);
                            lottie_other.playAnimation();
                        }
                    });
                    LottieAnimationView lottie_other_bg = view.findViewById(R.id.lottie_other_bg);
                    lottie_other_bg.playAnimation();
                }
            }, 500);
            UmsAgentApiManager.trackXqlikePopoverExposure(bean.getUserId(),1);
        }
        // These three delays are measured from initView and are not chained. The avatars move at
        // 500 ms, the background, name and description appear at 1000 ms, and the buttons appear
        // at 2000 ms, each over 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                playCurrentAnim();
                playOtherAnim();
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.startAnimation(layout_bg, AnimationUtils.AnimationState.STATE_SHOW, 500);
                AnimationUtils.startAnimation(tv_user_name, AnimationUtils.AnimationState.STATE_SHOW, 500);
                AnimationUtils.startAnimation(tv_guide_value, AnimationUtils.AnimationState.STATE_SHOW, 500);
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.startAnimation(btn_confirm, AnimationUtils.AnimationState.STATE_SHOW, 500);
                AnimationUtils.startAnimation(close_btn, AnimationUtils.AnimationState.STATE_SHOW, 500);
            }
        }, 2000);
        // Returning true for KEYCODE_BACK consumes both its down and up events, so the back key
        // never closes the dialog.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 屏蔽返回键
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * The bean is stored in the arguments under "bean", the key initView reads, so it survives
     * fragment recreation.
     */
    public static LikeOneVSOneGuideDialog newInstance(FavorCardLikeBean favorCardLikeBean) {
        LikeOneVSOneGuideDialog likeOneVSOneGuideDialog = new LikeOneVSOneGuideDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",favorCardLikeBean);
        likeOneVSOneGuideDialog.setArguments(bundle);
        return likeOneVSOneGuideDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent ColorDrawable together with MATCH_PARENT in both directions lets the
        // layout fill the whole screen with no default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to be called before the window gets its content, which is why it sits
        // here and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_like_one_vs_one_guide, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the early close when the bean is missing.
        EventBus.getDefault().post(new PlayVideoEvent());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_confirm) {
            UmsAgentApiManager.trackXqClicklikeTo1v1();
            if (getActivity() != null) {
                // A VIP user, or anyone with a nonzero free count, goes straight to
                // FastQaActivity, and the count is decremented whenever this branch runs. For
                // example, a non-VIP user with a count of 1 drops to 0 and opens the session, and
                // the next tap opens the VIP page instead.
                if (UserUtil.isVip() || Constant.freeOneVsOneTimes != 0) {
                    Constant.freeOneVsOneTimes--;
                    FastQaActivity.openActivity(getActivity(), bean.getUserId() + "", bean.getNickName(), bean.getUserIcon(), 100, 5, bean.getTemptationOfMindImg(), bean.getAge());
                } else {
                    openVip();
                }
            }
            // The dialog closes after a confirm click even when there is no activity to open
            // anything from.
            dismiss();
        } else if (i == R.id.btn_not) {
            UmsAgentApiManager.trackXqClickNotLikeTo1v1();
            dismiss();
        }
    }

    /**
     * Shows a toast and then opens the VIP payment page, skipping the page if the fragment is no
     * longer attached.
     */
    private void openVip() {
        ToolsUtil.showToast("开通会员，无限畅玩");
        if (getActivity() != null) {
            PayInterceptH5Activity.openVIP(getActivity(), 10);
        }
    }

    /**
     * Slides the current user's frame to the right with a spring overshoot. When the activity or
     * window manager is missing, the width stays 721, which counts as a wide screen.
     */
    private void playCurrentAnim() {
        int width = 721;
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            Point point = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            width = point.x; // 宽度
        }
        int moveWidth = 465;
        int xQ = 200;
        // On screens at most 720 px wide both distances shrink. For example, a 1080 px screen
        // starts the frame 200 px left of its translation and moves it 465 px, ending 265 px
        // right. A 720 px screen starts 100 px left and ends 182 px right.
        if (width <= 720) {
            moveWidth = 282;
            xQ = 100;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        float currentX = layout_current_user.getTranslationX() - xQ;
        layout_current_user.setVisibility(View.VISIBLE);
        ObjectAnimator currentObjectAnimatorx = ObjectAnimator.ofFloat(layout_current_user, "translationX", currentX, currentX + moveWidth);
        animatorSet.playTogether(currentObjectAnimatorx);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new SpringInterpolator(0.3f));
        animatorSet.start();


    }

    /**
     * Mirrors playCurrentAnim for the other user's frame. It starts xQ to the right and moves
     * moveWidth to the left, ending 265 px left of its translation on a wide screen and 182 px
     * left on a narrow one.
     */
    private void playOtherAnim() {
        int width = 721;
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            Point point = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            width = point.x; // 宽度
        }
        int moveWidth = 465;
        int xQ = 200;
        if (width <= 720) {
            moveWidth = 282;
            xQ = 100;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        float otherX = layout_other_user.getTranslationX() + xQ;
        layout_other_user.setVisibility(View.VISIBLE);
        ObjectAnimator otherObjectAnimator = ObjectAnimator.ofFloat(layout_other_user, "translationX", otherX, otherX - moveWidth);
        animatorSet.playTogether(otherObjectAnimator);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new SpringInterpolator(0.3f));
        animatorSet.start();
    }

    /**
     * Damped sine easing. The value starts at 0, overshoots past 1 and settles back toward 1, and
     * a smaller factor gives shorter, more frequent oscillations.
     */
    public class SpringInterpolator implements Interpolator {
        private float factor;

        public SpringInterpolator(float factor) {
            this.factor = factor;
        }

        @Override
        public float getInterpolation(float input) {
            // With factor 0.3, an input of 0 gives 2^0 * sin(-π/2) + 1 = 0. At an input of 1 the
            // 2^-10 factor is about 0.001, so the result is within about 0.001 of 1.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
        }
    }

}
