package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskCollectionQaBinding extends ViewDataBinding {
    public DialogTaskCollectionQaBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
