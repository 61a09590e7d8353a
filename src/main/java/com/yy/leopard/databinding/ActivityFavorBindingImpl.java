/*
 * Builds the favor binding. mapBindings walks the inflated activity_favor tree and places each
 * view whose id is in viewIdMap at its slot in a ten-entry array, with the root at slot 0. The
 * private constructor then casts slots 1 to 9 into the base fields. Rebinding is tracked in one
 * dirty-flag long shared by invalidateAll, hasPendingBindings and executeBindings; with no
 * expressions bound, a rebind only clears that long.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFavorBindingImpl extends ActivityFavorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers here are array indices, and each must match the index the constructor casts
        // for the same field; for example, swipe_stack at 7 is cast to SwipeStack.
        viewIdMap.put(com.yy.leopard.R.id.empty_layout, 1);
        viewIdMap.put(com.yy.leopard.R.id.favor_get_layout, 2);
        viewIdMap.put(com.yy.leopard.R.id.has_favor_layout, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_secret_like, 4);
        viewIdMap.put(com.yy.leopard.R.id.marquee_view, 5);
        viewIdMap.put(com.yy.leopard.R.id.no_favor_layout, 6);
        viewIdMap.put(com.yy.leopard.R.id.swipe_stack, 7);
        viewIdMap.put(com.yy.leopard.R.id.title_bar, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_surplus_count, 9);
    }

    public ActivityFavorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.yy.leopard.widget.HeaderMarqueeView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.yy.leopard.business.msg.favor.swpie.SwipeStack) bindings[7]
            , (com.yy.leopard.widget.NavigationBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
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
            // For example, 1 after invalidateAll reports true, and 0 after executeBindings reports
            // false.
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
     * Declared last but still initialised right after super returns, so the constructor's
     * invalidateAll replaces this all-ones value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
