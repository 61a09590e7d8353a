/*
 * Builds the dialog_live_invite_two binding by mapping the tree into a ten-slot array, with the
 * root at 0 and the nine id views at the slots set below, and passing each cast view to the
 * parent. The constructor then moves the binding onto the root's tag, marks it dirty and requests
 * a rebind. Because no variables or expressions exist, executeBindings only clears the flag.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_live_invite_two layout: maps its 9 id views to slots 1..9 (the root is slot 0); no variables.
 */
public class DialogLiveInviteTwoBindingImpl extends DialogLiveInviteTwoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot is an index into the mapBindings array that the private constructor reads
        // back; for example, btn_agree at 9 becomes bindings[9], the first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cupid_avatar, 1);
        sViewsWithIds.put(R.id.iv_cupid_level, 2);
        sViewsWithIds.put(R.id.tv_cupid_name, 3);
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.iv_like_tag, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_info, 7);
        sViewsWithIds.put(R.id.tv_refuse, 8);
        sViewsWithIds.put(R.id.btn_agree, 9);
    }

    /**
     * Every bit is set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogLiveInviteTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root plus nine id views; a smaller count would leave no room for slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogLiveInviteTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id yields true.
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
