/*
 * Holds the two PickerView widgets of the holder_area_select layout, one for the province and one
 * for the city. A binding comes from inflating that layout or from binding a view already inflated
 * from it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.holder_area_select, and bind ends in ViewDataBinding.bind, both returning the subclass
 * that maps the views. The short overloads add only the default component.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Holds the views of R.layout.holder_area_select; HolderAreaSelectBindingImpl fills them in from the mapped slots.
 */
public abstract class HolderAreaSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.widget.PickerView pvCity;
    @NonNull
    public final com.yy.leopard.widget.PickerView pvProvince;

    /**
     * The parameters run city first, then province, and a subclass must pass views in this order
     * whatever slot numbers the layout gives them. Since both have the same type, passing them
     * swapped still compiles.
     */
    protected HolderAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.leopard.widget.PickerView pvCity
            , com.yy.leopard.widget.PickerView pvProvince
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvCity = pvCity;
        this.pvProvince = pvProvince;
    }

    @NonNull
    public static HolderAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent, so its layout parameters apply to the root; with
        // attachToRoot true the root is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderAreaSelectBinding>inflateInternal(inflater, R.layout.holder_area_select, root, attachToRoot, component);
    }

    @NonNull
    public static HolderAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached, with its layout_ attributes ignored until
        // a parent adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderAreaSelectBinding>inflateInternal(inflater, R.layout.holder_area_select, null, false, component);
    }

    public static HolderAreaSelectBinding bind(@NonNull View view) {
        // The view must come from holder_area_select; the default component is passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderAreaSelectBinding) bind(component, view, R.layout.holder_area_select);
    }
}
