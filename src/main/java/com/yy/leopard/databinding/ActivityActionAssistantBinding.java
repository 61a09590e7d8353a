/*
 * Exposes the RecyclerView and NavigationBar of R.layout.activity_action_assistant, plus static
 * factories. The two inflate forms without a component delegate to the deprecated forms using
 * DataBindingUtil.getDefaultComponent(). Those deprecated forms call inflateInternal with this
 * layout's id, which inflates the layout and returns the ActivityActionAssistantBindingImpl built
 * for it. bind does the same for a tree that is already inflated.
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
 * Binding for the activity_action_assistant layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityActionAssistantBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NavigationBar topNavBar;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityActionAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NavigationBar topNavBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topNavBar = topNavBar;
    }

    @NonNull
    public static ActivityActionAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top view's layout_ attributes stay unresolved until a
        // caller adds it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActionAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityActionAssistantBinding>inflateInternal(inflater, R.layout.activity_action_assistant, null, false, component);
    }

    @NonNull
    public static ActivityActionAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root; in both cases root provides the top
        // view's LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActionAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityActionAssistantBinding>inflateInternal(inflater, R.layout.activity_action_assistant, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_action_assistant.
     */
    public static ActivityActionAssistantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionAssistantBinding bind(@NonNull View view, @Nullable Object component) {
        // The type argument makes the generic bind return this type directly, so no cast is
        // needed.
        return ViewDataBinding.<ActivityActionAssistantBinding>bind(component, view, R.layout.activity_action_assistant);
    }
}
