/*
 * Shows a full-screen level-up popup for a grow level passed in the arguments as a
 * WomanGrowLevelEvent. initViews reads the level, sets the level icon and the welfare texts, then
 * plays a Lottie animation whose progress fades in the level info. When the Lottie animation ends,
 * excuteWelfAnimation pops in each welfare child in turn and finally fades in the action buttons.
 * The level also picks the buttons: at 5 or above, confirm invites friends; below 5, confirm opens
 * the welfare screen and cancel invites.
 */
package com.yy.leopard.business.main.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.main.bean.LevelWealBean;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.usergrow.activity.InvideActivity;
import com.yy.leopard.business.usergrow.event.WomanGrowLevelEvent;
import com.yy.leopard.business.usergrow.utils.LevelWealUtiils;
import com.yy.leopard.databinding.DialogWomangrowLevelBinding;

import java.util.List;

public class WomanGrowLevelDialog extends BaseDialog<DialogWomangrowLevelBinding>  implements View.OnClickListener {
    /**
     * Defaults to 2 and keeps that value if the level in the arguments cannot be parsed.
     */
    private int userLevel = 2;
    /**
     * Indexed directly by userLevel, so only levels 0 to 7 have an icon, and 0, 1 and 2 all show
     * the level-2 icon; level 8 throws, and the catch in initViews absorbs it.
     */
    private int[] levels = {R.mipmap.icon_level_2, R.mipmap.icon_level_2, R.mipmap.icon_level_2, R.mipmap.icon_level_3, R.mipmap.icon_level_4, R.mipmap.icon_level_5, R.mipmap.icon_level_6, R.mipmap.icon_level_7};
    public AnimatorSet animatorSet;
    /**
     * Index of the next welfare child to animate; excuteWelfAnimation raises it by one per step.
     */
    public int childIndex = 0;

    public static Bundle createBundle(WomanGrowLevelEvent levelEvent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", levelEvent);
        return bundle;
    }

    public static WomanGrowLevelDialog newInstance(Bundle bundle) {
        WomanGrowLevelDialog femaleBartenderDialog = new WomanGrowLevelDialog();
        femaleBartenderDialog.setArguments(bundle);
        return femaleBartenderDialog;
    }


    /**
     * Each set's end listener calls this method again with the next childIndex. With three
     * children, indices 0, 1 and 2 take 250 ms each, then getChildAt(3) returns null and the
     * action layout fades in over 200 ms.
     */
    private void excuteWelfAnimation() {
        View childAt = mBinding.layoutWelfare.getChildAt(childIndex);
        if (childAt == null) {
            if (animatorSet != null) {
                // The chain is over, so the last set's end listener is dropped.
                animatorSet.removeAllListeners();
            }
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBinding.layoutActions, "alpha", 0, 1);
            alphaAnimator.setDuration(200).start();
            return;
        }
        animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(childAt, "alpha", 0, 1).setDuration(50);
        // The scale keyframes overshoot and settle around 1 to give a bounce, while alpha finishes
        // after the first 50 ms.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(childAt, "scaleX", 0.0F, 0.5F, 1.3F, 0.7F, 1.2F, 0.8F, 1.1F, 0.9F, 1.05F, 1F).setDuration(250);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(childAt, "scaleY", 0F, 0.5F, 1.3F, 0.7F, 1.2F, 0.8F, 1.1F, 0.9F, 1.05F, 1F).setDuration(250);
        animatorSet.playTogether(alphaAnimator, animatorX, animatorY);

