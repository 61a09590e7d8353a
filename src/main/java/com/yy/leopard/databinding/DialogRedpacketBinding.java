/*
 * Exposes the eight views of dialog_redpacket as final fields: the Lottie red-packet animation,
 * the layoutWish block with etWords and change, the layoutReward block with tvIntegral and
 * tvReceive, and the close image. Static inflate and bind overloads fill in DataBindingUtil's
 * default component where none is given. They forward to ViewDataBinding.inflateInternal or bind
 * with this layout id. The subclass constructor fills every field once, in the order of this
 * constructor's parameters.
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
 * Holds the views of R.layout.dialog_redpacket; DialogRedpacketBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogRedpacketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView change;
    /**
     * The binding neither reads nor writes this field's text; any input stays with the caller.
     */
    @NonNull
    public final android.widget.EditText etWords;
    @NonNull
    public final android.widget.ImageView imageClose;
    @NonNull
    public final android.widget.LinearLayout layoutReward;
    @NonNull
    public final android.widget.LinearLayout layoutWish;
    /**
     * The binding starts no animation; playback is left to whoever holds this field.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieRedPacket;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvReceive;

    /**
     * Parameters run in field-name order; the subclass maps them from slots 4, 3, 8, 5, 2, 1, 6
     * and 7.
     */
    protected DialogRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView change
            , android.widget.EditText etWords
            , android.widget.ImageView imageClose
            , android.widget.LinearLayout layoutReward
            , android.widget.LinearLayout layoutWish
            , com.airbnb.lottie.LottieAnimationView lottieRedPacket
            , android.widget.TextView tvIntegral
            , android.widget.TextView tvReceive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.etWords = etWords;
        this.imageClose = imageClose;
        this.layoutReward = layoutReward;
        this.layoutWish = layoutWish;
        this.lottieRedPacket = lottieRedPacket;
        this.tvIntegral = tvIntegral;
        this.tvReceive = tvReceive;
    }

    @NonNull
    public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRedpacketBinding>inflateInternal(inflater, R.layout.dialog_redpacket, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same call as the four-argument inflate, with null and false fixed.
        return ViewDataBinding.<DialogRedpacketBinding>inflateInternal(inflater, R.layout.dialog_redpacket, null, false, component);
    }

    public static DialogRedpacketBinding bind(@NonNull View view) {
        // Fills in the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root, carrying its binding tag; the base result is cast
        // to this type.
        return (DialogRedpacketBinding) bind(component, view, R.layout.dialog_redpacket);
    }
}
