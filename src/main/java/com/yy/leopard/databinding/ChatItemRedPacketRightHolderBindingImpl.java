/*
 * Builds the red-packet row binding by mapping the inflated views into a fixed slot array, then
 * casting each slot into the parent's final fields. Slot 0 is the root, slot 1 the picture and
 * slot 2 the included portrait. One dirty flag is kept under the object lock. Invalidation and
 * rebinding pass down to the nested portrait binding. There are no variables and no observed
 * fields, so a binding pass only clears the flag and runs the portrait's pending work.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemRedPacketRightHolderBindingImpl extends ChatItemRedPacketRightHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Three slots: root 0, picture 1 and portrait 2. setIncludes declares that under the root
        // (index 0) slot 2 is filled by inflating chat_item_base_portrait.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait"},
            new int[] {2},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        // Sends the picture view id to slot 1, which is the slot the private constructor casts to
        // ImageView.
        viewIdMap.put(com.yy.leopard.R.id.picture, 1);
    }

    public ChatItemRedPacketRightHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor runs, because the parent's
        // final fields are assigned from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ChatItemRedPacketRightHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Makes this binding the parent of the portrait binding, so the portrait's own rebind
        // requests go through this one.
        setContainedBinding(this.portrait);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass. The field initializer has already set every flag bit, and this
        // call narrows them to bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so one scheduled pass refreshes both.
        portrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-bits value that exists before the first
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (portrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work is done. An invalidateAll that
            // arrives during the pass therefore sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the portrait's pending bindings synchronously within this pass.
        executeBindingsOn(portrait);
    }

    /**
     * Starts with every bit set, so the binding reports pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
