/*
 * Concrete binding for activity_assistant. It maps nine slots, passes slots 1 to 8 to the parent's
 * fields in order, and keeps no field for the root. With no variables or observables, a rebind
 * only flips mDirtyFlags from 1, set by invalidateAll, to 0 in executeBindings.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAssistantBindingImpl extends ActivityAssistantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No include tags, so the id table is the whole mapping.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.btn_cancel, 1);
        viewIdMap.put(com.yy.leopard.R.id.btn_close, 2);
        viewIdMap.put(com.yy.leopard.R.id.btn_hide_tips, 3);
        // btn_record lands in slot 4, which the constructor casts to ChatRecordButton.
        viewIdMap.put(com.yy.leopard.R.id.btn_record, 4);
        viewIdMap.put(com.yy.leopard.R.id.btn_refresh, 5);
        viewIdMap.put(com.yy.leopard.R.id.layout_tips, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_example, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_title, 8);
    }

    public ActivityAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.yy.leopard.business.msg.chat.input.ChatRecordButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the root's mapping tag on the line above, then links the root view to this
        // binding.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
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
            // True until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since no variable exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; there are no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Updates no view; only the flag is cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * Though declared last, it is initialized right after super(...) returns. invalidateAll then
     * changes it from all bits set to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
