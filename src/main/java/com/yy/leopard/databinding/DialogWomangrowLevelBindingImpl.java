/*
 * Concrete binding for dialog_womangrow_level: the static table maps each view id to a slot,
 * mapBindings walks the inflated tree once to fill a nine-entry array with the root in slot 0, and
 * the private constructor casts those entries into the parent's fields. With no variables or
 * observed fields, mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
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
 * No variables: the views of R.layout.dialog_womangrow_level by slot (root 0, then the ids in layout order).
 */
public class DialogWomangrowLevelBindingImpl extends DialogWomangrowLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must be unique and below 9, the array size given to mapBindings, which is the
        // highest slot, 8, plus one.
        sViewsWithIds.put(R.id.lottie_grow_level, 1);
        sViewsWithIds.put(R.id.iv_level, 2);
        sViewsWithIds.put(R.id.layout_level_info, 3);
        sViewsWithIds.put(R.id.layout_welfare, 4);
        sViewsWithIds.put(R.id.layout_actions, 5);
        sViewsWithIds.put(R.id.tv_usergrow_confirm, 6);
        sViewsWithIds.put(R.id.tv_usergrow_cancle, 7);
        sViewsWithIds.put(R.id.iv_usergrow_close, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public DialogWomangrowLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogWomangrowLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivUsergrowClose, the
        // second parameter, takes slot 8 because R.id.iv_usergrow_close was put at 8, and
        // tvUsergrowConfirm, the last, takes slot 6.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read, before setRootTag stores this binding on
        // the same root view.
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
