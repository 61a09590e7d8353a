package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderWaitAnswerBinding extends ViewDataBinding {
    public HolderWaitAnswerBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
