/*
 * Binds someholder_header_layout by view id. The static table gives each of nine views a slot from
 * 1 to 9, mapBindings fills a 10-slot array from the root, and the private constructor passes
 * those slots to the base class in its parameter order. With no variables, the dirty flags only
 * record a requested rebind, which executeBindings clears.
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
 * Binding of the someholder_header_layout layout: views by id, no variables.
 */
public class SomeholderHeaderLayoutBindingImpl extends SomeholderHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the table's order, but the constructor reads them out of order:
        // fl_strategy_user is slot 9 yet the second argument. A new id therefore needs an entry
        // here, a matching index in the constructor and a larger count for mapBindings.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.log_placeholder, 2);
        sViewsWithIds.put(R.id.log_flipper, 3);
        sViewsWithIds.put(R.id.iv_gift_effect, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_title_nearby, 6);
        sViewsWithIds.put(R.id.tv_charm_rank, 7);
        sViewsWithIds.put(R.id.tv_lock_time, 8);
        sViewsWithIds.put(R.id.fl_strategy_user, 9);
    }

    /**
     * -1L has every bit set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public SomeholderHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root in slot 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SomeholderHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.stx.xhb.androidx.XBanner) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (com.yy.leopard.widget.HeaderMarqueeView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the layout tag left on the root before setRootTag stores this binding there, so
        // DataBindingUtil.getBinding on the root finds this object.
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
            // Nonzero from construction or invalidateAll until executeBindings runs.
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
            // Resetting the flags is the whole bind; no header view is touched here.
            mDirtyFlags = 0;
        }
    }
}
