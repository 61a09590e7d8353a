/*
 * Gives typed access to the background image and close button of dialog_videocall_guide, plus
 * static ways to get a binding for it. Both inflate overloads call ViewDataBinding.inflateInternal
 * directly with the layout id and the default binding component. bind wraps a view already
 * inflated from the layout, and no factory takes a component from the caller.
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
 * Binding of R.layout.dialog_videocall_guide: the video call guide picture and its close button.
 */
public abstract class DialogVideocallGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCallGuideBg;

    @NonNull
    public final android.widget.ImageView ivCloseVideocallGuide;

    /**
     * Stores the two views once; the Impl passes them from its slots 1 and 2 in this parameter
     * order.
     */
    public DialogVideocallGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCallGuideBg
            , android.widget.ImageView ivCloseVideocallGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallGuideBg = ivCallGuideBg;
        this.ivCloseVideocallGuide = ivCloseVideocallGuide;
    }

    @NonNull
    public static DialogVideocallGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogVideocallGuideBinding>inflateInternal(inflater, R.layout.dialog_videocall_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideocallGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root view.
        return ViewDataBinding.<DialogVideocallGuideBinding>inflateInternal(inflater, R.layout.dialog_videocall_guide, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVideocallGuideBinding bind(@NonNull View view) {
        return (DialogVideocallGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_videocall_guide);
    }
}
