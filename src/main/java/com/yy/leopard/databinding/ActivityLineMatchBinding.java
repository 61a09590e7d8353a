package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLineMatchBinding extends ViewDataBinding {
    public ActivityLineMatchBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
