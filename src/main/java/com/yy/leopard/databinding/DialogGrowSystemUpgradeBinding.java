/*
 * Abstract base for the dialog_grow_system_upgrade binding. It holds five final view references
 * that a subclass supplies, and its static factories inflate or bind the layout through
 * ViewDataBinding with the default component. The fields are set once in the constructor and never
 * change afterwards.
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
 * Binding of R.layout.dialog_grow_system_upgrade: the level-up card with a turning ring behind the avatar.
 */
public abstract class DialogGrowSystemUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivRotate;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvLevelName;

    /**
     * The views arrive here in name order, not in the layout's slot order. The subclass
     * constructor does the reordering, so a new view must be added in both places.
     */
    public DialogGrowSystemUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAvatar
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivRotate
            , android.widget.TextView tvContent
            , android.widget.TextView tvLevelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivRotate = ivRotate;
        this.tvContent = tvContent;
        this.tvLevelName = tvLevelName;
    }

    @NonNull
    public static DialogGrowSystemUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through to the inflater, so with a null root the layout
        // stays detached whatever attachToRoot says.
        return ViewDataBinding.<DialogGrowSystemUpgradeBinding>inflateInternal(inflater, R.layout.dialog_grow_system_upgrade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGrowSystemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the result is never attached, and no parent
        // layout params are applied to it.
        return ViewDataBinding.<DialogGrowSystemUpgradeBinding>inflateInternal(inflater, R.layout.dialog_grow_system_upgrade, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGrowSystemUpgradeBinding bind(@NonNull View view) {
        // Looks the view up against this layout id; the cast assumes the view was inflated from
        // dialog_grow_system_upgrade.
        return (DialogGrowSystemUpgradeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_grow_system_upgrade);
    }
}
