/*
 * Maps the holder_cover_video_play view tree into a three-slot array, hands the image and video
 * views to the base class, and marks the binding dirty once. The layout has no variables or
 * observables, so a rebind only resets mDirtyFlags. invalidateAll sets it to 1, hasPendingBindings
 * reads it and executeBindings sets it to 0, and each of these locks on the instance.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * The holder_cover_video_play layout declares no variables, so binding only clears the dirty flag.
 */
public class HolderCoverVideoPlayBindingImpl extends HolderCoverVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        // These numbers index the array built by mapBindings. The constructor casts bindings[1] to
        // VideoView and bindings[2] to ImageView, so a changed number needs the matching cast
        // changed too.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 has all 64 bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public HolderCoverVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: slot 0 for the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HolderCoverVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout left on the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the rebind that requestRebind schedules never
        // sees a half-built binding.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
