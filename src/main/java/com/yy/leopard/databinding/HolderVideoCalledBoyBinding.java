/*
 * Holds the four TextViews of holder_video_called_boy as final public fields: answerCallText,
 * countDownText, priceDescriptionText and refuseCallText. The one-argument inflate goes straight
 * to the four-argument form with a null parent, no attach and DataBindingUtil's default component.
 * The three-argument form adds only the component, and both reach ViewDataBinding.inflateInternal
 * with this layout's id. bind asks ViewDataBinding.bind for the same layout with the default
 * component and casts the result.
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
 * Base binding for holder_video_called_boy; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderVideoCalledBoyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView answerCallText;
    @NonNull
    public final android.widget.TextView countDownText;
    @NonNull
    public final android.widget.TextView priceDescriptionText;
    @NonNull
    public final android.widget.TextView refuseCallText;

    public HolderVideoCalledBoyBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView answerCallText,
            android.widget.TextView countDownText,
            android.widget.TextView priceDescriptionText,
            android.widget.TextView refuseCallText) {
        // localFieldCount sizes the base binding's table of watched fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.answerCallText = answerCallText;
        this.countDownText = countDownText;
        this.priceDescriptionText = priceDescriptionText;
        this.refuseCallText = refuseCallText;
    }

    @NonNull
    public static HolderVideoCalledBoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderVideoCalledBoyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attach false, so the layout params on the layout file's root are
        // not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderVideoCalledBoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_video_called_boy, root, attachToRoot, component);
    }

    public static HolderVideoCalledBoyBinding bind(@NonNull View view) {
        // The cast assumes the view came from holder_video_called_boy, the layout id the lookup is
        // keyed on.
        return (HolderVideoCalledBoyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_video_called_boy);
    }
}
