package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class Dialog331v1SendGiftBinding extends ViewDataBinding {
    public Dialog331v1SendGiftBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
