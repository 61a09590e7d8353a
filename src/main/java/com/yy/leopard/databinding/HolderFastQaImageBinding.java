package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaImageBinding extends ViewDataBinding {
    public HolderFastQaImageBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
