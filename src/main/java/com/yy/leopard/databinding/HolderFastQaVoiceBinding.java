package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaVoiceBinding extends ViewDataBinding {
    public HolderFastQaVoiceBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
