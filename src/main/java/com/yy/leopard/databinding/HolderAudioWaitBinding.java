package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderAudioWaitBinding extends ViewDataBinding {
    public HolderAudioWaitBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
