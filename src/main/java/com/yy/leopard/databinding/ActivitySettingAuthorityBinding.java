/*
 * Base type with no view fields and no factories; a subclass passes its root and observable-field
 * count straight to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_setting_authority layout: its root view only.
 */
public abstract class ActivitySettingAuthorityBinding extends ViewDataBinding {

    public ActivitySettingAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
