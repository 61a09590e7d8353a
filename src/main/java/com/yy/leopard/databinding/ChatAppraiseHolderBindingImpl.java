/*
 * Turns an inflated chat_appraise_holder tree into a binding. mapBindings walks the views once and
 * fills nine slots, the root first, then the eight ids in the order registered below. The private
 * constructor hands slots 1 to 8 to the parent. Slot order and the parent's parameter order
 * coincide here, so slot n becomes the nth view argument. There are no variables or observed
 * fields, so the only state is a dirty-flag long under the instance lock.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatAppraiseHolderBindingImpl extends ChatAppraiseHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.btn_cancel, 1);
        viewIdMap.put(com.yy.leopard.R.id.btn_confirm, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_close, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_signal, 4);
        viewIdMap.put(com.yy.leopard.R.id.layout_signal, 5);
        viewIdMap.put(com.yy.leopard.R.id.recycler_view, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_sub_title, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_title, 8);
    }

    public ChatAppraiseHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root in slot 0 plus the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ChatAppraiseHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared. setRootTag then stores this binding
        // on the root.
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

    /**
     * Its -1 initialiser runs right after super(), before the constructor body, so the value seen
     * once construction ends is the 1 set by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
