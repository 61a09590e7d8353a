/*
 * Holds the five views of holder_33_1v1_send_gift_new as final fields set once by the constructor.
 * This layout has no include, so every field is a plain widget. The static inflate and bind
 * methods resolve to R.layout.holder_33_1v1_send_gift_new with DataBindingUtil's default
 * component.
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
 * Base binding for holder_33_1v1_send_gift_new; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class Holder331v1SendGiftNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSendGift;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.ImageView ivRotateLight;
    @NonNull
    public final android.widget.TextView tvSendGiftContent;
    @NonNull
    public final android.widget.TextView tvSendGiftContent2;

    /**
     * The subclass passes slots 1 to 5 in exactly this order; reordering these parameters would
     * mismatch the casts.
     */
    public Holder331v1SendGiftNewBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnSendGift,
            android.widget.ImageView ivGift,
            android.widget.ImageView ivRotateLight,
            android.widget.TextView tvSendGiftContent,
            android.widget.TextView tvSendGiftContent2) {
        super(bindingComponent, root, localFieldCount);
        this.btnSendGift = btnSendGift;
        this.ivGift = ivGift;
        this.ivRotateLight = ivRotateLight;
        this.tvSendGiftContent = tvSendGiftContent;
        this.tvSendGiftContent2 = tvSendGiftContent2;
    }

    @NonNull
    public static Holder331v1SendGiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; attachToRoot adds the
        // view to root only when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Holder331v1SendGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so no layout parameters are applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Holder331v1SendGiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_33_1v1_send_gift_new, root, attachToRoot, component);
    }

    public static Holder331v1SendGiftNewBinding bind(@NonNull View view) {
        // Throws ClassCastException if the binding found for the view is not of this type.
        return (Holder331v1SendGiftNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_33_1v1_send_gift_new);
    }
}
