/*
 * Wraps the holder_fast_qa_image layout by finding six views by id and passing them to the parent
 * binding's constructor, with no data expressions to evaluate. The public constructor walks the
 * view tree once to fill an array. The private constructor casts each slot of that array to its
 * view type. A later rebind runs executeBindings, which only clears the dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_fast_qa_image: 6 views by id, no variables.
 */
public class HolderFastQaImageBindingImpl extends HolderFastQaImageBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 holds the root, so
        // the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose_image, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_video_tag, 3);
        sViewsWithIds.put(R.id.tv_choose_image, 4);
        sViewsWithIds.put(R.id.tv_send_image, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public HolderFastQaImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six views with ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HolderFastQaImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before this call; setRootTag then records this
        // binding on the root so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a rebind instead of running executeBindings at
        // once.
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
        // Returns true for any id and stores nothing, so no variable changes what is shown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, and clearing the flag is what makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
}
