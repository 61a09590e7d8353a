package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoCallBinding extends ViewDataBinding {
    public ActivityVideoCallBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
