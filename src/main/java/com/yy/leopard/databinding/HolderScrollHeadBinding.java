package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderScrollHeadBinding extends ViewDataBinding {
    public HolderScrollHeadBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
