/*
 * Exposes cancelText and sureText of dialog_glamour_task_check together with the static entry
 * points that create the binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * do the work. The object returned is the concrete binding the library creates for this layout,
 * and that object fills the fields.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the dialog_glamour_task_check layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogGlamourTaskCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView sureText;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogGlamourTaskCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView sureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @NonNull
    public static DialogGlamourTaskCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlamourTaskCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes from the
        // XML are ignored, as with LayoutInflater.inflate(id, null, false).
        return ViewDataBinding.<DialogGlamourTaskCheckBinding>inflateInternal(inflater, R.layout.dialog_glamour_task_check, null, false, component);
    }

    @NonNull
    public static DialogGlamourTaskCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlamourTaskCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view. With attachToRoot true, the view is
        // also added to root.
        return ViewDataBinding.<DialogGlamourTaskCheckBinding>inflateInternal(inflater, R.layout.dialog_glamour_task_check, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_glamour_task_check.
     */
    public static DialogGlamourTaskCheckBinding bind(@NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGlamourTaskCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogGlamourTaskCheckBinding>bind(component, view, R.layout.dialog_glamour_task_check);
    }
}
