package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderVideoCalledGirlBinding extends ViewDataBinding {
    public HolderVideoCalledGirlBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
