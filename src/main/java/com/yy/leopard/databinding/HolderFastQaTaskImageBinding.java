package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaTaskImageBinding extends ViewDataBinding {
    public HolderFastQaTaskImageBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
