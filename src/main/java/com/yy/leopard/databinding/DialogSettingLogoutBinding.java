/*
 * Base for the dialog_setting_logout binding, with no exposed views; the constructor only hands
 * the component, root and field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_setting_logout layout: its root view only.
 */
public abstract class DialogSettingLogoutBinding extends ViewDataBinding {

    public DialogSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
