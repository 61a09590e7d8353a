/*
 * Gives typed access to six views of holder_audio_line_call: an avatar ImageView, a pay-info
 * LinearLayout, a Lottie animation view and three TextViews for diamonds, nickname and price. The
 * binding is made by inflating that layout through the inflate overloads, or by wrapping an
 * existing view through bind. Both paths hand R.layout.holder_audio_line_call to ViewDataBinding,
 * which returns the subclass that fills the fields from mapped slots.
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
 * Base binding for holder_audio_line_call; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderAudioLineCallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutPayInfo;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView tvDiamond;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Assigns the six views in parameter order. Three of the parameters are TextViews, so a caller
     * that passes them in the wrong order still compiles, and the names then point at the wrong
     * views.
     */
    public HolderAudioLineCallBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.LinearLayout layoutPayInfo,
            com.airbnb.lottie.LottieAnimationView lottieView,
            android.widget.TextView tvDiamond,
            android.widget.TextView tvNickname,
            android.widget.TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutPayInfo = layoutPayInfo;
        this.lottieView = lottieView;
        this.tvDiamond = tvDiamond;
        this.tvNickname = tvNickname;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static HolderAudioLineCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderAudioLineCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false with the default component, so the root
        // comes back detached and its layout_ attributes are ignored.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAudioLineCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding type is inferred from the return type. The layout id decides which concrete
        // class is created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_audio_line_call, root, attachToRoot, component);
    }

    public static HolderAudioLineCallBinding bind(@NonNull View view) {
        // Only the default component is supported here. The cast narrows the general
        // ViewDataBinding result, and the view must have come from this layout.
        return (HolderAudioLineCallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_audio_line_call);
    }
}
