package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderPrivateQaVideoBinding extends ViewDataBinding {
    public HolderPrivateQaVideoBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
