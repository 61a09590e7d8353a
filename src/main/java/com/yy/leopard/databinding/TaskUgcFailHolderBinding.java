package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class TaskUgcFailHolderBinding extends ViewDataBinding {
    public TaskUgcFailHolderBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
