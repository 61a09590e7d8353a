/*
 * Binds the fast Q&A history layout: it holds a RecyclerView found by id and an included common
 * title bar binding, and has no variables or observed fields. The single dirty flag only records
 * that a first bind is pending. invalidateAll, hasPendingBindings and executeBindings each pass
 * the call on to the title bar binding, so the included layout binds together with this one.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_fast_qa_history: 2 views by id, no variables.
 */
public class ActivityFastQaHistoryBindingImpl extends ActivityFastQaHistoryBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, 1 is the RecyclerView and 2 is the included title
        // bar, which is why the constructor reads bindings[1] and bindings[2].
        sIncludes = new IncludedLayouts(3);
        // The include lies inside the root view (index 0) and lands in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_common_title_bar"}, new int[] {2}, new int[] {R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private long mDirtyFlags = -1;

    public ActivityFastQaHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFastQaHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.yy.leopard.databinding.LayoutCommonTitleBarBinding) bindings[2]
        );
        // Registers the title bar as a child of this binding, so that it is treated as part of it.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks this binding and the title bar dirty, so the first bind covers both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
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
        executeBindingsOn(titleBar);
    }
}
