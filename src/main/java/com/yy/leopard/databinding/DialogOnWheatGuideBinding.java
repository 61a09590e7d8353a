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
 * Base binding for dialog_on_wheat_guide; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogOnWheatGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btContinue;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.stx.xhb.androidx.XBanner xBanner;

    public DialogOnWheatGuideBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btContinue,
            android.widget.ImageView ivClose,
            com.stx.xhb.androidx.XBanner xBanner) {
        super(bindingComponent, root, localFieldCount);
        this.btContinue = btContinue;
        this.ivClose = ivClose;
        this.xBanner = xBanner;
    }

    @NonNull
    public static DialogOnWheatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOnWheatGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOnWheatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_on_wheat_guide, root, attachToRoot, component);
    }

    public static DialogOnWheatGuideBinding bind(@NonNull View view) {
        return (DialogOnWheatGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_on_wheat_guide);
    }
}
