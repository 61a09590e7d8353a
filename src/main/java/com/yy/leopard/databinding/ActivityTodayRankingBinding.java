package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTodayRankingBinding extends ViewDataBinding {
    public ActivityTodayRankingBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
