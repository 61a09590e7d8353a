/*
 * Creates the dialog_live_invite binding. The layout tree is mapped into a nine-slot array, with
 * the root at 0 and the id views at 1..8 as registered below, and each slot is cast to the type
 * the parent expects. The binding then takes over the root's tag, marks itself dirty and requests
 * a rebind. With no variables or expressions, a rebind only resets the dirty flag.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_live_invite layout: maps its 8 id views to slots 1..8 (the root is slot 0); no variables.
 */
public class DialogLiveInviteBindingImpl extends DialogLiveInviteBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon, 1);
        sViewsWithIds.put(R.id.iv_level, 2);
        sViewsWithIds.put(R.id.iv_like_tag, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.tv_age_location, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_agree, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1; executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogLiveInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogLiveInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence:
        // bindings[2] is ivLevel, bindings[6] is the CircleProgressBar and bindings[1] is
        // ivUserIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.yy.qxqlive.widget.CircleProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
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

    /**
     * Returns true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and its value dropped.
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
