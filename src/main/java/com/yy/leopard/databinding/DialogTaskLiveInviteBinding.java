/*
 * Holds the three views of the dialog_task_live_invite layout as final fields and offers static
 * ways to build the binding, either by inflating the layout or by binding a view already inflated
 * from it. Every inflate overload ends in the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal. The two short forms fill in the default component. The fields
 * are set once in the constructor, which a subclass calls with the views it found.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Base binding for dialog_task_live_invite; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogTaskLiveInviteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView ivAvatar;

    public DialogTaskLiveInviteBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnConfirm,
            android.widget.ImageView close,
            android.widget.ImageView ivAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.ivAvatar = ivAvatar;
    }

    @NonNull
    public static DialogTaskLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTaskLiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_live_invite, root, attachToRoot, component);
    }

    public static DialogTaskLiveInviteBinding bind(@NonNull View view) {
        return (DialogTaskLiveInviteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_task_live_invite);
    }
}
