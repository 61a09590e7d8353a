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
import com.yy.leopard.R;

/**
 * Binding for the holder_myspce_wonderful layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderMyspceWonderfulBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView wonderfulRecycle;

    @NonNull
    public final TextView wonderfulTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderMyspceWonderfulBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView wonderfulRecycle, TextView wonderfulTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wonderfulRecycle = wonderfulRecycle;
        this.wonderfulTitle = wonderfulTitle;
    }

    @NonNull
    public static HolderMyspceWonderfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderMyspceWonderfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderMyspceWonderfulBinding>inflateInternal(inflater, R.layout.holder_myspce_wonderful, null, false, component);
    }

    @NonNull
    public static HolderMyspceWonderfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderMyspceWonderfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderMyspceWonderfulBinding>inflateInternal(inflater, R.layout.holder_myspce_wonderful, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_myspce_wonderful.
     */
    public static HolderMyspceWonderfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderMyspceWonderfulBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderMyspceWonderfulBinding>bind(component, view, R.layout.holder_myspce_wonderful);
    }
}
