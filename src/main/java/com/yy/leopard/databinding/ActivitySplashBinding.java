/*
 * Holds typed references to the nine views of the splash layout, so callers can reach them without
 * findViewById. A subclass looks the views up and passes them to the single constructor, together
 * with the binding component, root view and local field count. The constructor hands those first
 * three values to ViewDataBinding and stores the views. The fields are final, so each reference
 * stays fixed for the life of the binding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_splash layout: its views, assigned once in the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final android.widget.Button btnRegister;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.ImageView ivColorEgg;

    @NonNull
    public final android.widget.ImageView ivWelcome;

    @NonNull
    public final com.yy.leopard.widget.SubLottieAnimationView msgListItemContentIcon;

    @NonNull
    public final android.widget.LinearLayout nameLayout;

    @NonNull
    public final android.widget.TextView tvAppName;

    @NonNull
    public final android.widget.TextView tvTxt;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnLogin,
            android.widget.Button btnRegister,
            android.widget.FrameLayout rootLayout,
            android.widget.ImageView ivColorEgg,
            android.widget.ImageView ivWelcome,
            com.yy.leopard.widget.SubLottieAnimationView msgListItemContentIcon,
            android.widget.LinearLayout nameLayout,
            android.widget.TextView tvAppName,
            android.widget.TextView tvTxt) {
        // ViewDataBinding keeps the root and component and sets up one observer slot per local
        // field from _localFieldCount; it never reads the view fields stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.rootLayout = rootLayout;
        this.ivColorEgg = ivColorEgg;
        this.ivWelcome = ivWelcome;
        this.msgListItemContentIcon = msgListItemContentIcon;
        this.nameLayout = nameLayout;
        this.tvAppName = tvAppName;
        this.tvTxt = tvTxt;
    }
}
