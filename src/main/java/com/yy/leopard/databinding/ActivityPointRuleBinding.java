/*
 * Exposes the RecyclerView and NavigationBar of the activity_point_rule layout and static
 * factories that yield a binding. Overloads without a component fill in DataBindingUtil's default
 * and forward to deprecated versions. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_point_rule. The subclass supplies the two views through the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_point_rule layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityPointRuleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NavigationBar titleBar;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityPointRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NavigationBar titleBar) {
        // The order, recyclerView then titleBar, must match what the subclass passes from slots 1
        // and 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointRuleBinding>inflateInternal(inflater, R.layout.activity_point_rule, null, false, component);
    }

    @NonNull
    public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root ViewGroup is used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointRuleBinding>inflateInternal(inflater, R.layout.activity_point_rule, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_point_rule.
     */
    public static ActivityPointRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The type argument lets the generic library bind return this class directly, with no
        // cast.
        return ViewDataBinding.<ActivityPointRuleBinding>bind(component, view, R.layout.activity_point_rule);
    }
}
