/*
 * Binds the like-list layout's views without any variables. The static table gives the navigation
 * bar, swipe refresh layout and recycler slots 1 to 3. mapBindings fills a 4-slot array with the
 * root at slot 0, and the private constructor hands those views to the base class. The dirty flag
 * only records whether a rebind is pending, since executeBindings has no expressions to apply.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ALikeListBindingImpl extends ALikeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;   //对应各种布局组件内的masterbinding
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;  //对应各个id
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Starts at -1 with all bits set, so the binding counts as dirty until the first
     * executeBindings; invalidateAll later sets only bit 1.
     */
    private long mDirtyFlags = -1;


    public ALikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ALikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yy.leopard.widget.NavigationBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only clears the flag and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
