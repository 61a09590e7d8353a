/*
 * Abstract binding for R.layout.activity_other_gift_show that exposes one RecyclerView, b. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. A subclass supplies the view through the
 * constructor.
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

/**
 * Binding for the activity_other_gift_show layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityOtherGiftShowBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view with id R.id.b.
     */
    @NonNull
    public final RecyclerView b;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityOtherGiftShowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView b) {
        // The superclass is set up before the field, so the parent is complete when b is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }

    @NonNull
    public static ActivityOtherGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is the same as inflating with no parent and
        // no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the returned root view has no parent yet.
        return ViewDataBinding.<ActivityOtherGiftShowBinding>inflateInternal(inflater, R.layout.activity_other_gift_show, null, false, component);
    }

    @NonNull
    public static ActivityOtherGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root as part of inflation.
        return ViewDataBinding.<ActivityOtherGiftShowBinding>inflateInternal(inflater, R.layout.activity_other_gift_show, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_other_gift_show.
     */
    public static ActivityOtherGiftShowBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherGiftShowBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, creating it if none is
        // attached.
        return ViewDataBinding.<ActivityOtherGiftShowBinding>bind(component, view, R.layout.activity_other_gift_show);
    }
}
