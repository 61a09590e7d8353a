package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFastQaAnswerBinding extends ViewDataBinding {
    public ActivityFastQaAnswerBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
