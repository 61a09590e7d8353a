/*
 * Wraps an inflated holder_audio_wait view tree. The public constructor maps the seven id'd views
 * into an eight-slot array, and the private one hands slots 1 to 7 to the parent's fields, then
 * tags the root and requests a rebind. There are no variables and no observed fields, so the dirty
 * flag is the only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, all under the instance lock.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_audio_wait: 7 views by id, no variables.
 */
public class HolderAudioWaitBindingImpl extends HolderAudioWaitBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings, and the slot must match the
        // cast in the private constructor. For example, R.id.view_pager in slot 7 is cast to
        // ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_age, 1);
        sViewsWithIds.put(R.id.tv_constellation, 2);
        sViewsWithIds.put(R.id.tv_height, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_sign, 5);
        sViewsWithIds.put(R.id.tv_weight, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public HolderAudioWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HolderAudioWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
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
