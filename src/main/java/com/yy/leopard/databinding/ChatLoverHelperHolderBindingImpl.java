/*
 * Builds a ChatLoverHelperHolderBinding from an inflated root. The public constructor finds six
 * views by id through viewIdMap, and the private one casts them into the parent's fields, tags the
 * root and marks the binding dirty. A single flag word, guarded by the instance lock, tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observed fields exist, so a rebind writes no
 * view.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatLoverHelperHolderBindingImpl extends ChatLoverHelperHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null because no included layouts need their own sub-bindings.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each id maps to the slot in the bindings array that feeds the matching constructor
        // argument. For example, tv_tips lands in slot 6 and becomes tvTips.
        viewIdMap.put(com.yy.leopard.R.id.cl_bottom_info, 1);
        viewIdMap.put(com.yy.leopard.R.id.inner_card_bg, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_close, 3);
        viewIdMap.put(com.yy.leopard.R.id.outer_card_bg, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_ok, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_tips, 6);
    }

    public ChatLoverHelperHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 holds the root and slots 1 to 6 the views named in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ChatLoverHelperHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit. From construction until executeBindings runs, the flags read 1 and
            // hasPendingBindings returns true.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, yet nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole job, since no view depends on any value.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Field initializers run before the constructor body, so
     * invalidateAll then lowers this to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
