package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAudioWaitBinding extends ViewDataBinding {
    public ActivityAudioWaitBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
