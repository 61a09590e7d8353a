/*
 * Maps a chat item layout into a ten-slot array and hands the eight views and one included
 * portrait binding to the base class. invalidateAll, executeBindings and hasPendingBindings share
 * one dirty flag, and each also forwards to the portrait child. There are no variables or observed
 * fields, so a rebind only clears the flag and runs the child.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemLocationLeftHolderBindingImpl extends ChatItemLocationLeftHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots: the root at 0, eight views at 1 to 8, and the included portrait at 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The include is a direct child of the root (index 0), and its binding fills slot 9, the
        // last super argument, layoutPortrait.
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait"},
            new int[] {9},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        // These eight entries fill slots 1 to 8 in the same order as the casts: ImageView, three
        // FrameLayouts, then four TextViews.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.iv_place_cover, 1);
        viewIdMap.put(com.yy.leopard.R.id.layout_distance, 2);
        viewIdMap.put(com.yy.leopard.R.id.layout_upgrade_vip, 3);
        viewIdMap.put(com.yy.leopard.R.id.layout_vip, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_distance, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_living_place, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_nickname, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_open_vip, 8);
    }

    public ChatItemLocationLeftHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must be one more than the highest slot, which is 9 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ChatItemLocationLeftHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // The portrait is linked as contained before invalidateAll, which forwards to it.
        setContainedBinding(this.layoutPortrait);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the item dirty and replaces the all-ones starting value on the first
            // call.
            mDirtyFlags = 0x1L;
        }
        layoutPortrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while its portrait child has work, even when its own flag is
        // 0.
        if (layoutPortrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class receives a local field count of 0, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset before the child runs, so an invalidation that arrives in between
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPortrait);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
