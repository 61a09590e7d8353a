/*
 * Exposes ten views of holder_audio_line_user_info: two avatar ImageViews, a sex icon and its
 * LinearLayout, a Lottie animation view, and TextViews for age, city, constellation, nickname and
 * a tip. Callers create the binding through the inflate overloads or wrap an already inflated view
 * with bind. Both go through ViewDataBinding with R.layout.holder_audio_line_user_info, which
 * returns the concrete subclass that fills these fields. The overloads without a component use
 * DataBindingUtil's default.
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
 * Base binding for holder_audio_line_user_info; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderAudioLineUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMyAvatar;
    @NonNull
    public final android.widget.ImageView ivOtherAvatar;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.LinearLayout layoutSex;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * The ten views are assigned strictly in parameter order. The three ImageViews come in a row,
     * and so do the five TextViews, so a caller that passes them in the wrong order still
     * compiles, with fields such as tvAge and tvCity then swapped.
     */
    public HolderAudioLineUserInfoBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivMyAvatar,
            android.widget.ImageView ivOtherAvatar,
            android.widget.ImageView ivSex,
            android.widget.LinearLayout layoutSex,
            com.airbnb.lottie.LottieAnimationView lottieView,
            android.widget.TextView tvAge,
            android.widget.TextView tvCity,
            android.widget.TextView tvConstellation,
            android.widget.TextView tvNickname,
            android.widget.TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.ivMyAvatar = ivMyAvatar;
        this.ivOtherAvatar = ivOtherAvatar;
        this.ivSex = ivSex;
        this.layoutSex = layoutSex;
        this.lottieView = lottieView;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvConstellation = tvConstellation;
        this.tvNickname = tvNickname;
        this.tvTip = tvTip;
    }

    @NonNull
    public static HolderAudioLineUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent so its layout parameters apply. attachToRoot chooses
        // whether the root is also added to the parent now.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderAudioLineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment. The root's layout_ attributes have no effect
        // until some parent adds the view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAudioLineUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here. The binding type is inferred from the return type, and the
        // layout id selects the class that is built.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_audio_line_user_info, root, attachToRoot, component);
    }

    public static HolderAudioLineUserInfoBinding bind(@NonNull View view) {
        // Only the default component is used. The result is cast from ViewDataBinding, and the
        // view passed in must come from this layout.
        return (HolderAudioLineUserInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_audio_line_user_info);
    }
}
