package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FlAnswerTextBinding extends ViewDataBinding {
    public FlAnswerTextBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
