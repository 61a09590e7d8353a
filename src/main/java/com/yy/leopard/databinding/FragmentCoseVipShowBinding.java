package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_cose_vip_show layout: its root view only.
 */
public abstract class FragmentCoseVipShowBinding extends ViewDataBinding {

    public FragmentCoseVipShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
