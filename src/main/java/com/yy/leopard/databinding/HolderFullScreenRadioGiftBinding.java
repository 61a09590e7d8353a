/*
 * Gives typed access to three views of holder_full_screen_radio_gift: the LinearLayout
 * layoutBarrage, the SVGAImageView svgaImageView and the TextView tvBarrage. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with the layout id. bind follows the same path
 * through ViewDataBinding.bind.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.leopard.R;

/**
 * Binding for the holder_full_screen_radio_gift layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderFullScreenRadioGiftBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutBarrage;

    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final TextView tvBarrage;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderFullScreenRadioGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBarrage, SVGAImageView svgaImageView, TextView tvBarrage) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBarrage = layoutBarrage;
        this.svgaImageView = svgaImageView;
        this.tvBarrage = tvBarrage;
    }

    @NonNull
    public static HolderFullScreenRadioGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderFullScreenRadioGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, so its layout parameters are not resolved against a
        // parent.
        return ViewDataBinding.<HolderFullScreenRadioGiftBinding>inflateInternal(inflater, R.layout.holder_full_screen_radio_gift, null, false, component);
    }

    @NonNull
    public static HolderFullScreenRadioGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderFullScreenRadioGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<HolderFullScreenRadioGiftBinding>inflateInternal(inflater, R.layout.holder_full_screen_radio_gift, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_full_screen_radio_gift.
     */
    public static HolderFullScreenRadioGiftBinding bind(@NonNull View view) {
        // Delegates with the default component to the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderFullScreenRadioGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The type argument on ViewDataBinding.bind gives the result this class's type.
        return ViewDataBinding.<HolderFullScreenRadioGiftBinding>bind(component, view, R.layout.holder_full_screen_radio_gift);
    }
}
