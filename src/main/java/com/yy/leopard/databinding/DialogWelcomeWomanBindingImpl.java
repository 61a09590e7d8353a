/*
 * Builds a dialog_welcome_woman binding from an inflated tree. mapBindings walks the views into a
 * seven-slot array, and the private constructor casts slots 1 to 6 into the parent's fields and
 * keeps the FrameLayout root from slot 0. It then stores this binding on the root and schedules a
 * first rebind. No variables are declared, so the dirty flag is the whole state.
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
 * Binding without variables: it only hands out the views of R.layout.dialog_welcome_woman by id.
 */
public class DialogWelcomeWomanBindingImpl extends DialogWelcomeWomanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.iv_board, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_reward, 3);
        sViewsWithIds.put(R.id.tv_withdraw, 4);
        sViewsWithIds.put(R.id.btn_accept, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Begins with all bits set; invalidateAll sets it to 1 and executeBindings to 0, always under
     * this object's lock.
     */
    private long mDirtyFlags = -1L;

    public DialogWelcomeWomanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are not in argument order: btn_accept sits in slot 5 but is the first view argument,
     * btn_close in slot 6 is second, and iv_board from slot 1 only comes third.
     */
    private DialogWelcomeWomanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag served the mapping step; clearing it leaves the root free for setRootTag.
        this.mboundView0.setTag(null);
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
