package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderCompleteNewTaskBinding extends ViewDataBinding {
    public HolderCompleteNewTaskBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
