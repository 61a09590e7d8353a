/*
 * Builds the holder_fast_qa_private_qa binding by walking the inflated tree once and sorting ten
 * views with ids into array slots. Each slot is then cast to its type and passed to the parent
 * constructor. After that, the binding only tracks a single dirty flag, because the layout has no
 * variables or observable fields to evaluate.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_fast_qa_private_qa: 10 views by id, no variables.
 */
public class HolderFastQaPrivateQaBindingImpl extends HolderFastQaPrivateQaBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the parameter order of the parent constructor: fl_choose_container
        // is 1 and view_title_decor is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_choose_container, 1);
        sViewsWithIds.put(R.id.iv_girl_avatar, 2);
        sViewsWithIds.put(R.id.iv_my_avatar, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
        sViewsWithIds.put(R.id.layout_user_info, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.view_title_decor, 10);
    }

    /**
     * Every bit set at first, so the binding reads as pending from the start.
     */
    private long mDirtyFlags = -1;

    public HolderFastQaPrivateQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 and the ten views with ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HolderFastQaPrivateQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding once its layout tag has been cleared.
        setRootTag(root);
        // Schedules the first rebind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and the reads in hasPendingBindings and executeBindings
            // from interleaving across threads.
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
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, matching the 0 passed as the local
        // field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to apply; resetting to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
