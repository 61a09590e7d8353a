/*
 * Maps holder_strategy_users into seven slots when constructed. It gives slots 1 to 6 to the
 * parent's view fields and keeps the root FrameLayout from slot 0. The layout binds no variables
 * and watches no fields, so the only state is mDirtyFlags. invalidateAll sets it before requesting
 * a rebind, hasPendingBindings reads it and executeBindings clears it, all under the instance
 * lock.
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
 * Binding without variables: it only hands out the views of R.layout.holder_strategy_users by id.
 */
public class HolderStrategyUsersBindingImpl extends HolderStrategyUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.layout_users, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_exposure_time, 3);
        sViewsWithIds.put(R.id.tv_open_exposure, 4);
        sViewsWithIds.put(R.id.layout_small_vip, 5);
        sViewsWithIds.put(R.id.view_touch_block, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = -1L;

    public HolderStrategyUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids, the highest being slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HolderStrategyUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutSmallVip is the parent's first parameter but sits in slot 5 (layout_small_vip), so
        // it gets bindings[5]; layoutUsers follows with bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding there.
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
        // Returns true for any id, though nothing is stored.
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
