/*
 * Maps the root and nineteen id'd views of dialog_instructor_info into a twenty-slot array and
 * forwards the views to the base binding in slot order. The public constructor computes the array
 * first, so the private one can pass casts of it into super, which must be the first statement. A
 * single dirty flag is the only state. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInstructorInfoBindingImpl extends DialogInstructorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Ids are numbered 1 to 19 in alphabetical order of id name, leaving slot 0 for the root.
        // The same numbering indexes the casts in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.cl_gift, 1);
        viewIdMap.put(com.yy.leopard.R.id.cl_instructor, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_avatar, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_close, 4);
        viewIdMap.put(com.yy.leopard.R.id.iv_gift, 5);
        viewIdMap.put(com.yy.leopard.R.id.tag_layout, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_ask, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_cancel, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_change, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_fans_num, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_gift_change, 11);
        viewIdMap.put(com.yy.leopard.R.id.tv_gift_num, 12);
        viewIdMap.put(com.yy.leopard.R.id.tv_gift_price, 13);
        viewIdMap.put(com.yy.leopard.R.id.tv_gift_words, 14);
        viewIdMap.put(com.yy.leopard.R.id.tv_integral_num, 15);
        viewIdMap.put(com.yy.leopard.R.id.tv_level, 16);
        viewIdMap.put(com.yy.leopard.R.id.tv_nick_name, 17);
        viewIdMap.put(com.yy.leopard.R.id.tv_register_days, 18);
        viewIdMap.put(com.yy.leopard.R.id.tv_send, 19);
    }

    public DialogInstructorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: nineteen ids plus the root. An id added to viewIdMap needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private DialogInstructorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the base parameter's type, for example bindings[6] to
        // TagFlowLayout; a layout view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the tag set here is the binding's own.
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1 set.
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
        // Returns false because localFieldCount is 0, so no observable is registered and no change
        // can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared after the methods yet set before the constructor body, because field initializers
     * run right after super returns. invalidateAll replaces its all-bits value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
