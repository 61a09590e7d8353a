/*
 * Builds the binding for dialog_gift_sended. mapBindings fills a three-slot array from the id map,
 * the private constructor hands slot 1 to a and slot 2 to b, and invalidateAll marks the binding
 * dirty until the next rebind pass clears it. There are no variables or includes, so a rebind
 * changes no view.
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
 * Binding of the dialog_gift_sended layout: views by id, no variables.
 */
public class DialogGiftSendedBindingImpl extends DialogGiftSendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings works only from the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_sended_gift takes slot 1 and becomes a; iv_sended_glow takes slot 2 and becomes b.
        sViewsWithIds.put(R.id.iv_sended_gift, 1);
        sViewsWithIds.put(R.id.iv_sended_glow, 2);
    }

    private long mDirtyFlags = -1L;

    public DialogGiftSendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogGiftSendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Drops the root's layout tag once mapping is done. setRootTag then stores this binding on
        // the root, where DataBindingUtil.getBinding finds it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
