/*
 * Locates the thirteen id-bearing views of layout_fast_qa_33_trans in one mapBindings pass. They
 * land in a fourteen-entry array whose slot 0 is the root, and each slot is cast to its base
 * field's type. The layout declares no variables and observes no fields, so the dirty flag only
 * notes that a rebind was requested and is cleared when it runs.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for layout_fast_qa_33_trans: 13 views by id, no variables.
 */
public class LayoutFastQa33TransBindingImpl extends LayoutFastQa33TransBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is read back as bindings[n] in the private constructor, so renumbering
        // one side alone misroutes views or fails a cast.
        sViewsWithIds.put(R.id.iv_index1, 1);
        sViewsWithIds.put(R.id.iv_index2, 2);
        sViewsWithIds.put(R.id.iv_index3, 3);
        // line1 to line3 take slots 4 to 6 and reach the base as plain View, so their casts never
        // fail.
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.line3, 6);
        sViewsWithIds.put(R.id.progress_view, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.tv_index1, 9);
        sViewsWithIds.put(R.id.tv_index2, 10);
        sViewsWithIds.put(R.id.tv_index3, 11);
        sViewsWithIds.put(R.id.tv_subtitle, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutFastQa33TransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root slot plus thirteen ids; it must stay one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutFastQa33TransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position n of the argument list reads bindings[n]; for example, bindings[8] becomes
        // titleLayout as a LinearLayout. A missing id leaves that slot null, and the null is
        // stored unchecked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        ((View) bindings[0]).setTag(null);
        // Clears the root's plain tag, then links this binding to the root for lookup by view.
        setRootTag(root);
        // Leaves the binding pending until executeBindings first runs.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and its value ignored; none is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to update in the views; resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
