/*
 * Finds the five id-bearing views of fragment_cose_vip_show once in the constructor and otherwise
 * does no binding work. mapBindings fills a six-slot array from the id table, and the private
 * constructor casts the slots into the base class's order. invalidateAll then sets a dirty bit
 * that executeBindings merely clears.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Binding without variables: it only hands out the views of R.layout.fragment_cose_vip_show by id.
 */
public class FragmentCoseVipShowBindingImpl extends FragmentCoseVipShowBinding {

    /**
     * Null means no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array mapBindings returns; 5 is the highest, so the constructor
     * passes a count of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.tv_tab_cose, 1);
        sViewsWithIds.put(R.id.tv_tab_vip, 2);
        sViewsWithIds.put(R.id.iv_audio_switch, 3);
        sViewsWithIds.put(R.id.vp_cose, 4);
        sViewsWithIds.put(R.id.layout_guide, 5);
    }

    /**
     * Root of the layout; the cast requires a FrameLayout at slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll replaces this with 1 during construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoseVipShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 (iv_audio_switch) becomes the first view argument and slot 5 (layout_guide) the
     * second, matching the base constructor's alphabetical order.
     */
    private FragmentCoseVipShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves a single pending bit; the lock keeps the long write whole.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bit; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
