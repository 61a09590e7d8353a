/*
 * Holds only the item_bre_invitee_list root; the constructor forwards the component, root and
 * field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_bre_invitee_list layout: its root view only.
 */
public abstract class ItemBreInviteeListBinding extends ViewDataBinding {

    public ItemBreInviteeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
