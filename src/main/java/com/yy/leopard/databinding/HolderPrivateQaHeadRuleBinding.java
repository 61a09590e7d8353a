package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_private_qa_head_rule layout: its root view only.
 */
public abstract class HolderPrivateQaHeadRuleBinding extends ViewDataBinding {

    public HolderPrivateQaHeadRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
