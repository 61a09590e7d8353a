/*
 * Holds eight views of the live-exposure dialog in final fields: a background View, a Button, two
 * ImageViews and four TextViews. The constructor stores them in parameter order for a subclass
 * that supplies them from its bindings array. All inflate overloads reach the deprecated
 * four-argument one, which passes R.layout.dialog_live_exposure and the component to
 * inflateInternal. bind wraps an existing root with the default component.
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
 * Base binding for dialog_live_exposure; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogLiveExposureBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView ivMatchmaker;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Four consecutive TextView parameters, tvDesc to tvTitle, mean a misordered argument among
     * them still compiles, so the subclass's slot order must match this list exactly.
     */
    public DialogLiveExposureBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View bgView,
            android.widget.Button btnConfirm,
            android.widget.ImageView close,
            android.widget.ImageView ivMatchmaker,
            android.widget.TextView tvDesc,
            android.widget.TextView tvStatus,
            android.widget.TextView tvTime,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.bgView = bgView;
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.ivMatchmaker = ivMatchmaker;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogLiveExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveExposureBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component: null parent and attachToRoot false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's type argument is inferred from this method's return type, so no cast
        // is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_exposure, root, attachToRoot, component);
    }

    public static DialogLiveExposureBinding bind(@NonNull View view) {
        // The root passed in must come from dialog_live_exposure; the result is cast to this
        // class.
        return (DialogLiveExposureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_exposure);
    }
}
