package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShowNoticeBinding extends ViewDataBinding {
    public DialogShowNoticeBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
