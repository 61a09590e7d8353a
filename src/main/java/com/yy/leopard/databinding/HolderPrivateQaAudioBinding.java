package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderPrivateQaAudioBinding extends ViewDataBinding {
    public HolderPrivateQaAudioBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
