/*
 * Holds final references to the four views of one recommend item (the open-space button, the
 * avatar, the info text and the nickname text) for a subclass to fill in. It defines no inflate or
 * bind helpers of its own.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one recommended member: portrait, nickname, info line and the open-space button. Views assigned once in the constructor.
 */
public abstract class HolderItemRecommendBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnOpenSpace;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Parameters run in field-name order, not in the slot order the Impl uses, so the Impl
     * reorders its array when calling this.
     */
    protected HolderItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnOpenSpace,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvInfo,
            android.widget.TextView tvNickname) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenSpace = btnOpenSpace;
        this.ivAvatar = ivAvatar;
        this.tvInfo = tvInfo;
        this.tvNickname = tvNickname;
    }
}
