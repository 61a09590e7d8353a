/*
 * Holds the views of the light-up gift dialog: eight come from the constructor, and a ninth,
 * backgroundView, is only a second name for layoutRoot. Inflation and binding run in two steps.
 * Each non-deprecated overload adds DataBindingUtil.getDefaultComponent() and calls the deprecated
 * overload that takes a component. That overload passes the component, along with
 * R.layout.dialog_light_up_gift, to ViewDataBinding.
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
 * Binding for the dialog_light_up_gift layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogLightUpGiftBinding extends ViewDataBinding {

    @NonNull
    public final Button lightUpButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView giftImage;

    /**
     * Same object as backgroundView, so changes made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /** The dialog's background: the root itself, so a tap outside the card closes it. */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final TextView lockedTipView;

    @NonNull
    public final TextView lockedMaskView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView giftNameText;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogLightUpGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, Button lightUpButton, ImageView closeImage, ImageView giftImage, ConstraintLayout layoutRoot, TextView lockedTipView, TextView lockedMaskView, TextView priceText, TextView giftNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lightUpButton = lightUpButton;
        this.closeImage = closeImage;
        this.giftImage = giftImage;
        this.layoutRoot = layoutRoot;
        // Has no parameter of its own: backgroundView always refers to the same ConstraintLayout
        // as layoutRoot.
        this.backgroundView = layoutRoot;
        this.lockedTipView = lockedTipView;
        this.lockedMaskView = lockedMaskView;
        this.priceText = priceText;
        this.giftNameText = giftNameText;
    }

    @NonNull
    public static DialogLightUpGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLightUpGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root has no parent until the
        // caller adds it.
        return ViewDataBinding.<DialogLightUpGiftBinding>inflateInternal(inflater, R.layout.dialog_light_up_gift, null, false, component);
    }

    @NonNull
    public static DialogLightUpGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLightUpGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLightUpGiftBinding>inflateInternal(inflater, R.layout.dialog_light_up_gift, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_light_up_gift.
     */
    public static DialogLightUpGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLightUpGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument makes ViewDataBinding.bind return this class, so no cast is
        // written here.
        return ViewDataBinding.<DialogLightUpGiftBinding>bind(component, view, R.layout.dialog_light_up_gift);
    }
}
