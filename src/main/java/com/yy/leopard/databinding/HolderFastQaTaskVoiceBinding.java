package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaTaskVoiceBinding extends ViewDataBinding {
    public HolderFastQaTaskVoiceBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
