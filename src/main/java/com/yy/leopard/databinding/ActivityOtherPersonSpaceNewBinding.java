/*
 * Abstract binding for R.layout.activity_other_person_space_new that exposes one TextView,
 * nextButton. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view through the constructor, and
 * it is stored once.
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
 * Binding for the activity_other_person_space_new layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityOtherPersonSpaceNewBinding extends ViewDataBinding {

    /**
     * Assigned once, from the view mapped to R.id.next_button.
     */
    @NonNull
    public final TextView nextButton;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityOtherPersonSpaceNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nextButton) {
        // The superclass is set up before the field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
    }

    /**
     * Inflates with no parent, no attach and the default component.
     */
    @NonNull
    public static ActivityOtherPersonSpaceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherPersonSpaceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityOtherPersonSpaceNewBinding>inflateInternal(inflater, R.layout.activity_other_person_space_new, null, false, component);
    }

    @NonNull
    public static ActivityOtherPersonSpaceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherPersonSpaceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root during inflation.
        return ViewDataBinding.<ActivityOtherPersonSpaceNewBinding>inflateInternal(inflater, R.layout.activity_other_person_space_new, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_other_person_space_new.
     */
    public static ActivityOtherPersonSpaceNewBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherPersonSpaceNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already attached to a view from this layout, or creates one for it.
        return ViewDataBinding.<ActivityOtherPersonSpaceNewBinding>bind(component, view, R.layout.activity_other_person_space_new);
    }
}
