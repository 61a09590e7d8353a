/*
 * Builds the activity_real_certification binding. Ten ids map to slots 1 to 10, and mapBindings
 * fills an 11-slot array with the ConstraintLayout root at 0. The private constructor passes slots
 * 1 to 10 to the parent in order. Slot 6 is wrapped in its own
 * LayoutRealCertificationCameraBindingImpl, so that part of the tree gets a separate binding
 * object. The only state is the dirty flag, set on construction and cleared by executeBindings.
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
 * The activity_real_certification layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityRealCertificationBindingImpl extends ActivityRealCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.e, 5);
        // Slot 6 is found by plain id like the others, since sIncludes is null, and is only turned
        // into a nested binding in the constructor.
        sViewsWithIds.put(R.id.f, 6);
        sViewsWithIds.put(R.id.g, 7);
        sViewsWithIds.put(R.id.k, 8);
        sViewsWithIds.put(R.id.l, 9);
        sViewsWithIds.put(R.id.m, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityRealCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten ids; it must stay one more than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Here slot order and parameter order coincide (1 to 10); slot 6 becomes the nested binding,
     * or null when no view was found there.
     */
    private ActivityRealCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , bindings[6] != null ? new LayoutRealCertificationCameraBindingImpl(bindingComponent, (View) bindings[6]) : null
            , (com.yy.leopard.widget.NavigationBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
