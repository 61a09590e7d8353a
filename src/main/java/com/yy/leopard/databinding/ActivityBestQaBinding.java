package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBestQaBinding extends ViewDataBinding {
    public ActivityBestQaBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
