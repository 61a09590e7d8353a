/*
 * Concrete binding for activity_ali_mark. The constructor maps a fourteen-slot array, passes slots
 * 1 to 13 to the parent's fields and keeps the root LinearLayout from slot 0. With no variables or
 * observables, the binding does nothing beyond tracking whether a rebind is pending: mDirtyFlags
 * starts with all bits set, invalidateAll narrows it to 1 and requests a rebind, and
 * executeBindings resets it to 0 without changing any view.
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
 * The activity_ali_mark layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityAliMarkBindingImpl extends ActivityAliMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no include tags are tracked, so views are located by id alone.
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        // The ids are listed alphabetically, which is also the parent's field order, so slot n is
        // the nth constructor view.
        sViewsWithIds.put(R.id.btn_mark, 1);
        sViewsWithIds.put(R.id.et_id, 2);
        sViewsWithIds.put(R.id.et_id_confirm, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.iv_delete_id, 5);
        sViewsWithIds.put(R.id.iv_delete_id_confirm, 6);
        sViewsWithIds.put(R.id.iv_delete_name, 7);
        sViewsWithIds.put(R.id.iv_protocol_check, 8);
        sViewsWithIds.put(R.id.layout_id_confirm, 9);
        sViewsWithIds.put(R.id.layout_protocol, 10);
        sViewsWithIds.put(R.id.tv_account_title, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_protocol, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1;

    public ActivityAliMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 plus the thirteen ids in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAliMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        // The root is kept privately as a LinearLayout; the cast fails if the layout's root is
        // another class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With its mapping tag cleared, the root is tied to this binding by setRootTag.
        setRootTag(root);
        // Requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as hasPendingBindings and executeBindings, so readers never
            // see a torn long.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and answers true for any id, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with zero local fields nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Changes no view; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
}
