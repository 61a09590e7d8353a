/*
 * Fills the nine view fields of the activity_beckoning_list base binding from the array that
 * mapBindings builds. It then keeps an empty rebind cycle, because the layout has no variables.
 * viewIdMap fixes which slot each id lands in, and the private constructor reads those slots in
 * the same order to feed the base constructor. Invalidation and binding meet only in mDirtyFlags,
 * which is guarded by a lock on this binding.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBeckoningListBindingImpl extends ActivityBeckoningListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The ids take slots 1 to 9 in the order listed, and the private constructor relies on
        // that exact order.
        viewIdMap.put(com.yy.leopard.R.id.a, 1);
        viewIdMap.put(com.yy.leopard.R.id.b, 2);
        viewIdMap.put(com.yy.leopard.R.id.d, 3);
        viewIdMap.put(com.yy.leopard.R.id.g, 4);
        viewIdMap.put(com.yy.leopard.R.id.h, 5);
        viewIdMap.put(com.yy.leopard.R.id.j, 6);
        viewIdMap.put(com.yy.leopard.R.id.k, 7);
        viewIdMap.put(com.yy.leopard.R.id.l, 8);
        viewIdMap.put(com.yy.leopard.R.id.m, 9);
    }

    public ActivityBeckoningListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus nine ids, so the count covers slot 9, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityBeckoningListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.yy.leopard.widget.NavigationBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just before, so it now carries this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, because there are no variables.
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
     * This initializer runs right after super returns, ahead of the constructor body, so
     * invalidateAll's 0x1 replaces it at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
