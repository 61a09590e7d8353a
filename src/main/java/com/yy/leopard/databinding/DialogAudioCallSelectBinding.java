package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAudioCallSelectBinding extends ViewDataBinding {
    public DialogAudioCallSelectBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
