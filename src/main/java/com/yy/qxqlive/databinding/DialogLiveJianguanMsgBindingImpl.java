/*
 * Creates the dialog_live_jianguan_msg binding. mapBindings fills a ten-slot array with the root
 * at 0 and the nine id views at the slots registered below, and each slot is cast to the type the
 * parent expects. The binding then takes the root's tag, marks itself dirty and requests a rebind.
 * No variables or expressions exist, so executeBindings only clears the dirty flag.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_live_jianguan_msg layout: maps its 9 id views to slots 1..9 (the root is slot 0); no variables.
 */
public class DialogLiveJianguanMsgBindingImpl extends DialogLiveJianguanMsgBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The radio group rg_check sits at 4 and its buttons at 5 to 7, and the constructor reads
        // those same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_hongniang, 1);
        sViewsWithIds.put(R.id.cb_nan, 2);
        sViewsWithIds.put(R.id.cb_nv, 3);
        sViewsWithIds.put(R.id.rg_check, 4);
        sViewsWithIds.put(R.id.rb_first, 5);
        sViewsWithIds.put(R.id.rb_second, 6);
        sViewsWithIds.put(R.id.rb_third, 7);
        sViewsWithIds.put(R.id.et_msg, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
    }

    /**
     * All bits are set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogLiveJianguanMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogLiveJianguanMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, so et_msg from slot 8 comes fourth and
        // rg_check from slot 4 comes eighth; a cast that does not match the view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[9]);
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
