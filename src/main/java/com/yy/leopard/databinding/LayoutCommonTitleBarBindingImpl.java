/*
 * Finds back_view and title_text in one mapBindings pass over a three-slot array, with slot 0 as
 * the root. It passes them to the base constructor from slots 1 and 2. With no variables or
 * observed fields, the dirty flag only records a requested rebind until executeBindings clears it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for layout_common_title_bar: 2 views by id, no variables.
 */
public class LayoutCommonTitleBarBindingImpl extends LayoutCommonTitleBarBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // back_view at 1 and title_text at 2 are read back as bindings[1] and bindings[2] in the
        // private constructor, so both sides must change together.
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    private long mDirtyFlags = -1;

    public LayoutCommonTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = one root slot plus the two mapped ids; it must exceed the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id missing from the tree leaves its slot null, and that null is stored in the field;
        // a view of the wrong class fails the cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Clears the root's plain tag, then links this binding to the root for later lookup by
        // view.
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
        // Any variable id is accepted and its value ignored, since none is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
