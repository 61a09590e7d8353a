/*
 * Concrete binding for activity_line_match with no variables or observed fields. The static id
 * table gives the nine views slots 1 to 9, and the public constructor has mapBindings walk the
 * inflated tree into a ten-slot array. The private constructor casts each slot to its declared
 * type and passes them to the superclass in the base constructor's order. It then clears the
 * root's tag, stores itself on the root and schedules one pass; after that the dirty flag only
 * tracks whether the pass has run.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_line_match: 9 views by id, no variables.
 */
public class ActivityLineMatchBindingImpl extends ActivityLineMatchBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must match the indices cast in the private constructor; slot 0 is
        // reserved for the root, hence the array size of 10 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entrance_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.layout_video_match, 3);
        sViewsWithIds.put(R.id.layout_voice_match, 4);
        sViewsWithIds.put(R.id.tv_entrance_tag, 5);
        sViewsWithIds.put(R.id.tv_line_price, 6);
        sViewsWithIds.put(R.id.tv_match_content, 7);
        sViewsWithIds.put(R.id.tv_match_tag, 8);
        sViewsWithIds.put(R.id.zoom_entrance_view, 9);
    }

    /**
     * Every bit is set when this initializer runs right after super(); invalidateAll in the
     * constructor narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityLineMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLineMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        // Clearing the mapping tag first lets setRootTag put this binding on the root, where the
        // library can look it up from the view.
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
            // The flag is read under the same lock that executeBindings and invalidateAll write
            // under, so the answer reflects a completed update.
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
