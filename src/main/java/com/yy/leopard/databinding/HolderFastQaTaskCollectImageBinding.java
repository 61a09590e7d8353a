package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaTaskCollectImageBinding extends ViewDataBinding {
    public HolderFastQaTaskCollectImageBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
