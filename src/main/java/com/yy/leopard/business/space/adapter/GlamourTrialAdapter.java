/*
 * Binds the task cards of a charm-trial list by task status and runs a repeating shake on the
 * description of a create-type card that is still waiting. The host supplies an AnimatorSet
 * through setAnimatorSet, and no shake starts without one; destoryAnimation, pauseAnimation and
 * resumeAnimation control it afterwards. The animators are adapter-wide fields that point at the
 * most recently animated card view. The listener on the final, motionless rotation step rebuilds
 * and restarts the set after each cycle, and convert tears the shake down first whenever it
 * re-binds the view those animators target.
 */
package com.yy.leopard.business.space.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.space.bean.CardTaskInfo;
import com.yy.util.util.StringUtils;

import java.util.List;

/**
 * 魅力试炼任务卡片的适配器，管理创建卡片任务的缩放动画
 */
public class GlamourTrialAdapter extends BaseQuickAdapter<CardTaskInfo, BaseViewHolder> {

    /**
     * Null until setAnimatorSet is called and again after destoryAnimation. A null set both keeps
     * convert from starting a shake and makes the end listener return without looping.
     */
    private AnimatorSet mAnimatorSet;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator rotationAnimator;
    /**
     * Set by pauseAnimation and cleared by resumeAnimation; while it is true the end listener does
     * not queue another cycle.
     */
    private boolean isPauseAnimation;

