package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAudioLineBinding extends ViewDataBinding {
    public ActivityAudioLineBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
