package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaPrivateQaBinding extends ViewDataBinding {
    public HolderFastQaPrivateQaBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
