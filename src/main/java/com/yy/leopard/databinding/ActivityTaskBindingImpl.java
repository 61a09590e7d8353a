/*
 * Binds the task screen's navigation bar, header guide image, tab strip and ViewPager to typed
 * fields, and passes the FrameLayout root in slot 0 to the superclass as well. Construction maps a
 * five-slot array, casts each slot, tags the root and requests the first rebind; that rebind only
 * clears the dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding
{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.navigation_bar, 1);
        viewIds.put(R.id.iv_task_header_guide, 2);
        viewIds.put(R.id.sliding_tabs, 3);
        // The tab strip and pager sit at slots 3 and 4 and are cast to those types in the
        // constructor.
        viewIds.put(R.id.vp_pager, 4);
    }


    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the guide image, is the first argument; the superclass parameter order, not slot
        // order, decides this.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.yy.leopard.widget.NavigationBar) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock; only the flag update is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
