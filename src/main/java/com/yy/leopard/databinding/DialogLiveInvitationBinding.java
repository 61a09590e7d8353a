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
 * Base binding for dialog_live_invitation; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogLiveInvitationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView ivGuestIcon;
    @NonNull
    public final android.widget.ImageView ivMatchMarkerIcon;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvNickname;

    public DialogLiveInvitationBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnCancel,
            android.widget.TextView btnConfirm,
            android.widget.ImageView ivGuestIcon,
            android.widget.ImageView ivMatchMarkerIcon,
            android.widget.TextView tvAge,
            android.widget.TextView tvDesc,
            android.widget.TextView tvNickname) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivGuestIcon = ivGuestIcon;
        this.ivMatchMarkerIcon = ivMatchMarkerIcon;
        this.tvAge = tvAge;
        this.tvDesc = tvDesc;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static DialogLiveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_invitation, root, attachToRoot, component);
    }

    public static DialogLiveInvitationBinding bind(@NonNull View view) {
        return (DialogLiveInvitationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_invitation);
    }
}
