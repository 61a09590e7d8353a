package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchWaitBinding extends ViewDataBinding {
    public FragmentMatchWaitBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
