/*
 * Connects a chat item layout's views to a binding object. A static table assigns each view id and
 * the two included portrait layouts a slot in an array. The public constructor fills that array
 * from the root view, and the private constructor hands each slot to the base class. The only
 * state is mDirtyFlags: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it and runs both included portrait bindings. hasPendingBindings stays true while this binding or
 * either child still has work.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemLikeYouLeftHolderBindingImpl extends ChatItemLikeYouLeftHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Seven slots in all: slot 0 is the root, slots 1 to 4 come from viewIdMap, and slots 5
        // and 6 hold the two included portrait layouts.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root (index 0) and use the same layout, so only
        // their slots tell them apart. Slot 5 becomes layoutContentPortrait and slot 6 becomes
        // layoutPortrait, in the order of the super call below.
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait", "chat_item_base_portrait"},
            new int[] {5, 6},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait, com.yy.leopard.R.layout.chat_item_base_portrait});
        // Each view id maps to the slot that the private constructor casts, so moving a slot here
        // means changing that cast as well.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.iv_my_portrait, 1);
        viewIdMap.put(com.yy.leopard.R.id.tv_content, 2);
        viewIdMap.put(com.yy.leopard.R.id.tv_msg, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_tips, 4);
    }

    public ChatItemLikeYouLeftHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ChatItemLikeYouLeftHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[5]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Both includes are linked as contained bindings before invalidateAll runs, because
        // invalidateAll calls into them.
        setContainedBinding(this.layoutContentPortrait);
        setContainedBinding(this.layoutPortrait);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit marks the whole item dirty. When the constructor calls this
            // method, it also replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so one rebind also refreshes both included portraits.
        layoutContentPortrait.invalidateAll();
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
        // The own flag is read under the lock, but each child is asked outside it and checks its
        // own state.
        if (layoutContentPortrait.hasPendingBindings()) {
            return true;
        }
        if (layoutPortrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id is accepted, ignored and answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and this method
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so an invalidateAll that arrives
            // during execution leaves the item dirty for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutContentPortrait);
        executeBindingsOn(layoutPortrait);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
