package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderAudioLineUserInfoBinding extends ViewDataBinding {
    public HolderAudioLineUserInfoBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
