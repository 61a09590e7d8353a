package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HolderFastQaTaskCollectVoiceBinding extends ViewDataBinding {
    public HolderFastQaTaskCollectVoiceBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
