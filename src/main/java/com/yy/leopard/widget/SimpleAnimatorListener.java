/*
 * Gives Animator listeners a base with all four callbacks empty, so a subclass such as the one in
 * SlotHeadView.startAnim overrides only onAnimationEnd.
 */
package com.yy.leopard.widget;

import android.animation.Animator;

/** An AnimatorListener whose callbacks do nothing, for overriding only the ones needed. */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
