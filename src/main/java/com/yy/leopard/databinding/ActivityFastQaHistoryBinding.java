package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFastQaHistoryBinding extends ViewDataBinding {
    public ActivityFastQaHistoryBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
