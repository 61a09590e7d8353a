/*
 * Binds the family audit layout. mapBindings fills an eight-slot array from the root and seven
 * id-tagged views. The constructor casts each slot to its widget type and passes it to the parent
 * in the parent's parameter order, root ConstraintLayout included. No variables or observed fields
 * exist, so dirtyFlags only records a queued rebind and executeBindings clears it.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityFamilyAuditBindingImpl extends ActivityFamilyAuditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices. For example, message_viewpager takes slot 7 and reaches the
     * parent as its NoScrollViewPager argument, second in the call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tv_join_apply, 3);
        sViewsWithIds.put(R.id.tv_quit_apply, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.message_viewpager, 7);
    }

    /**
     * All bits set means the binding is pending from construction onward.
     */
    private long dirtyFlags = -1L;

    public ActivityFamilyAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2 (iv_search) comes
        // first and the root from slot 0 comes fourth. A wrong index would give a field the wrong
        // view or fail the cast.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.yy.leopard.widget.NoScrollViewPager) bindings[7]
        , (com.yy.leopard.widget.NavigationBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
        // rootLayout is the parent's field filled from slot 0. Its mapping tag is cleared, then
        // this binding is stored on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id gets true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
}
