/*
 * Turns an inflated activity_publish_photo_show tree into its binding. mapBindings places the root
 * at slot 0 and the four id'd views at slots 1 to 4, and the private constructor hands those views
 * to the parent's fields. Unlike the sibling bindings it keeps no root field; the root is used
 * once, to clear its tag. The dirty flag is set by invalidateAll and cleared by executeBindings,
 * with nothing to bind in between.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/** Binding of activity_publish_photo_show; no variables, so it only holds the views. */
public class ActivityPublishPhotoShowBindingImpl extends ActivityPublishPhotoShowBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
    }

    /**
     * Initialized to -1 (all bits set), later narrowed to 1 by invalidateAll and to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPublishPhotoShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPublishPhotoShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order: ivBack is slot 2, tvDelete slot 4, tvIndex slot 3 and
        // viewPager slot 1.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[1]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
