/*
 * Concrete binding for activity_live_date_list. The id table assigns the four views slots 1 to 4,
 * mapBindings fills a five-slot array from the inflated tree, and the private constructor passes
 * slots 1 to 4 in declaration order to the base class. The root in slot 0 is cast to FrameLayout
 * before its tag is cleared, so the layout's root must be a FrameLayout or construction throws
 * ClassCastException. There are no variables, and the dirty flag only marks the one pending pass.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/** Binding of activity_live_date_list; no variables, so it only holds the views. */
public class ActivityLiveDateListBindingImpl extends ActivityLiveDateListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.top_nav_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
    }

    private long mDirtyFlags = -1;

    public ActivityLiveDateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLiveDateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.view.View) bindings[1],
                (com.yy.leopard.widget.NavigationBar) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Storing this binding on the root, after its mapping tag was cleared, lets the library
        // find the binding from the view.
        setRootTag(root);
        // Narrows the all-bits initial flag to 1 and schedules the pass that clears it.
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
}
