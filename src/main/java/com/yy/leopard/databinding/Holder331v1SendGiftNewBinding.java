package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class Holder331v1SendGiftNewBinding extends ViewDataBinding {
    public Holder331v1SendGiftNewBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
