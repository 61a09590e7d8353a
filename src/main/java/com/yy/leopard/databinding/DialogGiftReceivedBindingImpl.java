/*
 * Binds dialog_gift_received, whose only bound content is one included layout. mapBindings binds
 * the included view with layout_gift_received_include and puts that binding in slot 1, which
 * becomes a. Each lifecycle call then acts on this binding and on a in turn, so invalidating,
 * checking, executing and setting an owner cover both.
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
 * Binding of the dialog_gift_received layout: views by id, no variables. The included layouts' bindings are contained in this one.
 */
public class DialogGiftReceivedBindingImpl extends DialogGiftReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 2, with the root in slot 0 and the include in slot 1. setIncludes(0, ...) says the
        // include sits directly under the view in slot 0 and that its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_gift_received_include"},
                new int[]{1},
                new int[]{R.layout.layout_gift_received_include});
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public DialogGiftReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogGiftReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yy.leopard.databinding.LayoutGiftReceivedIncludeBinding) bindings[1]
        );
        // Marks a as contained by this binding, so a rebind that a requests is run through this
        // binding's pass.
        setContainedBinding(this.a);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        a.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (a.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs a's pending bindings inside this pass, after this binding's own flag is cleared.
        executeBindingsOn(a);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner down to a, so both bindings share one lifecycle.
        a.setLifecycleOwner(lifecycleOwner);
    }
}
