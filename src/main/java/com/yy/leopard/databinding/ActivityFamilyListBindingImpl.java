/*
 * Binds a two-view layout: the root ConstraintLayout in slot 0 and the FrameLayout with id
 * layout_family_list in slot 1, both passed to the parent. No variables or observed fields exist,
 * so dirtyFlags only marks a queued rebind and executeBindings clears it.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityFamilyListBindingImpl extends ActivityFamilyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_family_list, 1);
    }

    /**
     * All bits set, so the binding is pending from construction.
     */
    private long dirtyFlags = -1L;

    public ActivityFamilyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the FrameLayout from slot 1 first and the root from slot 0 second.
        super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The mapping tag is cleared from the root, then this binding is stored on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings once the bit is set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1L, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables; true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
}
