/*
 * Builds the binding for the upgrade evaluation dialog by mapping its root and five id'd views
 * into a six-slot array. All six slots, root included, go to the parent constructor. There are no
 * variables, so the only state is mDirtyFlags, which invalidateAll sets to one bit and
 * executeBindings clears.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogUpgradeEvaluationBindingImpl extends DialogUpgradeEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 5 here match the casts of bindings[1] to bindings[5] in the constructor.
        viewIdMap.put(com.yy.leopard.R.id.btn_cancel, 1);
        viewIdMap.put(com.yy.leopard.R.id.btn_confirm, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_close, 3);
        viewIdMap.put(com.yy.leopard.R.id.text_view_one, 4);
        viewIdMap.put(com.yy.leopard.R.id.text_view_two, 5);
    }

    public DialogUpgradeEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private DialogUpgradeEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ConstraintLayout root, is handed to the parent too, so this class keeps no
        // root field of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // this.root names a field, not the root parameter. The mapping tag on that view is cleared
        // before setRootTag records the binding on the root parameter.
        this.root.setTag(null);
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
     * Declared last, but still set to -1 before the constructor body goes on, since field
     * initialisers run right after super returns; invalidateAll then lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
