package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaPrivateQa46Binding extends ViewDataBinding {
    public HolderFastQaPrivateQa46Binding(Object c, View r, int n) {
        super(c, r, n);
    }
}
