/*
 * Holds the five views of the tab-me guide dialog and the static entry points that build a binding
 * for R.layout.dialog_tab_me_guide. The two-argument inflate and the one-argument bind pass the
 * default DataBindingComponent to their deprecated overloads. Those overloads call the
 * ViewDataBinding runtime, which supplies the concrete binding.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the dialog_tab_me_guide layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogTabMeGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnUploadHead;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutInvite;

    @NonNull
    public final LinearLayout layoutUploadHead;

    @NonNull
    public final TextView tvUploadHeadTip;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogTabMeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUploadHead, ImageView ivClose, LinearLayout layoutInvite, LinearLayout layoutUploadHead, TextView tvUploadHeadTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUploadHead = btnUploadHead;
        this.ivClose = ivClose;
        this.layoutInvite = layoutInvite;
        this.layoutUploadHead = layoutUploadHead;
        this.tvUploadHeadTip = tvUploadHeadTip;
    }

    @NonNull
    public static DialogTabMeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTabMeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTabMeGuideBinding>inflateInternal(inflater, R.layout.dialog_tab_me_guide, null, false, component);
    }

    @NonNull
    public static DialogTabMeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTabMeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTabMeGuideBinding>inflateInternal(inflater, R.layout.dialog_tab_me_guide, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_tab_me_guide.
     */
    public static DialogTabMeGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTabMeGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the runtime can match and build the binding for this view.
        return ViewDataBinding.<DialogTabMeGuideBinding>bind(component, view, R.layout.dialog_tab_me_guide);
    }
}
