/*
 * Finds the root and empty_view under it, passes empty_view to the parent's emptyView field and
 * schedules a first rebind. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/** Binding of layout_rv_empty_livedata; no variables, so it only holds the views. */
public class LayoutRvEmptyLivedataBindingImpl extends LayoutRvEmptyLivedataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
    }

    /**
     * All bits set until the first executeBindings, so pending work is reported right after
     * construction.
     */
    private long mDirtyFlags = -1;

    public LayoutRvEmptyLivedataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is slot 0 for the root plus slot 1 for empty_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutRvEmptyLivedataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the super call the root in slot 0 is cast to FrameLayout, which throws
        // ClassCastException for any other root type; its layout tag is then cleared so the
        // binding can be stored on the root.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[1]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Any id returns true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
