/*
 * Creates the activity_register binding from an inflated tree. mapBindings fills a ten-slot array
 * using sViewsWithIds, and the private constructor casts the slots to the parent's typed fields.
 * There are no variables or observed fields, so binding work reduces to one dirty bit in
 * mDirtyFlags. invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it,
 * all under the instance lock.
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
 * Binding without variables: it only hands out the views of R.layout.activity_register by id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; every index here must be below the count passed in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.tv_flag, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.center_layout, 3);
        sViewsWithIds.put(R.id.rl_teenager_mode, 4);
        sViewsWithIds.put(R.id.tv_rotation_count, 5);
        sViewsWithIds.put(R.id.btn_register, 6);
        sViewsWithIds.put(R.id.item_protocol, 7);
        sViewsWithIds.put(R.id.iv_protocol_choice, 8);
        sViewsWithIds.put(R.id.tv_protocol_version, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass;
     * invalidateAll lowers it to 0x1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by the parameter each view belongs to. R.id.tv_flag is slot 1 but is the
        // seventh view argument, tvFlag, while bindings[6], btn_register, comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
        );
        // The root is slot 0. Its layout tag is cleared after mapping, and setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and asks the library to schedule a pass, which here
     * only clears the bit.
     */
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

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag: no view in this layout takes a bound value.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
