/*
 * Exposes six views of R.layout.activity_visitor as typed fields and offers static factories that
 * inflate the layout or wrap a view already inflated from it. The fields run alphabetically in the
 * constructor, while the layout's slot numbers follow a different order. It therefore falls to
 * ActivityVisitorBindingImpl to pick each constructor argument from the right slot. Inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass R.layout.activity_visitor to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_visitor layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityVisitorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ConstraintLayout layerIntercept;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed only as View, so any view class in the layout fits this slot without a narrower cast.
     */
    @NonNull
    public final View shadeView;

    @NonNull
    public final TextView tipText;

    /**
     * NavigationBar comes from com.yy.leopard.widget rather than the platform; the Impl casts slot
     * 1 to it.
     */
    @NonNull
    public final NavigationBar titleBar;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, ConstraintLayout layerIntercept, RecyclerView recyclerView, View shadeView, TextView tipText, NavigationBar titleBar) {
        // The Impl passes 0 here, as the layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.layerIntercept = layerIntercept;
        this.recyclerView = recyclerView;
        this.shadeView = shadeView;
        this.tipText = tipText;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree comes back unattached, and the caller adds getRoot() to a parent.
        return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, null, false, component);
    }

    @NonNull
    public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params to the top view; it gets the inflated tree added only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_visitor.
     */
    public static ActivityVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_visitor, otherwise the Impl's slot casts do not match
        // the view types.
        return ViewDataBinding.<ActivityVisitorBinding>bind(component, view, R.layout.activity_visitor);
    }
}
