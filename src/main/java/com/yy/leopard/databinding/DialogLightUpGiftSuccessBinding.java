/*
 * Holds six views of the light-up gift success dialog as final fields: a Button, two ImageViews,
 * the ConstraintLayout and two TextViews. The non-deprecated inflate and bind overloads add the
 * default binding component and forward to deprecated twins. Those hand the component and
 * R.layout.dialog_light_up_gift_success to ViewDataBinding. No overload reads or stores the
 * component itself.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the dialog_light_up_gift_success layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogLightUpGiftSuccessBinding extends ViewDataBinding {

    /**
     * Typed as a Button; callers reach text and click methods through its TextView and View
     * ancestry.
     */
    @NonNull
    public final Button confirmText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView giftImage;

    /**
     * Arrives as its own constructor parameter and has no second field pointing at it.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView giftWallText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogLightUpGiftSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmText, ImageView closeImage, ImageView giftImage, ConstraintLayout layoutRoot, TextView giftWallText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.closeImage = closeImage;
        this.giftImage = giftImage;
        this.layoutRoot = layoutRoot;
        this.giftWallText = giftWallText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogLightUpGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLightUpGiftSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLightUpGiftSuccessBinding>inflateInternal(inflater, R.layout.dialog_light_up_gift_success, null, false, component);
    }

    @NonNull
    public static DialogLightUpGiftSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLightUpGiftSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLightUpGiftSuccessBinding>inflateInternal(inflater, R.layout.dialog_light_up_gift_success, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_light_up_gift_success.
     */
    public static DialogLightUpGiftSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLightUpGiftSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument lets ViewDataBinding.bind return this class directly.
        return ViewDataBinding.<DialogLightUpGiftSuccessBinding>bind(component, view, R.layout.dialog_light_up_gift_success);
    }
}
