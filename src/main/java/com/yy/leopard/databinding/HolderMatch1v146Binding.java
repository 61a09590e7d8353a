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
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.FrameLayout layoutAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutUserInfo;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieMatching;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    @NonNull
    public final android.webkit.WebView webViewCamera;
    @NonNull
    public final android.webkit.WebView webViewMatching;
    @NonNull
    public final android.webkit.WebView webViewStatus;

    public HolderMatch1v146Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.FrameLayout layoutAvatar,
            android.widget.LinearLayout layoutUserInfo,
            com.airbnb.lottie.LottieAnimationView lottieMatching,
            android.widget.TextView tvName,
            android.widget.ViewFlipper viewFlipper,
            android.webkit.WebView webViewCamera,
            android.webkit.WebView webViewMatching,
            android.webkit.WebView webViewStatus) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.layoutAvatar = layoutAvatar;
        this.layoutUserInfo = layoutUserInfo;
        this.lottieMatching = lottieMatching;
        this.tvName = tvName;
        this.viewFlipper = viewFlipper;
        this.webViewCamera = webViewCamera;
        this.webViewMatching = webViewMatching;
        this.webViewStatus = webViewStatus;
    }

    @NonNull
    public static HolderMatch1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderMatch1v146Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderMatch1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_match_1v1_46, root, attachToRoot, component);
    }

    public static HolderMatch1v146Binding bind(@NonNull View view) {
        return (HolderMatch1v146Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_match_1v1_46);
    }
}
