/*
 * Builds the binding for dialog_get_diamond. The public constructor runs mapBindings over the
 * inflated tree to fill a three-slot array. The private one passes slots 1 and 2 to the parent as
 * tvConfirm and tvContent, then marks itself dirty. With no variables or observed fields, a rebind
 * pass only clears the flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_get_diamond layout: its two views, no variables.
 */
public class DialogGetDiamondBindingImpl extends DialogGetDiamondBinding {

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why mapBindings is asked for 3 slots: tv_confirm takes 1 and tv_content takes 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.tv_confirm, 1);
        viewIdMap.put(com.yy.leopard.R.id.tv_content, 2);
    }

    private long dirtyFlags = -1L;

    public DialogGetDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogGetDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the views with ids tv_confirm or tv_content are
        // not TextViews. The 0 tells the parent there are no observable fields to track.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no local fields no observable ever reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
