/*
 * Concrete binding with no mapped views: it skips mapBindings, registers itself on the root and
 * keeps one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the holder_chat_room_gift_number layout: the root view, no variables.
 */
public class HolderChatRoomGiftNumberBindingImpl extends HolderChatRoomGiftNumberBinding {

    /**
     * -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings is true until
     * executeBindings writes 0.
     */
    private long dirtyFlags = -1L;

    public HolderChatRoomGiftNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            dirtyFlags = 0;
        }
    }
}
