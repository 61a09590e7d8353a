package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLineInviteMatchBinding extends ViewDataBinding {
    public DialogLineInviteMatchBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
