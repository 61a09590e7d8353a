/*
 * Fills the two view fields of the holder_fast_qa_private_qa_46 binding by mapping the inflated
 * tree into an array indexed by id. No variables or observable fields exist, so binding only sets
 * and clears a single dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_fast_qa_private_qa_46: 2 views by id, no variables.
 */
public class HolderFastQaPrivateQa46BindingImpl extends HolderFastQaPrivateQa46Binding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // choose_container takes slot 1 and recycler_view takes slot 2, matching the order of the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_container, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * All bits set at construction, so a binding counts as pending before invalidateAll narrows
     * the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public HolderFastQaPrivateQa46BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HolderFastQaPrivateQa46BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag has been cleared, so the root view
        // leads back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one flag bit dirty so the scheduled rebind has something to clear.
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
        // Accepts every id without storing a value; this layout reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
