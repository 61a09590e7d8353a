package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_audio_room_apply_list layout: its root view only.
 */
public abstract class DialogAudioRoomApplyListBinding extends ViewDataBinding {

    public DialogAudioRoomApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
