/*
 * Finds the twenty cose_enter_head views once and passes them to the parent's fields; there are no
 * variables or observable fields to bind. A static table gives each view id a slot in the array
 * built by mapBindings. The private constructor casts each slot to its widget type and passes them
 * in parameter order. One dirty flag, guarded by the instance lock, is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class CoseEnterHeadBindingImpl extends CoseEnterHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root. The count of 21 passed to mapBindings is
        // these twenty views plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.layout_audio_match_enter, 2);
        sViewsWithIds.put(R.id.iv_audio_match_switch, 3);
        sViewsWithIds.put(R.id.lottie_audio_match, 4);
        sViewsWithIds.put(R.id.tv_audio_match_hop, 5);
        sViewsWithIds.put(R.id.layout_get_point_enter, 6);
        sViewsWithIds.put(R.id.lottie_get_point, 7);
        sViewsWithIds.put(R.id.layout_invite_enter, 8);
        sViewsWithIds.put(R.id.lottie_invite, 9);
        sViewsWithIds.put(R.id.layout_free_chat_enter, 10);
        sViewsWithIds.put(R.id.lottie_free_chat, 11);
        sViewsWithIds.put(R.id.layout_online_enter, 12);
        sViewsWithIds.put(R.id.lottie_online, 13);
        sViewsWithIds.put(R.id.banner_ad, 14);
        sViewsWithIds.put(R.id.layout_gift_announcement, 15);
        sViewsWithIds.put(R.id.tv_real_notice, 16);
        sViewsWithIds.put(R.id.iv_gift_anime, 17);
        sViewsWithIds.put(R.id.tv_real_notice_log, 18);
        sViewsWithIds.put(R.id.tv_lock_time, 19);
        sViewsWithIds.put(R.id.tv_audioline_pop, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, which is non-zero, so the binding counts as pending before it has ever run.
     */
    private long mDirtyFlags = -1;

    public CoseEnterHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a run only resets the flag. Taking the lock keeps this write from
        // interleaving with invalidateAll or hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any non-zero flag, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so a check made in between already sees pending
        // work.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change is reported and nothing is rebound.
        return false;
    }

    private CoseEnterHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 14 (R.id.banner_ad) goes first and slot 1 (R.id.scroll_view) goes fifteenth.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[4]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[11]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[7]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[9]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.yy.leopard.widget.TextHopView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[18]
            );
        // The root's tag is cleared, setRootTag ties the root to this binding, and invalidateAll
        // then schedules the first rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
