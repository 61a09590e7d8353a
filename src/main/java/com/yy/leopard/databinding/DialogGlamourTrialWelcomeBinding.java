/*
 * Exposes closeImage and confirmText of dialog_glamour_trial_welcome together with the static
 * entry points that create the binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * do the work. The object returned is the concrete binding the library creates for this layout,
 * and its constructor assigns these final fields.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the dialog_glamour_trial_welcome layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogGlamourTrialWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView confirmText;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogGlamourTrialWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.confirmText = confirmText;
    }

    @NonNull
    public static DialogGlamourTrialWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlamourTrialWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes from the
        // XML are ignored, as with LayoutInflater.inflate(id, null, false).
        return ViewDataBinding.<DialogGlamourTrialWelcomeBinding>inflateInternal(inflater, R.layout.dialog_glamour_trial_welcome, null, false, component);
    }

    @NonNull
    public static DialogGlamourTrialWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlamourTrialWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view. With attachToRoot true, the view is
        // also added to root; either way the binding is returned, not the parent.
        return ViewDataBinding.<DialogGlamourTrialWelcomeBinding>inflateInternal(inflater, R.layout.dialog_glamour_trial_welcome, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_glamour_trial_welcome.
     */
    public static DialogGlamourTrialWelcomeBinding bind(@NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGlamourTrialWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogGlamourTrialWelcomeBinding>bind(component, view, R.layout.dialog_glamour_trial_welcome);
    }
}
