package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveExposureBinding extends ViewDataBinding {
    public DialogLiveExposureBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
