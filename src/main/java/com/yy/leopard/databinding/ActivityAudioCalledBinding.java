package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_audio_called layout: its root view only.
 */
public abstract class ActivityAudioCalledBinding extends ViewDataBinding {

    public ActivityAudioCalledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
