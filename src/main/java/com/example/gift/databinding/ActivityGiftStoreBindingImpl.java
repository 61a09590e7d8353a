/*
 * Concrete binding that finds the store screen's views once, at construction, and exposes them
 * through the base class. mapBindings fills an array indexed by the numbers in sViewsWithIds, and
 * the constructor casts each slot into the base constructor. The dirty-flag methods only track
 * whether a rebind is pending, since executeBindings has no values to write.
 */
package com.example.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gift.R;

/**
 * Binding of the activity_gift_store layout: views by id, no variables.
 */
public class ActivityGiftStoreBindingImpl extends ActivityGiftStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id maps to a slot of the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_wallet, 2);
        sViewsWithIds.put(R.id.tv_charge, 3);
        sViewsWithIds.put(R.id.recycler_view_top_title, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, and executeBindings
     * clears it to 0, so hasPendingBindings is true until the first binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the five mapped views plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGiftStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position: tvCharge reads slot 3 and tvWallet slot 2,
        // because the base takes them alphabetically while the ids were numbered in layout order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        // Clears the tag the inflated root carried and stores this binding on the root in its
        // place.
        root.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
