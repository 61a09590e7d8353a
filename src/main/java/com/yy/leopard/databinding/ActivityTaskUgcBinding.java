/*
 * Holds fourteen views of the activity_task_ugc layout as public final fields, so callers reach
 * them without calling findViewById. ActivityTaskUgcBindingImpl extends this class: it looks the
 * views up by id and passes them to the constructor here. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_task_ugc. The overloads that take no component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the activity_task_ugc layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityTaskUgcBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of ActivityTaskUgcBindingImpl's id map (R.id.a). The fields below follow
     * in declared order, so b is slot 2, d is slot 3 and so on, up to p in slot 14.
     */
    @NonNull
    public final TextView a;

    @NonNull
    public final RecyclerView b;

    @NonNull
    public final LinearLayout d;

    @NonNull
    public final View e;

    @NonNull
    public final View f;

    @NonNull
    public final View g;

    @NonNull
    public final View h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final View n;

    @NonNull
    public final TextView o;

    @NonNull
    public final View p;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityTaskUgcBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, RecyclerView b, LinearLayout d, View e, View f, View g, View h, TextView i, TextView j, TextView k, TextView l, View n, TextView o, View p) {
        // ActivityTaskUgcBindingImpl passes 0 as the local field count because this binding
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @NonNull
    public static ActivityTaskUgcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not applied
        // until the caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskUgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation as the one-argument overload, but it uses the caller's component instead
        // of the default one.
        return ViewDataBinding.<ActivityTaskUgcBinding>inflateInternal(inflater, R.layout.activity_task_ugc, null, false, component);
    }

    @NonNull
    public static ActivityTaskUgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component. Whether the tree is attached depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskUgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated tree is already a child of
        // root when the binding is returned.
        return ViewDataBinding.<ActivityTaskUgcBinding>inflateInternal(inflater, R.layout.activity_task_ugc, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_task_ugc.
     */
    public static ActivityTaskUgcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskUgcBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists instead of inflating a new one. The layout id
        // tells ViewDataBinding which binding to build.
        return ViewDataBinding.<ActivityTaskUgcBinding>bind(component, view, R.layout.activity_task_ugc);
    }
}
