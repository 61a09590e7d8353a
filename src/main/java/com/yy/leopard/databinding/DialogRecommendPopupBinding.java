/*
 * Binds the dialog_recommend_popup layout through its root only, with no view fields and no static
 * factories; the subclass does all of the setup.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_recommend_popup layout: its root view only.
 */
public abstract class DialogRecommendPopupBinding extends ViewDataBinding {

    public DialogRecommendPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
