/*
 * Wires an inflated view tree to the view fields of ActivityUpMaterialBinding. mapBindings gathers
 * the root and eight id-mapped views into a nine-slot array. The private constructor casts each
 * slot for the superclass, then tags the root and requests a first rebind. With no variables or
 * observable fields, the only state is dirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;
import com.yy.leopard.widget.SubLottieAnimationView;

public class ActivityUpMaterialBindingImpl extends ActivityUpMaterialBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id; slot 0 holds the root, so eight ids plus the root
        // give the array length 9 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.layout_saveing, 3);
        sViewsWithIds.put(R.id.upload_progress, 4);
        sViewsWithIds.put(R.id.iv_upload_progress, 5);
        sViewsWithIds.put(R.id.tv_upload_count, 6);
        sViewsWithIds.put(R.id.sava_success, 7);
        sViewsWithIds.put(R.id.lav_sava_success, 8);
    }
    /**
     * Starts at -1, all bits set, so the binding reads as dirty before invalidateAll narrows it to
     * 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityUpMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not argument order: R.id.recycler is slot 2, so bindings[2] becomes
        // the RecyclerView, and slot 0, the root, is the RelativeLayout. A different view type
        // under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (SubLottieAnimationView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (NavigationBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
        );
        // Clears the root's plain tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // set the root tag
        setRootTag(root);
        // init
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which clears the flag again.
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
        // No variables exist here, so any id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no observed change triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
