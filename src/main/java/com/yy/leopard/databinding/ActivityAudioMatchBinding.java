package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAudioMatchBinding extends ViewDataBinding {
    public ActivityAudioMatchBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
