/*
 * Holds the two views of holder_square_advert_list as final public fields: the RecyclerView
 * rvAdvert and the LinearLayout llIndicator. The inflate and bind overloads call ViewDataBinding's
 * helpers with this layout's id, and the forms without a component pass DataBindingUtil's default
 * one. Only subclasses can reach the protected constructor, and they supply the views in parameter
 * order, llIndicator first.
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
 * Holds the views of R.layout.holder_square_advert_list; HolderSquareAdvertListBindingImpl fills them in from the mapped slots.
 */
public abstract class HolderSquareAdvertListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAdvert;

    protected HolderSquareAdvertListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llIndicator
            , androidx.recyclerview.widget.RecyclerView rvAdvert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIndicator = llIndicator;
        this.rvAdvert = rvAdvert;
    }

    @NonNull
    public static HolderSquareAdvertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is kept only for its layout params, which is the usual
        // choice when a RecyclerView adapter adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSquareAdvertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderSquareAdvertListBinding>inflateInternal(inflater, R.layout.holder_square_advert_list, root, attachToRoot, component);
    }

    @NonNull
    public static HolderSquareAdvertListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout file's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSquareAdvertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderSquareAdvertListBinding>inflateInternal(inflater, R.layout.holder_square_advert_list, null, false, component);
    }

    public static HolderSquareAdvertListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSquareAdvertListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from holder_square_advert_list, since the lookup
        // is keyed on that layout id.
        return (HolderSquareAdvertListBinding) bind(component, view, R.layout.holder_square_advert_list);
    }
}