    public GlamourTrialAdapter(@Nullable List<CardTaskInfo> data) {
        super(R.layout.item_glamour_trial_task, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CardTaskInfo taskCardInfo) {
        View descView = helper.getView(R.id.tv_task_desc);
        // The animators still target this view, so its holder is being re-bound. The listener is
        // removed before the cancel so the cancel cannot restart the loop, and the set is swapped
        // for an empty one. The scale is reset because a cancelled shake leaves the view at
        // whatever size it had reached.
        if (scaleXAnimator != null && scaleXAnimator.getTarget() == descView) {
            rotationAnimator.removeListener(mAnimatorListener);
            if (mAnimatorSet != null) {
                mAnimatorSet.cancel();
                mAnimatorSet = new AnimatorSet();
            }
            descView.setScaleX(1f);
            descView.setScaleY(1f);
        }
        // Task id 0 is drawn as a face-down card with the level-insufficient label and no action
        // button; returning here skips the status switch entirely.
        if (taskCardInfo.getTaskId() == 0) {
            helper.setBackgroundRes(R.id.tv_task_desc, R.mipmap.icon_glamour_trial_task_back);
            helper.setText(R.id.tv_task_desc, "");
            helper.setVisible(R.id.tv_level_insufficient, true);
            helper.setVisible(R.id.btn_action, false);
            return;
        }
        // Create-type tasks get the create card art, using the second-create variant when
        // getSecondCreate() is 1. Every other task uses the front art with the same brown text in
        // both branches.
        boolean needCreateCard = taskCardInfo.getBusinessType() == CardTaskInfo.CARD_TASK_TYPE_CREATE;
        boolean isCreateCardBeProvidedBySecond = taskCardInfo.getSecondCreate() == 1;
        if (isCreateCardBeProvidedBySecond) {
            helper.setTextColor(R.id.tv_task_desc, needCreateCard ? 0xFF3A8CD6 : 0xFF775E3C);
            helper.setBackgroundRes(R.id.tv_task_desc, needCreateCard ? R.mipmap.icon_glamour_trial_task_create_second : R.mipmap.icon_glamour_trial_task_front);
        } else {
            helper.setTextColor(R.id.tv_task_desc, needCreateCard ? 0xFFFFFFFF : 0xFF775E3C);
            helper.setBackgroundRes(R.id.tv_task_desc, needCreateCard ? R.mipmap.icon_glamour_trial_task_create : R.mipmap.icon_glamour_trial_task_front);
        }
        helper.setText(R.id.tv_task_desc, taskCardInfo.getTitle());
        helper.setVisible(R.id.tv_level_insufficient, false);
        helper.setVisible(R.id.btn_action, true);
        // Clicks on the action button are reported through the adapter's child-click callback, so
        // the host decides what each status does.
        helper.addOnClickListener(R.id.btn_action);
        helper.setBackgroundRes(R.id.btn_action, R.mipmap.icon_glamour_trial_bottom_button);
        //隐藏审核状态图标、礼物数量
        helper.setVisible(R.id.iv_task_verify_status, false);
        // Both extras are hidden first, and only statuses 1, -2 and 2 turn the verify icon back
        // on, so a recycled card does not show another task's icon.
        helper.setVisible(R.id.tv_task_gift_count, false);
        switch (taskCardInfo.getTaskStatus()) {
            // Status 0 is waiting for an answer; only create-type cards shake, and only while the
            // host has supplied a set.
            case 0:
                helper.setText(R.id.btn_action, "等待作答");
                //展示动画
                if (needCreateCard && null != mAnimatorSet) {
                    addCreateCardAnimation(helper);
                }
                break;
            // Statuses -1 (under review) and 3 (expired) both swap in the disabled button
            // background.
            case -1:
                helper.setText(R.id.btn_action, "审核中");
                helper.setBackgroundRes(R.id.btn_action, R.mipmap.icon_glamour_trial_bottom_button_disable);
                break;
            case 1:
                helper.setText(R.id.btn_action, "领取积分");
                helper.setVisible(R.id.iv_task_verify_status, true);
                helper.setImageResource(R.id.iv_task_verify_status, R.mipmap.icon_glamour_trial_task_verify_success);
                break;
            case -2:
                helper.setText(R.id.btn_action, "点击修改");
                helper.setVisible(R.id.iv_task_verify_status, true);
                helper.setImageResource(R.id.iv_task_verify_status, R.mipmap.icon_glamour_trial_task_verify_failure);
                break;
            // Completed cards with gifts clear the button text and show the list size passed
            // through StringUtils.changeNumberMoreThen1000 plus 个. Without gifts, create cards
            // read 等待PK on the normal button and others read 已完成 on the disabled one.
            case 2:
                //已完成，有礼物时展示礼物数量
                List<?> giftInfos = taskCardInfo.getGiftInfos();
                int countGift = giftInfos.size();
                if (countGift > 0) {
                    helper.setText(R.id.btn_action, "");
                    helper.setVisible(R.id.tv_task_gift_count, true);
                    helper.setText(R.id.tv_task_gift_count, StringUtils.changeNumberMoreThen1000("" + giftInfos.size()) + "个");
                } else {
                    helper.setText(R.id.btn_action, needCreateCard ? "等待PK" : "已完成");
                    helper.setBackgroundRes(R.id.btn_action, needCreateCard ? R.mipmap.icon_glamour_trial_bottom_button : R.mipmap.icon_glamour_trial_bottom_button_disable);
                }
                helper.setVisible(R.id.iv_task_verify_status, true);
                helper.setImageResource(R.id.iv_task_verify_status, R.mipmap.icon_glamour_trial_task_verify_success);
                break;
            case 3:
                helper.setText(R.id.btn_action, "已过期");
                helper.setBackgroundRes(R.id.btn_action, R.mipmap.icon_glamour_trial_bottom_button_disable);
                break;
        }
    }


    /**
     * 创建卡片任务的缩放抖动动画，结束后由监听重新开始
     */
    private void addCreateCardAnimation(BaseViewHolder helper) {
        View view = helper.getView(R.id.tv_task_desc);

        //放大后缩小
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.05f, 0.95f, 1.05f, 0.95f, 1.05f, 1f)
                .setDuration(2000);

        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.05f, 0.95f, 1.05f, 0.95f, 1.05f, 1f)
                .setDuration(2000);
        // The rotation from 0 to 0 never moves the view; played after the 2000 ms scale pair it
        // adds a 1000 ms still pause, giving a 3 s cycle. Its end is where mAnimatorListener
        // restarts the loop.
        rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0F, 0F).setDuration(1000);
        rotationAnimator.addListener(mAnimatorListener);

        // Plays onto the set supplied by the host; convert only calls this method when
        // mAnimatorSet is non-null.
        mAnimatorSet.play(scaleXAnimator)
                .with(scaleYAnimator)
                .before(rotationAnimator);
        mAnimatorSet.start();
    }

    /**
     * Cancelling and then nulling the set makes the end listener return early, so the loop stops.
     * Convert starts no new shake until setAnimatorSet is called again.
     */
    public void destoryAnimation() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    public void pauseAnimation() {
        this.isPauseAnimation = true;
        if (mAnimatorSet != null) {
            mAnimatorSet.pause();
        }
    }

    /**
     * Clears the flag before starting the set again so that the listener resumes looping once this
     * cycle ends.
     */
    public void resumeAnimation() {
        this.isPauseAnimation = false;
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }


    public void setAnimatorSet(AnimatorSet mAnimatorSet) {
        this.mAnimatorSet = mAnimatorSet;
    }

    public Animator.AnimatorListener mAnimatorListener = new AnimationUtils.AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // A null set means destoryAnimation ran, so the loop ends here.
            if (mAnimatorSet == null) {
                return;
            }
            if (isPauseAnimation) {//动画被暂停（此时有可能正在执行动画），不需要重新执行动画
                return;
            }
            // Builds a fresh set around the same three animators and starts it, which is what
            // makes the shake repeat every 3 s.
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.play(scaleXAnimator)
                    .with(scaleYAnimator)
                    .before(rotationAnimator);
            mAnimatorSet.start();
        }
    };

}
