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
 * Base binding for dialog_audio_line_get_price; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogAudioLineGetPriceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView tvPrice;

    public DialogAudioLineGetPriceBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnCancel,
            android.widget.TextView btnConfirm,
            android.widget.TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static DialogAudioLineGetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioLineGetPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAudioLineGetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_line_get_price, root, attachToRoot, component);
    }

    public static DialogAudioLineGetPriceBinding bind(@NonNull View view) {
        return (DialogAudioLineGetPriceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_audio_line_get_price);
    }
}
