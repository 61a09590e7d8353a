package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FlAnswerImageBinding extends ViewDataBinding {
    public FlAnswerImageBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
