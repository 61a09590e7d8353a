/*
 * Abstract base with no view fields; the constructor only forwards to ViewDataBinding, so the root
 * view is the whole binding.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_chat_room_gift_number layout: its root view only.
 */
public abstract class HolderChatRoomGiftNumberBinding extends ViewDataBinding {

    public HolderChatRoomGiftNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
