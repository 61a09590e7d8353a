package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPluralTransLinkBinding extends ViewDataBinding {
    public FragmentPluralTransLinkBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
