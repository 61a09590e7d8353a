package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderPrivateQaImageBinding extends ViewDataBinding {
    public HolderPrivateQaImageBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
