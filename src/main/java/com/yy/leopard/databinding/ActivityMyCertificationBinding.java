/*
 * Exposes five views of activity_my_certification as final fields, which the Impl subclass fills
 * through the public constructor. Instances come from the static factories: inflate creates a new
 * tree from the layout, and bind wraps one already inflated. Both go through ViewDataBinding with
 * R.layout.activity_my_certification. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_my_certification layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityMyCertificationBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so each view reference stays fixed for the
     * binding's life.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final NavigationBar titleBar;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvRule;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityMyCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, NavigationBar titleBar, TextView tvPrompt, TextView tvRule) {
        // _localFieldCount tells the base class how many observable fields to track; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        this.tvPrompt = tvPrompt;
        this.tvRule = tvRule;
    }

    @NonNull
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return the tree detached and without parent layout
        // params.
        return ViewDataBinding.<ActivityMyCertificationBinding>inflateInternal(inflater, R.layout.activity_my_certification, null, false, component);
    }

    @NonNull
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; a non-null root supplies the layout
        // params in either case.
        return ViewDataBinding.<ActivityMyCertificationBinding>inflateInternal(inflater, R.layout.activity_my_certification, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_my_certification.
     */
    public static ActivityMyCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument makes the compiler insert a cast to
        // ActivityMyCertificationBinding here, so a binding of another class throws
        // ClassCastException at this return.
        return ViewDataBinding.<ActivityMyCertificationBinding>bind(component, view, R.layout.activity_my_certification);
    }
}
