/*
 * Gives typed access to five views of the fly-sky-lanterns invitation dialog and offers six static
 * factories that all end in ViewDataBinding. The non-deprecated inflate and bind overloads only
 * add DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts. Those
 * pass the given component unchanged, together with R.layout.dialog_invite_fly_sky_lanterns, to
 * inflateInternal or bind. Views are final and assigned once.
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
 * Holds the views of R.layout.dialog_invite_fly_sky_lanterns in the order DialogInviteFlySkyLanternsBindingImpl passes them, under the names the dialog reads: ivClose is iv_sky_lanterns_close and tvInviteInfo tv_sky_lanterns_title.
 */
public abstract class DialogInviteFlySkyLanternsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivSkyLanternsPic;
    @NonNull
    public final android.widget.TextView tvSkyLanternsBtn;
    @NonNull
    public final android.widget.TextView tvInviteInfo;
    /**
     * A plain View; only View methods are available through this field.
     */
    @NonNull
    public final android.view.View viewSkyLanterns;

    /**
     * The subclass calls this with views from its bindings array; the two ImageViews and the two
     * TextViews each share a type, so an order slip within a pair still compiles.
     */
    protected DialogInviteFlySkyLanternsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivSkyLanternsPic
            , android.widget.TextView tvSkyLanternsBtn
            , android.widget.TextView tvInviteInfo
            , android.view.View viewSkyLanterns
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivSkyLanternsPic = ivSkyLanternsPic;
        this.tvSkyLanternsBtn = tvSkyLanternsBtn;
        this.tvInviteInfo = tvInviteInfo;
        this.viewSkyLanterns = viewSkyLanterns;
    }

    @NonNull
    public static DialogInviteFlySkyLanternsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteFlySkyLanternsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInviteFlySkyLanternsBinding>inflateInternal(inflater, R.layout.dialog_invite_fly_sky_lanterns, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInviteFlySkyLanternsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteFlySkyLanternsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInviteFlySkyLanternsBinding>inflateInternal(inflater, R.layout.dialog_invite_fly_sky_lanterns, null, false, component);
    }

    public static DialogInviteFlySkyLanternsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInviteFlySkyLanternsBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is passed through as given, and the result of ViewDataBinding.bind is cast
        // to this class.
        return (DialogInviteFlySkyLanternsBinding) bind(component, view, R.layout.dialog_invite_fly_sky_lanterns);
    }
}
