/*
 * Builds the dialog_live_id_card binding by mapping the layout's tree into a ten-slot array, with
 * the root at 0 and the nine id views at the slots set below. Each slot is then cast to its view
 * type for the parent constructor. After that, the binding replaces the layout tag on the root,
 * marks itself dirty and requests a rebind. The rebind only clears the flag, since the layout has
 * no variables or expressions.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_live_id_card layout: maps its 9 id views to slots 1..9 (the root is slot 0); no variables.
 */
public class DialogLiveIdCardBindingImpl extends DialogLiveIdCardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The private constructor reads these slot numbers back by index; for example,
        // layout_content is put at 2, so bindings[2] is the slot cast to LinearLayout and passed
        // as layoutContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.iv_level_stoke, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.tv_add_buddy, 6);
        sViewsWithIds.put(R.id.tv_subsidies, 7);
        sViewsWithIds.put(R.id.tv_work_long, 8);
        sViewsWithIds.put(R.id.tv_level_detail, 9);
    }

    private long mDirtyFlags = -1L;

    public DialogLiveIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogLiveIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view whose type differs from the cast here, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so running the bindings only marks them clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
