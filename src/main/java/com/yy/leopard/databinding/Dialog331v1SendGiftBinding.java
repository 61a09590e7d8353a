/*
 * The two short inflate overloads fill in the default DataBindingComponent and pass through the
 * deprecated four-argument overload, which calls inflateInternal for this layout. bind instead
 * wraps a root view that is already inflated. Every path ends in the same lookup by layout id,
 * which returns the concrete subclass cast to this type.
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
 * Base binding for dialog_33_1v1_send_gift; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class Dialog331v1SendGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout giftContainer;
    @NonNull
    public final android.widget.FrameLayout giftPanelLayout;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.FrameLayout sendGiftContainer;

    /**
     * The views arrive in the same order as the fields; localFieldCount is the number of observed
     * fields to track.
     */
    public Dialog331v1SendGiftBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout giftContainer,
            android.widget.FrameLayout giftPanelLayout,
            android.widget.ImageView ivClose,
            android.widget.FrameLayout sendGiftContainer) {
        super(bindingComponent, root, localFieldCount);
        this.giftContainer = giftContainer;
        this.giftPanelLayout = giftPanelLayout;
        this.ivClose = ivClose;
        this.sendGiftContainer = sendGiftContainer;
    }

    @NonNull
    public static Dialog331v1SendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the result matches the one the short overload below
        // returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialog331v1SendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching; the caller adds the root view to the dialog.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Dialog331v1SendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; it is handed to inflateInternal as the DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_33_1v1_send_gift, root, attachToRoot, component);
    }

    public static Dialog331v1SendGiftBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_33_1v1_send_gift layout for this cast to hold.
        return (Dialog331v1SendGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_33_1v1_send_gift);
    }
}
