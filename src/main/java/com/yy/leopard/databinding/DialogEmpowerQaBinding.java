package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEmpowerQaBinding extends ViewDataBinding {
    public DialogEmpowerQaBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
