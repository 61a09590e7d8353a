/*
 * Holds the ten id'd views of dialog_one2one_invited as final fields, one of them a Lottie
 * animation view, and gives static factories to create or attach the binding. Each non-deprecated
 * factory delegates to its deprecated twin with DataBindingUtil.getDefaultComponent(), so every
 * path ends in inflateInternal or ViewDataBinding.bind with R.layout.dialog_one2one_invited. That
 * layout id lets the library's mapper choose the concrete subclass, whose constructor fills the
 * fields from its slot array.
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
 * Holds the views of R.layout.dialog_one2one_invited; DialogOne2oneInvitedBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogOne2oneInvitedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutAge;
    @NonNull
    public final android.widget.LinearLayout layoutInfo;
    @NonNull
    public final android.widget.LinearLayout layoutTip;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieInvited;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvInvitedConfirm;
    @NonNull
    public final android.widget.TextView tvInvitedRefuse;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Only subclasses can call this protected constructor. They cast each mapped slot to the
     * field's type, so a slot holding a different view class fails there with ClassCastException.
     */
    protected DialogOne2oneInvitedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAvatar
            , android.widget.LinearLayout layoutAge
            , android.widget.LinearLayout layoutInfo
            , android.widget.LinearLayout layoutTip
            , com.airbnb.lottie.LottieAnimationView lottieInvited
            , android.widget.TextView tvAge
            , android.widget.TextView tvDistance
            , android.widget.TextView tvInvitedConfirm
            , android.widget.TextView tvInvitedRefuse
            , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutAge = layoutAge;
        this.layoutInfo = layoutInfo;
        this.layoutTip = layoutTip;
        this.lottieInvited = lottieInvited;
        this.tvAge = tvAge;
        this.tvDistance = tvDistance;
        this.tvInvitedConfirm = tvInvitedConfirm;
        this.tvInvitedRefuse = tvInvitedRefuse;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static DialogOne2oneInvitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOne2oneInvitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new tree is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<DialogOne2oneInvitedBinding>inflateInternal(inflater, R.layout.dialog_one2one_invited, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOne2oneInvitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOne2oneInvitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout_ attributes get no LayoutParams until
        // the caller adds the view somewhere.
        return ViewDataBinding.<DialogOne2oneInvitedBinding>inflateInternal(inflater, R.layout.dialog_one2one_invited, null, false, component);
    }

    public static DialogOne2oneInvitedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOne2oneInvitedBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated dialog_one2one_invited tree, and casts the
        // result to this type.
        return (DialogOne2oneInvitedBinding) bind(component, view, R.layout.dialog_one2one_invited);
    }
}
