/*
 * Binds the match screen layout, which has no variables. mapBindings fills six slots, and slots 1
 * to 5 go in order to the parent's fields. Slot 0, the root, only has its layout tag cleared and
 * is not kept in a field. A single dirty flag, kept under the instance lock, tells
 * hasPendingBindings whether executeBindings still has to run.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_match: 5 views by id, no variables.
 */
public class ActivityMatchBindingImpl extends ActivityMatchBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_back is slot 1, the first view argument passed to the parent.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_rotate, 2);
        sViewsWithIds.put(R.id.match_container, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.wave_view, 5);
    }

    /**
     * Every bit is set at the start; invalidateAll sets 0x1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public ActivityMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parent parameter order agree, so the slots are passed as 1, 2, 3, 4,
        // 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.yy.leopard.widget.CircleWaveView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        // Lets a later lookup on the root return this binding.
        setRootTag(root);
        // Leaves one rebind requested right after construction.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
