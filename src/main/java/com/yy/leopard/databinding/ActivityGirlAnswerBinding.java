package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGirlAnswerBinding extends ViewDataBinding {
    public ActivityGirlAnswerBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
