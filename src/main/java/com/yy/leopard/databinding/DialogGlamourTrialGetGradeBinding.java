/*
 * Exposes the views of dialog_glamour_trial_get_grade (three TextViews and a RecyclerView)
 * together with the static entry points that create the binding. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work. The returned object is the concrete binding the library
 * creates for this layout, and its constructor fills these final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the dialog_glamour_trial_get_grade layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogGlamourTrialGetGradeBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogGlamourTrialGetGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView confirmText, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogGlamourTrialGetGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlamourTrialGetGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes from the
        // XML are ignored, as with LayoutInflater.inflate(id, null, false). The caller adds the
        // view where it wants it.
        return ViewDataBinding.<DialogGlamourTrialGetGradeBinding>inflateInternal(inflater, R.layout.dialog_glamour_trial_get_grade, null, false, component);
    }

    @NonNull
    public static DialogGlamourTrialGetGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlamourTrialGetGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view. With attachToRoot true, the view is
        // also added to root; either way the binding is returned, not the parent.
        return ViewDataBinding.<DialogGlamourTrialGetGradeBinding>inflateInternal(inflater, R.layout.dialog_glamour_trial_get_grade, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_glamour_trial_get_grade.
     */
    public static DialogGlamourTrialGetGradeBinding bind(@NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGlamourTrialGetGradeBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogGlamourTrialGetGradeBinding>bind(component, view, R.layout.dialog_glamour_trial_get_grade);
    }
}
