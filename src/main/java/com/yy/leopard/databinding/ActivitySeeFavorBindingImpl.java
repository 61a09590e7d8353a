/*
 * Builds the activity_see_favor binding from an inflated tree. mapBindings fills a seven-slot
 * array using viewIdMap, and the private constructor casts slots 1 to 6 into the parent's fields.
 * The root at slot 0 is not kept in a field; its tag is cleared before setRootTag records the
 * binding on it. mDirtyFlags, declared last, holds the one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySeeFavorBindingImpl extends ActivitySeeFavorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view id to slot index; it is filled in the static block and read only by mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.iv_empty, 1);
        viewIdMap.put(com.yy.leopard.R.id.layout_empty, 2);
        viewIdMap.put(com.yy.leopard.R.id.recycler_view, 3);
        viewIdMap.put(com.yy.leopard.R.id.swipe_refresh_layout, 4);
        viewIdMap.put(com.yy.leopard.R.id.title_bar, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_empty, 6);
    }

    public ActivitySeeFavorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivitySeeFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.yy.leopard.widget.NavigationBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // bindings[0] is the root. Its tag was cleared just above, and the binding is now recorded
        // on it so it can be retrieved from that view.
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

    /**
     * Returns true only while a dirty bit is set; the read happens under the same lock that
     * invalidateAll and executeBindings use.
     */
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
     * Equal to -1L, with all bits set. Though declared after the methods, it is initialised when
     * super returns and before invalidateAll runs in the constructor, so it ends at 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
