/*
 * Fills HolderGirl1v146Binding's fields for holder_girl_1v1_46. mapBindings places the root and
 * the three ids into a four-slot array, slots 1 to 3 go to the parent constructor, and slot 0 is
 * used only to clear the root's tag. The layout has no variables or observables, so the dirty flag
 * is the only state and each rebind pass just resets it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_girl_1v1_46: 3 views by id, no variables.
 */
public class HolderGirl1v146BindingImpl extends HolderGirl1v146Binding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_keep_out, 1);
        sViewsWithIds.put(R.id.leave_bg, 2);
        // These slot numbers are the indices the constructor reads. Changing one means changing
        // the matching cast as well.
        sViewsWithIds.put(R.id.video_view, 3);
    }

    /**
     * -1 means pending from the start; invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1;

    public HolderGirl1v146BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = one root slot plus three ids, so the largest index read is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HolderGirl1v146BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (com.hym.hymvideoview.HymVideoView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared, so the root then carries this binding
        // instead.
        setRootTag(root);
        // Leaves the binding dirty with one scheduled pass, and executeBindings only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock so the scheduling call does not hold the instance monitor.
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
        // Accepts any id without storing it, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
