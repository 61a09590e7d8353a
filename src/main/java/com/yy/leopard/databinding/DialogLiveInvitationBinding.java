/*
 * Keeps eight views of the live-invitation dialog as final fields: two Buttons, two ImageViews,
 * three TextViews and a plain View. A subclass passes them to the constructor in the fixed
 * parameter order. The static inflate overloads funnel into the deprecated four-argument one,
 * which hands R.layout.dialog_live_invitation and the component to inflateInternal. bind wraps an
 * existing root with the default component.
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
 * Base binding for dialog_live_invitation; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogLiveInvitationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView ivMatchMarkerIcon;
    @NonNull
    public final android.widget.ImageView ivGuestIcon;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * A plain View, so only View methods are available through it.
     */
    @NonNull
    public final android.view.View view6;

    /**
     * btnCancel and btnConfirm are both Buttons and three TextViews follow each other, so swapped
     * arguments within those groups compile and bind the wrong view.
     */
    public DialogLiveInvitationBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnConfirm,
            android.widget.ImageView ivMatchMarkerIcon,
            android.widget.ImageView ivGuestIcon,
            android.widget.TextView tvAge,
            android.widget.TextView tvNickname,
            android.widget.TextView tvDesc,
            android.view.View view6) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivMatchMarkerIcon = ivMatchMarkerIcon;
        this.ivGuestIcon = ivGuestIcon;
        this.tvAge = tvAge;
        this.tvNickname = tvNickname;
        this.tvDesc = tvDesc;
        this.view6 = view6;
    }

    @NonNull
    public static DialogLiveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false, so the root is returned unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_invitation, root, attachToRoot, component);
    }

    public static DialogLiveInvitationBinding bind(@NonNull View view) {
        // Casts the result; the view must be a root inflated from dialog_live_invitation.
        return (DialogLiveInvitationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_invitation);
    }
}
