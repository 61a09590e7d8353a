/*
 * Binds the activity_pray_square layout, which declares no variables. The public constructor has
 * mapBindings walk the inflated tree into a 14-slot array, and the private constructor casts those
 * slots into the parent's view fields. One dirty-flag long, guarded by synchronized(this), is the
 * only state. invalidateAll sets it and requests a rebind, and executeBindings clears it, so
 * hasPendingBindings goes from true to false without any view being changed.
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
 * Binding without variables: it only hands out the views of R.layout.activity_pray_square by id.
 */
public class ActivityPraySquareBindingImpl extends ActivityPraySquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.iv_kongmingdeng, 1);
        sViewsWithIds.put(R.id.view_other_kongmingdeng, 2);
        sViewsWithIds.put(R.id.iv_close_pray_square, 3);
        sViewsWithIds.put(R.id.iv_huodong_page, 4);
        sViewsWithIds.put(R.id.empty_tip, 5);
        sViewsWithIds.put(R.id.pannel_layout, 6);
        sViewsWithIds.put(R.id.layout_pray_square_pannel, 7);
        sViewsWithIds.put(R.id.pannel_background, 8);
        sViewsWithIds.put(R.id.first_avatar, 9);
        sViewsWithIds.put(R.id.second_avatar, 10);
        sViewsWithIds.put(R.id.pannel_info, 11);
        sViewsWithIds.put(R.id.iv_close_pannel, 12);
        sViewsWithIds.put(R.id.guide_layout, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, which has all 64 bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPraySquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root in slot 0 plus the 13 ids registered above; a new id in the map
        // needs this count raised with it, or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPraySquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: slot 5
        // (empty_tip, a TextView) goes first, then 9, 13 and so on; each cast must match the real
        // view type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
