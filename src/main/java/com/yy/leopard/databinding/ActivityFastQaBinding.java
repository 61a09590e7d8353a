package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFastQaBinding extends ViewDataBinding {
    public ActivityFastQaBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
