/*
 * Exposes the five id'd views of dialog_onekey_response, two images and three texts, as final
 * fields, with static inflate and bind entry points that always use the default binding component.
 * The layout id passed to inflateInternal and bind is how the library finds the concrete subclass,
 * which supplies the views from its slot array.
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
 * Binding of R.layout.dialog_onekey_response: who answered a one-key greeting, the answer, and a reply button.
 */
public abstract class DialogOnekeyResponseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvReply;

    /**
     * Although public, this is the only place the fields can be set. The subclass passes views in
     * this alphabetical parameter order.
     */
    public DialogOnekeyResponseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAvatar
            , android.widget.ImageView ivClose
            , android.widget.TextView tvContent
            , android.widget.TextView tvName
            , android.widget.TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvReply = tvReply;
    }

    @NonNull
    public static DialogOnekeyResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. Otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<DialogOnekeyResponseBinding>inflateInternal(inflater, R.layout.dialog_onekey_response, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOnekeyResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogOnekeyResponseBinding>inflateInternal(inflater, R.layout.dialog_onekey_response, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogOnekeyResponseBinding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_onekey_response tree, and the result is cast
        // down to this type.
        return (DialogOnekeyResponseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_onekey_response);
    }
}
