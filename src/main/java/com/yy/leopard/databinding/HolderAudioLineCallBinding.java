package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderAudioLineCallBinding extends ViewDataBinding {
    public HolderAudioLineCallBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
