/*
 * Holds four id'd views of dialog_private_chat as final fields and offers static factories to
 * inflate or bind the layout. The public inflate and bind forms pass
 * DataBindingUtil.getDefaultComponent(). Inflation funnels into the deprecated four-argument
 * inflate, whose layout id lets the library pick the concrete subclass that fills the fields from
 * mapped slots.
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
 * Base binding for dialog_private_chat; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogPrivateChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView button2;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Parameters follow field order, and the subclass passes slots 1 to 4 in that same order.
     */
    public DialogPrivateChatBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView button2,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvClose,
            android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.button2 = button2;
        this.ivAvatar = ivAvatar;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false leaves the view detached, so its root element's
        // layout_ attributes have no LayoutParams until it is added to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_private_chat, root, attachToRoot, component);
    }

    public static DialogPrivateChatBinding bind(@NonNull View view) {
        // Expects the root of an inflated dialog_private_chat tree, and casts the result to this
        // type.
        return (DialogPrivateChatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_private_chat);
    }
}
