package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class Holder331v1SendGiftBinding extends ViewDataBinding {
    public Holder331v1SendGiftBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
