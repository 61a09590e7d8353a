package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_audio_line_buy_diamond layout: its root view only.
 */
public abstract class DialogAudioLineBuyDiamondBinding extends ViewDataBinding {

    public DialogAudioLineBuyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
