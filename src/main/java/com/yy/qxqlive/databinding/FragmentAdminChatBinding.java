/*
 * Exposes no view fields for fragment_admin_chat, and its one constructor forwards component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_admin_chat layout: its root view only.
 */
public abstract class FragmentAdminChatBinding extends ViewDataBinding {

    public FragmentAdminChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
