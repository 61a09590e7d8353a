/*
 * Wraps an inflated holder_complete_new_task tree. mapBindings fills six slots, the root at 0 and
 * the five id'd views at 1 to 5, which the private constructor casts and passes to the parent. The
 * root then has its tag cleared and the binding stored on it. invalidateAll sets the one dirty bit
 * and requests a rebind; since the layout has no variables, executeBindings only clears the bit.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_complete_new_task: 5 views by id, no variables.
 */
public class HolderCompleteNewTaskBindingImpl extends HolderCompleteNewTaskBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the parent's parameter order, so bindings[1] to bindings[5] line up
        // with close, pic, content, look and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_task_iv_close, 1);
        sViewsWithIds.put(R.id.new_task_iv_pic, 2);
        sViewsWithIds.put(R.id.new_task_tv_content, 3);
        sViewsWithIds.put(R.id.new_task_tv_look, 4);
        sViewsWithIds.put(R.id.new_task_tv_title, 5);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public HolderCompleteNewTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HolderCompleteNewTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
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
        // Accepts every id and keeps nothing.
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
