package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderVideoCalledBoyBinding extends ViewDataBinding {
    public HolderVideoCalledBoyBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
