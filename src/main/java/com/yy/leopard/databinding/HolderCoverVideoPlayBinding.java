package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_cover_video_play layout: its root view only.
 */
public abstract class HolderCoverVideoPlayBinding extends ViewDataBinding {

    public HolderCoverVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
