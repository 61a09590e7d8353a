/*
 * Wires an inflated view tree to the three fields of ActivityVideoSquareBinding. mapBindings fills
 * a four-slot array; the superclass receives slots 1 to 3, and slot 0 is kept here as rootLayout.
 * After tagging the root, the constructor requests a first rebind. No data is bound, so
 * executeBindings only clears dirtyFlags.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

public class ActivityVideoSquareBindingImpl extends ActivityVideoSquareBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three ids plus the root at slot 0 give the array length 4; the ids differ from the field
        // names they fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    /**
     * -1 marks all bits dirty until invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the bindings array, not passed to the superclass.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityVideoSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is navigationBar, recyclerView, swipeRefreshLayout, so slot 3
        // (recycler) precedes slot 2 (swipe_layout). Swapping them would cast the RecyclerView to
        // SwipeRefreshLayout and throw ClassCastException.
        super(bindingComponent, root, 0
            , (NavigationBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // set the root tag
        setRootTag(root);
        // init
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // Nonzero from construction until executeBindings clears it.
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and the value is left unused.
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
            this.dirtyFlags = 0;
        }
    }
}
