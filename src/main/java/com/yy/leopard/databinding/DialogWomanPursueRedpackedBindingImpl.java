/*
 * Turns an inflated tree into a binding whose parent exposes eleven views. The public constructor
 * has mapBindings place the root and the eleven views found by id into a twelve-slot array. The
 * private one casts slots 1 to 11 into the parent's fields in the same order, clears the root's
 * tag, registers this binding on the root and calls invalidateAll. Afterwards the dirty flag is
 * the only state: invalidateAll raises it and schedules a rebind, executeBindings lowers it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogWomanPursueRedpackedBindingImpl extends DialogWomanPursueRedpackedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers follow the parent constructor's parameter order, so slot n is passed as the
        // nth view argument; radio_group in slot 4 becomes the fourth.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.close_btn, 1);
        viewIdMap.put(com.yy.leopard.R.id.layout_reply, 2);
        viewIdMap.put(com.yy.leopard.R.id.layout_super_reward, 3);
        viewIdMap.put(com.yy.leopard.R.id.radio_group, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_coin_reward, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_confirm, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_content, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_recived, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_super_reward_coin, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_super_reward_desc, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_tips, 11);
    }

    public DialogWomanPursueRedpackedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private DialogWomanPursueRedpackedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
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
        // Accepts any id and keeps nothing, returning true.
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

    /**
     * Declared last but initialised before the constructor body runs, so invalidateAll there still
     * overrides this all-bits-set start value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
