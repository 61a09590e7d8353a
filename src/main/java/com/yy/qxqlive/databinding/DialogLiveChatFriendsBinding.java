/*
 * Abstract binding over the dialog_live_chat_friends layout that exposes only the root view,
 * passing the component, root and field count straight to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_live_chat_friends layout: its root view only.
 */
public abstract class DialogLiveChatFriendsBinding extends ViewDataBinding {

    public DialogLiveChatFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
