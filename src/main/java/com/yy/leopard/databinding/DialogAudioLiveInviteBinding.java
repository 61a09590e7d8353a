/*
 * Keeps only the root view of dialog_audio_live_invite, with no child fields and no inflate or
 * bind helpers; the constructor just passes through to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_audio_live_invite layout: its root view only.
 */
public abstract class DialogAudioLiveInviteBinding extends ViewDataBinding {

    public DialogAudioLiveInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
