package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskCollectContentExampleBinding extends ViewDataBinding {
    public ItemTaskCollectContentExampleBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
