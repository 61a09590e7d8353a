package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMiJiBinding extends ViewDataBinding {
    public ActivityMiJiBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
