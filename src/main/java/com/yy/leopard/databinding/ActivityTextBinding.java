/*
 * Exposes the single TextView tvContent of the activity_text layout to callers. Every static
 * inflate or bind overload ends in ViewDataBinding with R.layout.activity_text, and
 * DataBindingUtil.getDefaultComponent() is filled in where no component is given.
 * ActivityTextBindingImpl extends this class and supplies the view from its mapped slot 1.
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
 * Binding for the activity_text layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityTextBinding extends ViewDataBinding {

    /**
     * Looked up by R.id.tv_content and placed in slot 1. In this layout its root is a ScrollView.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        // Always 0 when called from ActivityTextBindingImpl, which observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root stays detached and its layout_ attributes wait for
        // the container it is later added to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, null, false, component);
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the new tree has already been added to
        // root when this returns.
        return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_text.
     */
    public static ActivityTextBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating one. The layout id selects which
        // binding ViewDataBinding builds.
        return ViewDataBinding.<ActivityTextBinding>bind(component, view, R.layout.activity_text);
    }
}
