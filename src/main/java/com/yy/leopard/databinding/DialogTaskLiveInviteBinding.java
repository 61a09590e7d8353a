package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskLiveInviteBinding extends ViewDataBinding {
    public DialogTaskLiveInviteBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
