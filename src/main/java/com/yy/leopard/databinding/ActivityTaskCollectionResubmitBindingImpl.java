/*
 * Binds the collection resubmit layout: title, back image, submit button, two RecyclerViews and a
 * bottom FrameLayout sit in slots 1 to 6, and this class holds the ConstraintLayout root in slot
 * 0. Construction maps a seven-slot array, casts the slots into the superclass, clears the root's
 * tag, stores this binding on the root and marks everything dirty. Later rebinds change no view
 * and only zero the flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivityTaskCollectionResubmitBindingImpl extends ActivityTaskCollectionResubmitBinding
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
        viewIds.put(R.id.resubmit_back, 2);
        viewIds.put(R.id.resubmit_submit, 3);
        viewIds.put(R.id.collect_indicatorList, 4);
        viewIds.put(R.id.collect_contentList, 5);
        viewIds.put(R.id.fl_bottom_root, 6);
    }


    public ActivityTaskCollectionResubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Seven slots: six ids at 1 to 6 plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private ActivityTaskCollectionResubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content list (slot 5) comes before the indicator list (slot 4); since both are
        // RecyclerViews, a swapped index still compiles but crosses the fields.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[3]
        );
        // Slot 0 never reaches the superclass, so it is cast and kept here.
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
        // Reached only when the flag is exactly 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
