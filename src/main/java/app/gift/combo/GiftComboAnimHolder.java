/*
 * Plays a floating gift-image animation each time refreshView is called. An ImageView is taken
 * from the idle pool or created, then added at the bottom center of the container. It then runs
 * through rise, pulse and fade AnimatorSets, and the pulse and fade each start from the previous
 * stage's end callback. Several items can be in flight at once, and activeItems and idleItems
 * together pool them so views and their lazily built animators are reused. The animating flag
 * gates every stage; when the last active item has faded out, the flag clears and the
 * OnFinishListener fires.
 */
package app.gift.combo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.image.ImageLoader;
import com.example.gift.R;
import com.example.gift.bean.Gift;
import com.example.gift.databinding.HolderGiftComboAnimBinding;
import com.example.gift.widget.SpringInterpolator;
import com.yy.leopard.bizutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import com.yy.leopard.business.holder.BaseHolder;

public class GiftComboAnimHolder extends BaseHolder<Gift> {
    private HolderGiftComboAnimBinding binding;
    /**
     * Items currently on screen and somewhere in their rise, pulse or fade chain.
     */
    private List<ComboItem> activeItems;
    /**
     * Items whose view has been removed from the container, kept so their view and animator sets
     * can be reused by the next refreshView.
     */
    private List<ComboItem> idleItems;
    /**
     * True from the first refreshView until either the last active item fades out or cancelAll
     * runs; every stage checks it before starting.
     */
    private boolean animating;
    private OnFinishListener listener;

    // Each item rises, then pulses, then fades out
    private void startRiseAnimation(final ComboItem item) {
        // Animator sets are built once per item and kept on it, so a pooled item reuses the same
        // sets already bound to its own view.
        if (item.riseAnimator == null) {
            // Moves the view from 100 px below its laid-out spot to 800 px above it, a 900 px
            // climb over the 1800 ms set on the AnimatorSet.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(item.view, "translationY", 100, -800);
            item.riseAnimator = new AnimatorSet();
            item.riseAnimator.setDuration(1800);
            item.riseAnimator.setInterpolator(new SpringInterpolator(0.3f));
            item.riseAnimator.playTogether(animator);
            item.riseAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android also calls onAnimationEnd after cancel(), so this chained start is
                    // stopped only by the isAnimating check inside startScaleAnimation; cancelAll
                    // clears the flag before cancelling for that reason.
                    startScaleAnimation(item);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        if (isAnimating()) {
            item.riseAnimator.start();
        }
    }

    private void startScaleAnimation(final ComboItem item) {
        if (item.scaleAnimator == null) {
            item.scaleAnimator = new AnimatorSet();
            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(item.view, "ScaleX", 1f, 1.1f, 1f);
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(item.view, "ScaleY", 1f, 1.1f, 1f);
            // With a repeat count of 2 each axis plays 1 to 1.1 to 1 three times, and the 600 ms
            // duration applies per cycle, so the pulse lasts 1800 ms. One item's full run is
            // therefore 1800 + 1800 + 1000 = 4600 ms.
            scaleAnimatorX.setRepeatCount(2);
            scaleAnimatorY.setRepeatCount(2);
            item.scaleAnimator.setDuration(600);
            item.scaleAnimator.playTogether(scaleAnimatorX, scaleAnimatorY);
            item.scaleAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startFadeAnimation(item);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        if (isAnimating()) {
            item.scaleAnimator.start();
        }
    }

    private void startFadeAnimation(final ComboItem item) {
        if (item.fadeAnimator == null) {
            item.fadeAnimator = new AnimatorSet();
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(item.view, "alpha", 1f, 0f);
            item.fadeAnimator.setDuration(1000);
            item.fadeAnimator.playTogether(fadeAnimator);
            item.fadeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When cancelAll causes this end callback the flag is already false, so the
                    // item is left for cancelAll to move into the pool, and activeItems is not
                    // modified while cancelAll is iterating over it.
                    if (!isAnimating()) {
                        return;
                    }
                    // Return the finished item to the pool
                    activeItems.remove(item);
                    binding.flContainer.removeView(item.view);
                    idleItems.add(item);
                    // Only the item that empties activeItems ends the whole animation, so items
                    // launched by later refreshView calls keep it running.
                    if (activeItems.size() == 0) {
                        animating = false;
                        if (listener != null) {
                            listener.onFinish();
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
        if (isAnimating()) {
            item.fadeAnimator.start();
        }
    }

    @Override
    public View initView() {
        binding = inflate(R.layout.holder_gift_combo_anim);
        activeItems = new ArrayList<>();
        idleItems = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void recycle() {
        // cancelAll moves every active item into idleItems, and both lists are then emptied so
        // pooled views and animators are dropped.
        cancelAll();
        activeItems.clear();
        idleItems.clear();
    }


    @Override
    public void refreshView() {
        // Each call launches one more item even while earlier ones are still moving; it relies on
        // initView having created the binding and both lists.
        animating = true;
        ComboItem item;
        if (idleItems.size() > 0) {
            item = idleItems.remove(0);
        } else {
            item = new ComboItem();
            item.view = new ImageView(UIUtils.getContext());
        }
        activeItems.add(item);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(UIUtils.dp2px(192), UIUtils.dp2px(192));
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        binding.flContainer.addView(item.view, params);
        // A pooled view keeps the scale and alpha its last run left behind, which is alpha 0 after
        // a fade. translationY needs no reset because the rise animator sets its own starting
        // value.
        item.view.setScaleX(1f);
        item.view.setScaleY(1f);
        item.view.setAlpha(1f);
        ImageLoader.getInstance().loadWithScale(UIUtils.getContext(), getData().getGiftImgBig(), item.view, 0, 0, 0f);
        startRiseAnimation(item);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing the flag first keeps the end callbacks fired by cancel() from chaining into the
     * next stage or touching activeItems.
     */
    public void cancelAll() {
        animating = false;
        for (ComboItem comboItem : activeItems) {
            if (comboItem.riseAnimator != null) {
                comboItem.riseAnimator.cancel();
            }
            if (comboItem.scaleAnimator != null) {
                comboItem.scaleAnimator.cancel();
            }
            if (comboItem.fadeAnimator != null) {
                comboItem.fadeAnimator.cancel();
            }
        }
        // Views are removed in bulk here because the fade end callback skips its own removal once
        // animating is false.
        binding.flContainer.removeAllViews();
        idleItems.addAll(activeItems);
        activeItems.clear();
    }


    /**
     * Pairs one pooled ImageView with the three animator sets built for it; each set stays null
     * until the item first reaches that stage.
     */
    public class ComboItem {
        private ImageView view;
        private AnimatorSet riseAnimator;
        private AnimatorSet scaleAnimator;
        private AnimatorSet fadeAnimator;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
