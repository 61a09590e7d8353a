/*
 * Concrete binding for activity_live_list that also owns the binding of an included layout. The
 * include table tells mapBindings to put the included layout's binding, not its root view, in slot
 * 4, while the id table puts the three views in slots 1 to 3. The constructor links that child to
 * this binding. From then on, invalidation, pending checks and binding passes all cascade to the
 * child.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_live_list: 3 views by id, 1 include, no variables.
 */
public class ActivityLiveListBindingImpl extends ActivityLiveListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 5 matches the slot count. setIncludes(0, ...) describes the includes under the view
        // in slot 0, the root, and places the layout_empty_room binding at slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_empty_room"}, new int[] {4}, new int[] {R.layout.layout_empty_room});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_nav_bar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1;

    public ActivityLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order, which runs 4, 3, 2, 1 against
        // the id table.
        super(bindingComponent, root, 0
                , (com.yy.leopard.databinding.LayoutEmptyRoomBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.yy.leopard.widget.NavigationBar) bindings[1]
        );
        // Making this the containing binding routes the child's rebind requests through this
        // binding, so both are bound in one pass.
        setContainedBinding(this.emptyLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full invalidate also rebinds the included layout.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flag is clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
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
        // Runs the child's pending bindings inside this pass, after this binding's own flag has
        // been reset.
        executeBindingsOn(emptyLayout);
    }
}
