package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatBinding extends ViewDataBinding {
    public DialogPrivateChatBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
