package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskLiveNoticeBinding extends ViewDataBinding {
    public DialogTaskLiveNoticeBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
