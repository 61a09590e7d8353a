package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchBinding extends ViewDataBinding {
    public ActivityMatchBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
