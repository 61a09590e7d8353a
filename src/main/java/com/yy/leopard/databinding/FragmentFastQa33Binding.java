package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFastQa33Binding extends ViewDataBinding {
    public FragmentFastQa33Binding(Object c, View r, int n) {
        super(c, r, n);
    }
}
