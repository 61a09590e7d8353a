package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAudiolineSettingBinding extends ViewDataBinding {
    public ActivityAudiolineSettingBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
