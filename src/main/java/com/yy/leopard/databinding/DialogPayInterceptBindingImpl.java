/*
 * Builds the concrete binding for dialog_pay_intercept. mapBindings places the root in slot 0 and
 * the eight id'd views in slots 1 to 8, and the private constructor casts those slots into the
 * parent's fields. No variables exist, so the dirty flag only tracks whether a rebind is pending
 * between invalidateAll and executeBindings.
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
 * Binding of the dialog_pay_intercept layout: views by id, no variables.
 */
public class DialogPayInterceptBindingImpl extends DialogPayInterceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // btn_cancel_pay and btn_continue_pay take slots 7 and 8, which the constructor hands to
        // tvGiveUp and tvConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_style_one, 1);
        sViewsWithIds.put(R.id.layout_style_two, 2);
        sViewsWithIds.put(R.id.iv_icon_left, 3);
        sViewsWithIds.put(R.id.iv_icon_center, 4);
        sViewsWithIds.put(R.id.iv_icon_right, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.btn_cancel_pay, 7);
        sViewsWithIds.put(R.id.btn_continue_pay, 8);
    }

    private long mDirtyFlags = -1L;

    public DialogPayInterceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight ids plus the root give 9 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogPayInterceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivIconCenter is slot 4,
        // ivIconLeft 3 and ivIconRight 5, with the two style layouts in slots 1 and 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // No field keeps the root here, so the layout tag is cleared on root itself before
        // setRootTag stores the binding on it.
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
        // Returns true for every id and stores nothing.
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
