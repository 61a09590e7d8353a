/*
 * Gives typed access to the single TextView, tvBarrage, in holder_full_barrage. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the holder_full_barrage layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderFullBarrageBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBarrage;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderFullBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBarrage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBarrage = tvBarrage;
    }

    @NonNull
    public static HolderFullBarrageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which always inflates with no parent
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderFullBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is never attached here, so its layout parameters are not resolved against a
        // parent.
        return ViewDataBinding.<HolderFullBarrageBinding>inflateInternal(inflater, R.layout.holder_full_barrage, null, false, component);
    }

    @NonNull
    public static HolderFullBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderFullBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<HolderFullBarrageBinding>inflateInternal(inflater, R.layout.holder_full_barrage, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_full_barrage.
     */
    public static HolderFullBarrageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderFullBarrageBinding bind(@NonNull View view, @Nullable Object component) {
        // The type argument on ViewDataBinding.bind gives the result this class's type, and the
        // layout id is fixed to holder_full_barrage.
        return ViewDataBinding.<HolderFullBarrageBinding>bind(component, view, R.layout.holder_full_barrage);
    }
}
