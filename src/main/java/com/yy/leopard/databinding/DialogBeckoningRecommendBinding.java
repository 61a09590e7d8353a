/*
 * Keeps thirteen views of dialog_beckoning_recommend as final fields: a confirm button text, a
 * close image, three avatar images, three LinearLayout sections and five text views. Factories
 * come in pairs. The forms without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which inflate through ViewDataBinding.inflateInternal or bind an existing
 * view. The subclass decides which mapped slot feeds each field.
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
 * Holds the views of R.layout.dialog_beckoning_recommend; DialogBeckoningRecommendBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogBeckoningRecommendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView ivMyIcon;
    @NonNull
    public final android.widget.ImageView ivOtherIcon;
    @NonNull
    public final android.widget.ImageView ivUserIcon;
    @NonNull
    public final android.widget.LinearLayout layoutManHeader;
    @NonNull
    public final android.widget.LinearLayout layoutManInfo;
    @NonNull
    public final android.widget.LinearLayout layoutWomanInfo;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvFreeNum;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvSuper;
    @NonNull
    public final android.widget.TextView tvWomanTips;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, so the
     * subclass's casts must line up with this list rather than with slot numbers. For example,
     * btnConfirm comes first yet is taken from slot 11.
     */
    protected DialogBeckoningRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnConfirm
            , android.widget.ImageView close
            , android.widget.ImageView ivMyIcon
            , android.widget.ImageView ivOtherIcon
            , android.widget.ImageView ivUserIcon
            , android.widget.LinearLayout layoutManHeader
            , android.widget.LinearLayout layoutManInfo
            , android.widget.LinearLayout layoutWomanInfo
            , android.widget.TextView tvAge
            , android.widget.TextView tvFreeNum
            , android.widget.TextView tvNickname
            , android.widget.TextView tvSuper
            , android.widget.TextView tvWomanTips
    ) {
        // Each field is final and set once here. Swapping two parameters of the same type, such as
        // ivMyIcon and ivOtherIcon, would still compile but put the wrong view in each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.ivMyIcon = ivMyIcon;
        this.ivOtherIcon = ivOtherIcon;
        this.ivUserIcon = ivUserIcon;
        this.layoutManHeader = layoutManHeader;
        this.layoutManInfo = layoutManInfo;
        this.layoutWomanInfo = layoutWomanInfo;
        this.tvAge = tvAge;
        this.tvFreeNum = tvFreeNum;
        this.tvNickname = tvNickname;
        this.tvSuper = tvSuper;
        this.tvWomanTips = tvWomanTips;
    }

    @NonNull
    public static DialogBeckoningRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBeckoningRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBeckoningRecommendBinding>inflateInternal(inflater, R.layout.dialog_beckoning_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBeckoningRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false under the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBeckoningRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is returned unattached, and its layout attributes are not
        // applied as LayoutParams until a caller adds it to a container.
        return ViewDataBinding.<DialogBeckoningRecommendBinding>inflateInternal(inflater, R.layout.dialog_beckoning_recommend, null, false, component);
    }

    public static DialogBeckoningRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBeckoningRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind. The view must already be inflated from
        // dialog_beckoning_recommend.
        return (DialogBeckoningRecommendBinding) bind(component, view, R.layout.dialog_beckoning_recommend);
    }
}
