/*
 * Fills ActivityCreateFamilyBinding from a view tree: mapBindings gathers the root and five views
 * with ids into a six-slot array, and the private constructor casts slots 1 to 5 into the
 * superclass fields. The root in slot 0 is not kept in a field. With no variables, the dirty flag
 * only goes from set, by invalidateAll, to cleared, by executeBindings.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateFamilyBindingImpl extends ActivityCreateFamilyBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The navigation_bar id fills slot 1, which the constructor passes as titleBar.
        viewIdMap.put(com.yy.leopard.R.id.navigation_bar, 1);
        viewIdMap.put(com.yy.leopard.R.id.layout_select_icon, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_family_icon, 3);
        viewIdMap.put(com.yy.leopard.R.id.et_family_name, 4);
        viewIdMap.put(com.yy.leopard.R.id.btn_create, 5);
    }

    public ActivityCreateFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivityCreateFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yy.leopard.widget.NavigationBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the line above has cleared the layout tag that mapBindings read, and stores
        // this binding on root.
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
            // Any set bit counts as pending; the result is the same as comparing with 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last, but it is still initialised right after super(...) returns, before
     * invalidateAll in the constructor body narrows -1 (all bits) to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
