/*
 * Holds typed references to the views of the dialog_audio_line_get_price layout and offers static
 * factories that either inflate that layout or wrap a view tree already built from it. Every
 * factory ends in a ViewDataBinding call with R.layout.dialog_audio_line_get_price, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor stores three of the views twice, under two names each, so each pair of names points
 * at the same view object.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class DialogAudioLineGetPriceBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View background;

    /** 关闭按钮 */
    @NonNull
    public final ImageView closeButton;

    /** 购买按钮 */
    @NonNull
    public final FrameLayout buyLayout;

    /** 钻石 */
    @NonNull
    public final TextView diamondText;

    /** The price text, buy and close views again, under the names the dialog reads them by. */
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final FrameLayout btnConfirm;
    @NonNull
    public final ImageView btnCancel;

    /**
     * Views arrive in the order background, close, buy, diamond; background is a plain View, so
     * any view passed in that slot compiles.
     */
    public DialogAudioLineGetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, ImageView closeButton, FrameLayout buyLayout, TextView diamondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.closeButton = closeButton;
        this.buyLayout = buyLayout;
        this.diamondText = diamondText;
        // tvPrice, btnConfirm and btnCancel are the very objects held in diamondText, buyLayout
        // and closeButton, so text or a listener set through one name shows through the other.
        this.tvPrice = diamondText;
        this.btnConfirm = buyLayout;
        this.btnCancel = closeButton;
    }

    @NonNull
    public static DialogAudioLineGetPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioLineGetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAudioLineGetPriceBinding>inflateInternal(inflater, R.layout.dialog_audio_line_get_price, null, false, component);
    }

    @NonNull
    public static DialogAudioLineGetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioLineGetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAudioLineGetPriceBinding>inflateInternal(inflater, R.layout.dialog_audio_line_get_price, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component; the layout id
     * is passed to ViewDataBinding for the lookup.
     */
    public static DialogAudioLineGetPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAudioLineGetPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogAudioLineGetPriceBinding>bind(component, view, R.layout.dialog_audio_line_get_price);
    }
}
