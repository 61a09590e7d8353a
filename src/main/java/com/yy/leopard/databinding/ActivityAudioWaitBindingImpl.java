/*
 * Fills ActivityAudioWaitBinding from an inflated activity_audio_wait tree. A static map gives the
 * four view ids slots 1 to 4, mapBindings returns an array of 5, and the private constructor casts
 * each slot into the parent. The dirty-flag word is the only mutable state. It is set on
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_audio_wait: 4 views by id, no variables.
 */
public class ActivityAudioWaitBindingImpl extends ActivityAudioWaitBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow alphabetical id order: iv_hang_up 1, layout_container 2, lottie_animation
        // 3, tv_price 4. Each matches the parent's parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hang_up, 1);
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.lottie_animation, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    /**
     * All bits set until invalidateAll in the constructor replaces the value with 1.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAudioWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a LottieAnimationView, or the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so a rebind is requested only once the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, because nothing in the views is bound to expressions.
            mDirtyFlags = 0;
        }
    }
}
