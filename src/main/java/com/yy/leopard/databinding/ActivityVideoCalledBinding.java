package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoCalledBinding extends ViewDataBinding {
    public ActivityVideoCalledBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
