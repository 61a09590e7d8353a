/*
 * Resolves the six views that carry ids into numbered slots with mapBindings and hands them to
 * FragmentIntimacyBinding. It then runs a one-bit dirty cycle: invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports
 * whether that has happened yet.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/** Binding of fragment_intimacy; no variables, so it only holds the views. */
public class FragmentIntimacyBindingImpl extends FragmentIntimacyBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pack_an, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_intimacy, 3);
        sViewsWithIds.put(R.id.tv_pack_up, 4);
        sViewsWithIds.put(R.id.tv_strategy, 5);
        sViewsWithIds.put(R.id.view_empty, 6);
    }

    /**
     * Every bit starts set, so hasPendingBindings is already true before invalidateAll narrows the
     * value to 0x1 in the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentIntimacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: slot 0 is the root, and slots 1 to 6 come from the id table. For
        // example, R.id.tv_intimacy lands in slot 3, which is cast to TextView and passed as
        // tvIntimacy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentIntimacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.view.View) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just above. Storing this binding on the root comes after
        // that, so the clear cannot undo it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored here: every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
