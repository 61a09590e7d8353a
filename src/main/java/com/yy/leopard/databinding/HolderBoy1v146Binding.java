package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderBoy1v146Binding extends ViewDataBinding {
    public HolderBoy1v146Binding(Object c, View r, int n) {
        super(c, r, n);
    }
}
