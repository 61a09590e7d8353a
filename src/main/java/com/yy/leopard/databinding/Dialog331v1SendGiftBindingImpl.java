/*
 * Finds the views of the send-gift dialog layout once and passes them, cast by slot, to the parent
 * constructor. Only a dirty flag guarded by the instance lock is tracked. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for dialog_33_1v1_send_gift: 4 views by id, no variables.
 */
public class Dialog331v1SendGiftBindingImpl extends Dialog331v1SendGiftBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so ids are numbered from 1; the count of 5 passed to mapBindings is
        // these four plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_container, 1);
        sViewsWithIds.put(R.id.gift_panel_layout, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.send_gift_container, 4);
    }

    /**
     * Non-zero from the start, so work is reported pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public Dialog331v1SendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private Dialog331v1SendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // The root view in slot 0 is not kept in a field; its tag is cleared just above, and then
        // the root is tied to this binding.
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
            // Any non-zero value, the initial -1 included, counts as pending.
            return mDirtyFlags != 0;
        }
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
            // Nothing is bound, so a run only resets the flag, under the same lock as
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
