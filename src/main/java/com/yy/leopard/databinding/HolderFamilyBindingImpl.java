/*
 * Builds the holder_family binding in two steps. mapBindings walks the inflated tree once and
 * places each view into a 27-slot array at the slot given by viewIdMap, with the root in slot 0.
 * The private constructor then casts slots 1 to 26 into the base constructor's parameters. After
 * that it clears the root's tag, records this binding on the root and invalidates once. The layout
 * has no variables or observables, so mDirtyFlags is the only state. It is set to 1 by
 * invalidateAll and back to 0 by executeBindings, both under the instance lock.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for holder_family with 26 views by id and no variables.
 */
public class HolderFamilyBindingImpl extends HolderFamilyBinding {

    /**
     * Always null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers run 1 to 26 in the base constructor's parameter order; for example
        // iv_search at 26 is cast to ImageView as the last argument.
        viewIdMap.put(com.yy.leopard.R.id.layout_empty, 1);
        viewIdMap.put(com.yy.leopard.R.id.btn_create_family, 2);
        viewIdMap.put(com.yy.leopard.R.id.layout_my_family, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_family_icon, 4);
        viewIdMap.put(com.yy.leopard.R.id.layout_group_frame, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_family_name, 6);
        viewIdMap.put(com.yy.leopard.R.id.iv_family_level, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_founder_name, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_prestige_day, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_family_desc, 10);
        viewIdMap.put(com.yy.leopard.R.id.iv_arrow, 11);
        viewIdMap.put(com.yy.leopard.R.id.view_click_family_home, 12);
        viewIdMap.put(com.yy.leopard.R.id.rv_members, 13);
        viewIdMap.put(com.yy.leopard.R.id.ll_ad, 14);
        viewIdMap.put(com.yy.leopard.R.id.view_ad_top, 15);
        viewIdMap.put(com.yy.leopard.R.id.ll_ad_container, 16);
        viewIdMap.put(com.yy.leopard.R.id.view_ad_bottom, 17);
        viewIdMap.put(com.yy.leopard.R.id.tv_every_hot, 18);
        viewIdMap.put(com.yy.leopard.R.id.view_every_hot, 19);
        viewIdMap.put(com.yy.leopard.R.id.tv_every_day, 20);
        viewIdMap.put(com.yy.leopard.R.id.view_every_day, 21);
        viewIdMap.put(com.yy.leopard.R.id.tv_every_week, 22);
        viewIdMap.put(com.yy.leopard.R.id.view_every_week, 23);
        viewIdMap.put(com.yy.leopard.R.id.tv_every_all, 24);
        viewIdMap.put(com.yy.leopard.R.id.view_every_all, 25);
        viewIdMap.put(com.yy.leopard.R.id.iv_search, 26);
    }

    public HolderFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: 26 ids plus slot 0 for the root. It must exceed the highest slot
        // number in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }

    private HolderFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the widget class each id has in the layout, or the constructor
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[26]
            );
        ((View) bindings[0]).setTag(null);
        // Follows the setTag(null) on slot 0, so the root's layout tag is replaced by this
        // binding.
        setRootTag(root);
        // Called after every field is set; requestRebind inside it schedules the first
        // executeBindings.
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
            // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 0xffffffffffffffffL is -1, all 64 bits set. This initializer runs after super returns and
     * before the rest of the constructor body, so invalidateAll later narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
