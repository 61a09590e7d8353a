/*
 * Creates the dialog_apply_continue binding in two steps. mapBindings places each id view into a
 * 6-entry array, then those slots are cast into the base fields. The binding carries no variables,
 * so the dirty bit set by invalidateAll is simply cleared by executeBindings.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_apply_continue layout: maps its 5 id views to slots 1..5 (the root is slot 0); no variables.
 */
public class DialogApplyContinueBindingImpl extends DialogApplyContinueBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order: tv_nickname is slot 2 but the last
        // constructor argument.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_continue, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogApplyContinueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: slot 0 for the root plus five id views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogApplyContinueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: progress_bar maps to 3, so bindings[3] is cast to CircleProgressBar and
        // becomes progressBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.yy.qxqlive.widget.CircleProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]);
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
        // Asks the base class to schedule a binding pass; here that pass only resets mDirtyFlags.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
