/*
 * Binds the task collection layout's title, close button, two RecyclerViews and bottom FrameLayout
 * to typed fields, while the ConstraintLayout root from slot 0 stays in this class. The public
 * constructor builds a six-slot array through mapBindings. The private one casts and forwards
 * slots 1 to 5, then tags the root and requests a rebind that only clears the dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivityTaskCollectionBindingImpl extends ActivityTaskCollectionBinding
{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.collect_title, 1);
        viewIds.put(R.id.collect_close, 2);
        // The indicator list is at slot 3 and the content list at slot 4; both are RecyclerViews.
        viewIds.put(R.id.collect_indicatorList, 3);
        viewIds.put(R.id.collect_contentList, 4);
        viewIds.put(R.id.fl_bottom_root, 5);
    }


    public ActivityTaskCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private ActivityTaskCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3; both casts are RecyclerView, so swapping them would
        // compile yet give each field the other list.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
        );
        // Kept locally because the superclass gets no slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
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
            // Zeroing the flag makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
