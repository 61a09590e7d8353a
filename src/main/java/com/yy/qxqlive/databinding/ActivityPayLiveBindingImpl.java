/*
 * Builds the activity_pay_live binding from a 2-slot array that mapBindings fills by walking the
 * view tree, with the root at 0 and web_view at 1. It keeps one dirty bit that a rebind clears
 * without updating any view.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the activity_pay_live layout: maps its 1 id views to slots 1..1 (the root is slot 0); no variables.
 */
public class ActivityPayLiveBindingImpl extends ActivityPayLiveBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match bindings[1] in the constructor below; a mismatch makes the WebView
        // cast fail.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1 and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityPayLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
