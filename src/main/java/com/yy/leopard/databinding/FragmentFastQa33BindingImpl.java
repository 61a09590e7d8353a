/*
 * Resolves two id-bearing views and one included layout of fragment_fast_qa_33 in its constructor,
 * and keeps a pending flag that no binding expression uses. The static tables tell mapBindings
 * that slots 1 and 2 come from ids and slot 3 from the include under the root, so it returns a
 * four-entry array with the root at 0. The private constructor passes the slots on, registers the
 * nested binding with setContainedBinding, tags the root with this binding and marks itself dirty.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for fragment_fast_qa_33: 3 views by id, no variables.
 */
public class FragmentFastQa33BindingImpl extends FragmentFastQa33Binding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 4 sizes the include table to match the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        // Index 0 is the root's position. The include named layout_fast_qa_33_trans directly under
        // the root fills slot 3 with a binding for R.layout.layout_fast_qa_33_trans rather than a
        // view.
        sIncludes.setIncludes(0, new String[] {"layout_fast_qa_33_trans"}, new int[] {3}, new int[] {R.layout.layout_fast_qa_33_trans});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
    }

    /**
     * Set before the constructor body runs, then replaced by invalidateAll's 1.
     */
    private long mDirtyFlags = -1;

    public FragmentFastQa33BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, frame_layout at 1, image_view at 2 and the include at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFastQa33BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a binding object, so it is cast to LayoutFastQa33TransBinding rather than
        // to a view type.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.yy.leopard.databinding.LayoutFastQa33TransBinding) bindings[3]
        );
        // Links the nested binding to this one as its container. It runs after super() because
        // includedLayout is only set there.
        setContainedBinding(this.includedLayout);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's tag was cleared just above.
        setRootTag(root);
        // Marks this binding dirty once all fields, including the nested binding, are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a pending rebind; the lock keeps the long write whole.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings clears this binding's flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