        animatorSet.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                excuteWelfAnimation();
            }
        });
        animatorSet.start();
        // Incremented after start, so the call from the end listener picks up the next child.
        childIndex++;
    }

    private boolean isHightLevel() {
        return userLevel >= 5;
    }

    @Override
    public void initEvents() {
        mBinding.tvUsergrowCancle.setOnClickListener(this);

        mBinding.ivUsergrowClose.setOnClickListener(this);
        mBinding.tvUsergrowConfirm.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        WomanGrowLevelEvent levelEvent = bundle.getParcelable("data");
        // A missing or non-numeric level, a level past the icon table, or more welfare entries
        // than child views throws inside this block; the exception is swallowed and the rest of
        // the block is skipped.
        try {
            userLevel = Integer.valueOf(levelEvent.getUserLevel());
            mBinding.ivLevel.setImageResource(levels[userLevel]);
            List<LevelWealBean> wealBeans = LevelWealUtiils.getLevelBeans(userLevel);
            // Expects layoutWelfare to hold TextViews in order, one per welfare entry, each
            // showing the entry text with its icon above it.
            for (int i = 0; i < wealBeans.size(); i++) {
                TextView child = (TextView) mBinding.layoutWelfare.getChildAt(i);
                child.setText(wealBeans.get(i).getWealContent());
                child.setCompoundDrawablesWithIntrinsicBounds(0, wealBeans.get(i).getWealIcon(), 0, 0);
            }
        } catch (Exception e) {
        }

        UmsAgentApiManager.trackXqUpgradePopup(String.valueOf(userLevel));
        mBinding.lottieGrowLevel.setImageAssetsFolder("growdialog_images/");
        mBinding.lottieGrowLevel.setAnimation("growlevel.json");
        mBinding.lottieGrowLevel.loop(false);
        mBinding.lottieGrowLevel.setSpeed(2);
        // Each frame sets the alpha of the level icon and the info layout to the Lottie progress
        // fraction, so both fade in with the animation.
        mBinding.lottieGrowLevel.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float float_value = animation.getAnimatedFraction();
                mBinding.ivLevel.setAlpha(float_value);
                mBinding.layoutLevelInfo.setAlpha(float_value);
                mBinding.layoutLevelInfo.setVisibility(View.VISIBLE);
            }
        });
        mBinding.lottieGrowLevel.addAnimatorListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                excuteWelfAnimation();
            }
        });
        mBinding.lottieGrowLevel.playAnimation();
        if (isHightLevel()) {
            mBinding.tvUsergrowConfirm.setText("邀请好友加入");
            mBinding.tvUsergrowCancle.setText("先不邀请");
        } else {
            mBinding.tvUsergrowConfirm.setText("挑战下一级任务");
            mBinding.tvUsergrowCancle.setText("邀请好友加入");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_usergrow_close:
                // Click codes sent from this dialog are 2 for close, 1 for cancel at a high level,
                // 0 for invite, 4 for the next task, and 3 for back.
                UmsAgentApiManager.trackXqUpgradePopupClick(2);
                break;
            case R.id.tv_usergrow_cancle:
                if (isHightLevel()) {
                    UmsAgentApiManager.trackXqUpgradePopupClick(1);
                } else {
                    enterInvideActivity();
                }
                break;
            case R.id.tv_usergrow_confirm:
                if (isHightLevel()) {
                    enterInvideActivity();
                } else {
                    UmsAgentApiManager.trackXqUpgradePopupClick(4);
                    // WelfareActivity is not opened again when this dialog already sits on top of
                    // it.
                    if (mActivity != null && !(mActivity instanceof WelfareActivity)) {
                        WelfareActivity.openActivity(mActivity,WelfareActivity.SOURCE_MY_LEVEL_DIALOG);
                    }
                }
                break;
        }
        // Every click ends with dismiss, whichever branch ran.
        dismiss();
    }

    public void enterInvideActivity() {
        UmsAgentApiManager.trackXqUpgradePopupClick(0);
        InvideActivity.openActivity(mActivity);
        UmsAgentApiManager.trackXqInvitationFirstPageShow(1);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_womangrow_level;
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel because cancel reports an end to them, which would
        // call excuteWelfAnimation and start another step.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.dimAmount = 0.0f;

        window.setAttributes(layoutParams);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Logged on key up only, so one back press logs once; returning false leaves
                    // the back key to its default handling.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        UmsAgentApiManager.trackXqUpgradePopupClick(3);
                    }
                }
                return false;
            }
        });
    }
}
