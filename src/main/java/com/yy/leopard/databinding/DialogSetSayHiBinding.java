/*
 * Base for the dialog_set_say_hi binding, with no exposed views; the constructor only passes the
 * component, root and field count up.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_set_say_hi layout: its root view only.
 */
public abstract class DialogSetSayHiBinding extends ViewDataBinding {

    public DialogSetSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
