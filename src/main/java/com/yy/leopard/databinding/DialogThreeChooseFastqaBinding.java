package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogThreeChooseFastqaBinding extends ViewDataBinding {
    public DialogThreeChooseFastqaBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
