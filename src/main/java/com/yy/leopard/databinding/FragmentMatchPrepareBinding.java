package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchPrepareBinding extends ViewDataBinding {
    public FragmentMatchPrepareBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
