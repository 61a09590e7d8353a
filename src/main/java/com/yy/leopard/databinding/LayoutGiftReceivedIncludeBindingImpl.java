/*
 * Finds the received-gift views by id in an inflated layout and hands them to the base class,
 * while a one-bit dirty flag drives rebind scheduling. Construction runs mapBindings over the
 * root, casts slots 1 to 10 to their view types, clears the root's tag, stores itself on the root,
 * then marks itself dirty and requests a rebind. Because the layout declares no variables,
 * setVariable, onFieldChange and executeBindings do nothing beyond reporting or clearing the flag.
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
 * Binding of the layout_gift_received_include layout: views by id, no variables.
 */
public class LayoutGiftReceivedIncludeBindingImpl extends LayoutGiftReceivedIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. Ids
        // therefore start at 1, and the size 11 passed to mapBindings is the highest slot, 10,
        // plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_received_buttons, 1);
        sViewsWithIds.put(R.id.iv_received_bg, 2);
        sViewsWithIds.put(R.id.layout_received_card, 3);
        sViewsWithIds.put(R.id.iv_received_dianzhui, 4);
        sViewsWithIds.put(R.id.iv_received_portrait, 5);
        sViewsWithIds.put(R.id.lottie_received, 6);
        sViewsWithIds.put(R.id.dialog_tv_chat, 7);
        sViewsWithIds.put(R.id.tv_received_nickname, 8);
        sViewsWithIds.put(R.id.dialog_tv_refuse, 9);
        sViewsWithIds.put(R.id.tv_received_tips, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists.
     * invalidateAll then narrows it to 0x1, the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;

    public LayoutGiftReceivedIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutGiftReceivedIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        root.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, and hasPendingBindings reports true until that call
        // clears the flag.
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
        // Clearing the flag is the whole job, since there are no variables or expressions to write
        // into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
