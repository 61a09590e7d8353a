package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySystemAudioCalledBinding extends ViewDataBinding {
    public ActivitySystemAudioCalledBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
