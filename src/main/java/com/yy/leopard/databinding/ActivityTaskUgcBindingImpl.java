/*
 * Builds an ActivityTaskUgcBinding for an inflated activity_task_ugc view tree. The public
 * constructor asks mapBindings to walk the tree, put the root in slot 0 and put each view whose id
 * is in sViewsWithIds into its mapped slot. The private constructor then casts those slots into
 * the parent's fields. A long dirty-flag field, always touched under the instance lock, records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it with nothing else to apply.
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
 * The activity_task_ugc layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityTaskUgcBindingImpl extends ActivityTaskUgcBinding {

    /**
     * No included layouts are mapped as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. A view whose id is not in this map gets
     * no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.d, 3);
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.f, 5);
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.i, 8);
        sViewsWithIds.put(R.id.j, 9);
        sViewsWithIds.put(R.id.k, 10);
        sViewsWithIds.put(R.id.l, 11);
        sViewsWithIds.put(R.id.n, 12);
        sViewsWithIds.put(R.id.o, 13);
        sViewsWithIds.put(R.id.p, 14);
    }
    /**
     * The LinearLayout root from slot 0. It has no entry in the id map and no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityTaskUgcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15 because the highest mapped slot is 14 and slot 0 holds the root. A
        // new mapped id would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityTaskUgcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
        );
        // Slot 0 always holds the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag once mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Comes last so that the requested rebind only ever sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. Any non-zero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is scheduled without holding
        // mDirtyFlags' lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and the value is dropped, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no field change marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind: there are no expressions, so no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
