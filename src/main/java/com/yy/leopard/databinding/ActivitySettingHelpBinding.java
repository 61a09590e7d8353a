package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_setting_help layout: its root view only.
 */
public abstract class ActivitySettingHelpBinding extends ViewDataBinding {

    public ActivitySettingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
