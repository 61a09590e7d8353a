/*
 * Binds the match-prepare screen's close icon, title and start-match text to typed fields, with no
 * variables. mapBindings fills four slots from viewIdMap; slot 0 is the ConstraintLayout root,
 * kept in rootLayout, and the private constructor hands slots 1 to 3 to the superclass. One dirty
 * bit tracks whether a rebind is due.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMatchPrepareBindingImpl extends FragmentMatchPrepareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 3 plus the root at 0 make the 4 slots requested below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.iv_close, 1);
        viewIdMap.put(com.yy.leopard.R.id.tv_title, 2);
        viewIdMap.put(com.yy.leopard.R.id.tv_start_match, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMatchPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIdMap));
    }

    private FragmentMatchPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: iv_close (slot 1), tv_start_match (slot 3), then
        // tv_title (slot 2).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag; setRootTag then stores this binding on the root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, executing bindings only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
