/*
 * Exposes the views of the activity_real_certification layout as public final fields, plus f,
 * typed as a LayoutRealCertificationCameraBinding, along with the static factories that produce
 * the binding. The inflate overloads route to ViewDataBinding.inflateInternal with this layout id,
 * and bind routes to ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills every field once from its
 * mapped slots.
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
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_real_certification layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityRealCertificationBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    /**
     * Unlike the other fields this is a binding object, not a view; the subclass builds it from
     * slot 6 only when that slot holds a view.
     */
    @NonNull
    public final LayoutRealCertificationCameraBinding f;

    @NonNull
    public final NavigationBar g;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView m;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityRealCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, ImageView b, ImageView c, ImageView d, ImageView e, LayoutRealCertificationCameraBinding f, NavigationBar g, TextView k, TextView l, TextView m) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @NonNull
    public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Both one-argument factory forms pass the default component through the deprecated
        // overload with the extra argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent, attachToRoot false.
        return ViewDataBinding.<ActivityRealCertificationBinding>inflateInternal(inflater, R.layout.activity_real_certification, null, false, component);
    }

    @NonNull
    public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params for the inflated view, and attachToRoot
        // then decides whether the view is also added to it.
        return ViewDataBinding.<ActivityRealCertificationBinding>inflateInternal(inflater, R.layout.activity_real_certification, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_real_certification.
     */
    public static ActivityRealCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The type argument sets the return type, so the result needs no cast.
        return ViewDataBinding.<ActivityRealCertificationBinding>bind(component, view, R.layout.activity_real_certification);
    }
}
