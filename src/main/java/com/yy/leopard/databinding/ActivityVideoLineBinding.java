package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoLineBinding extends ViewDataBinding {
    public ActivityVideoLineBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
