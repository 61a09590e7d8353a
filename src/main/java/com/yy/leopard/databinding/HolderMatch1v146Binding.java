/*
 * Holds eleven final view references of holder_match_1v1_46 and creates the binding for that
 * layout. The views are three ImageViews, two layout containers, a Lottie animation, a name
 * TextView, a ViewFlipper and three WebViews. The three-argument and one-argument inflate
 * overloads forward to the four-argument one with the default component, which calls
 * inflateInternal with the layout id, and bind does the same lookup for a tree that is already
 * inflated. The fields are set only in the constructor, in parameter order, so a subclass must
 * pass its views in exactly that order.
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
 * Base binding for holder_match_1v1_46; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderMatch1v146Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivUserIconBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo;
    @NonNull
    public final android.widget.FrameLayout layoutAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieMatching;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    @NonNull
    public final android.webkit.WebView webViewStatus;
    @NonNull
    public final android.webkit.WebView webViewCamera;
    @NonNull
    public final android.webkit.WebView webViewMatching;

    /**
     * Eleven views follow the three library arguments. Three ImageViews share a type and three
     * WebViews share a type, so mixing up their positions compiles but wires the wrong view to the
     * field.
     */
    public HolderMatch1v146Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivUserIconBg,
            androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo,
            android.widget.FrameLayout layoutAvatar,
            com.airbnb.lottie.LottieAnimationView lottieMatching,
            android.widget.TextView tvName,
            android.widget.ViewFlipper viewFlipper,
            android.webkit.WebView webViewStatus,
            android.webkit.WebView webViewCamera,
            android.webkit.WebView webViewMatching) {
        // localFieldCount sizes the library's table of observed fields; 0 means none are observed.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.ivUserIconBg = ivUserIconBg;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutAvatar = layoutAvatar;
        this.lottieMatching = lottieMatching;
        this.tvName = tvName;
        this.viewFlipper = viewFlipper;
        this.webViewStatus = webViewStatus;
        this.webViewCamera = webViewCamera;
        this.webViewMatching = webViewMatching;
    }

    @NonNull
    public static HolderMatch1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderMatch1v146Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root later.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-supplied component; every other inflate overload ends here.
     */
    @Deprecated
    @NonNull
    public static HolderMatch1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding class registered for this layout id and returns it
        // typed as this base class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_match_1v1_46, root, attachToRoot, component);
    }

    public static HolderMatch1v146Binding bind(@NonNull View view) {
        // view should be the root of a holder_match_1v1_46 inflation.
        return (HolderMatch1v146Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_match_1v1_46);
    }
}
