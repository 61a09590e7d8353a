package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastBlindDateSendGiftBinding extends ViewDataBinding {
    public HolderFastBlindDateSendGiftBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
