/*
 * Exposes the single RecyclerView of holder_scroll_head and the static entry points that produce a
 * binding for it. Every inflate overload funnels into the four-argument one, which passes this
 * layout's id and a component to the library's inflateInternal. bind instead attaches to an
 * existing view through the default component.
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
 * Base binding for holder_scroll_head; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderScrollHeadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView headRecycler;

    /**
     * headRecycler is whatever the subclass passes here, which comes from slot 1 of its bindings
     * array.
     */
    public HolderScrollHeadBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView headRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.headRecycler = headRecycler;
    }

    @NonNull
    public static HolderScrollHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderScrollHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller gets a detached root to place.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderScrollHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged; the shorter overloads always supply the
        // default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_scroll_head, root, attachToRoot, component);
    }

    public static HolderScrollHeadBinding bind(@NonNull View view) {
        // The view must come from holder_scroll_head, since the layout id passed here selects the
        // binding built for it.
        return (HolderScrollHeadBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_scroll_head);
    }
}
