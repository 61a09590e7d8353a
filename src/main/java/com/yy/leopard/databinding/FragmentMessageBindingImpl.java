/*
 * Binds the message screen's title bar, sliding tab strip and non-scrolling ViewPager to typed
 * fields, with no variables. mapBindings fills four slots from viewIdMap; slot 0 becomes
 * rootLayout and slots 1 to 3 go to the superclass. The dirty flag is set by invalidateAll, which
 * also requests a rebind, and cleared by executeBindings.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots run title layout 1, tabs 2, pager 3, so the array needs 4 slots including the
        // root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.message_title_layout, 1);
        viewIdMap.put(com.yy.leopard.R.id.message_sliding_tabs, 2);
        viewIdMap.put(com.yy.leopard.R.id.message_viewpager, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIdMap));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab strip in slot 2 is passed before the title FrameLayout in slot 1, following the
        // superclass's parameter order.
        super(bindingComponent, root, 0
                , (com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (com.yy.leopard.widget.NoScrollViewPager) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag before setRootTag puts this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs once every field is set, scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists.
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
        // Any id is reported as set, while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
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
