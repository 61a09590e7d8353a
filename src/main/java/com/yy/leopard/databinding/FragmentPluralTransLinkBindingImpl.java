/*
 * Builds the fragment_plural_trans_link binding by mapping the inflated tree into a seven-entry
 * array. Slot 0 holds the root and slots 1 to 6 hold the ids listed in the static block; each slot
 * is then cast and passed to the parent constructor. It keeps no field for the root and only
 * clears the root's tag. mDirtyFlags, read and written under the object's lock, is the only state.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for fragment_plural_trans_link: 6 views by id, no variables.
 */
public class FragmentPluralTransLinkBindingImpl extends FragmentPluralTransLinkBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads; for example,
        // tv_matching is slot 6 and becomes tvMatching.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.layout_matched, 3);
        sViewsWithIds.put(R.id.slot_head_match, 4);
        sViewsWithIds.put(R.id.slot_head_top, 5);
        sViewsWithIds.put(R.id.tv_matching, 6);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * The 7 is the array size, one more than the highest slot.
     */
    public FragmentPluralTransLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPluralTransLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (com.yy.leopard.widget.SlotHeadView) bindings[4]
                , (com.yy.leopard.widget.SlotHeadView) bindings[5]
                , (com.yy.leopard.widget.TextHopView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules sees every view assigned.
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
        // Accepts any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; nothing is written to views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
