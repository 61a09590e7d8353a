package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderPrivateQaChooseBinding extends ViewDataBinding {
    public HolderPrivateQaChooseBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
