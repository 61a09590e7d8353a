package com.yy.leopard.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveInvitationBinding extends ViewDataBinding {
    public DialogLiveInvitationBinding(Object c, View r, int n) {
        super(c, r, n);
    }
}
