package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FlAnswerVoiceBinding extends ViewDataBinding {
    public FlAnswerVoiceBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
