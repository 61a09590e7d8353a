package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoticeTurnoverHolderBinding extends ViewDataBinding {
    protected NoticeTurnoverHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
