package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskManAuthBinding extends ViewDataBinding {
    public DialogTaskManAuthBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
