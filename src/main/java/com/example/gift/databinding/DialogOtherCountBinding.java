package com.example.gift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_other_count layout: its root view only.
 */
public abstract class DialogOtherCountBinding extends ViewDataBinding {

    public DialogOtherCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
