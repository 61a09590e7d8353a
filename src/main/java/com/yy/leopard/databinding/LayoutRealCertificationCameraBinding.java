package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_real_certification_camera layout: its root view only.
 */
public abstract class LayoutRealCertificationCameraBinding extends ViewDataBinding {

    public LayoutRealCertificationCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
