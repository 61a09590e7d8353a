/*
 * Binds the role-playing progress layout, whose root ConstraintLayout holds eight id-mapped views
 * and no included layouts, and hands those views to the superclass fields. mapBindings fills a
 * nine-slot array from viewIdMap, the constructor casts those entries in superclass parameter
 * order, and one dirty bit records whether a forced rebind is pending. No fields or variables are
 * observed, so executeBindings only clears that bit.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatRolePlayingProgressHolderBindingImpl extends ChatRolePlayingProgressHolderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // A null includedLayouts means mapBindings handles no include tags for this layout.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 8 are filled from these ids; with the root at slot 0 this gives the 9 passed
        // to mapBindings.
        viewIdMap.put(com.yy.leopard.R.id.tv_title, 1);
        viewIdMap.put(com.yy.leopard.R.id.bg, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_progress_bg, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_progress, 4);
        viewIdMap.put(com.yy.leopard.R.id.recycler, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_points, 6);
        viewIdMap.put(com.yy.leopard.R.id.fl_notify, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_notify, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatRolePlayingProgressHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ChatRolePlayingProgressHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bg at slot 2 becomes
        // backgroundView first, and tv_title at slot 1 becomes titleText last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.yy.leopard.widget.RoundCornerImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it alone makes hasPendingBindings true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
