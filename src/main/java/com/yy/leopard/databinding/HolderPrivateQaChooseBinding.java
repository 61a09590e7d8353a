/*
 * Holds final references to the panel LinearLayout, the RecyclerView and the title TextView of
 * holder_private_qa_choose, and creates bindings for that layout. The short inflate overloads
 * forward to the four-argument one with the default component, which calls inflateInternal with
 * the layout id, and bind does the same for a tree that is already inflated. The fields are set
 * only by the constructor, in its parameter order.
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
 * Base binding for holder_private_qa_choose; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout panel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * The views must come in the order panel, recyclerView, titleView, which is how the Impl
     * passes slots 1 to 3.
     */
    public HolderPrivateQaChooseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout panel,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView titleView) {
        // localFieldCount is 0 from the Impl, so the library observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static HolderPrivateQaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root and no attach: the returned root is detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class inflateInternal builds; every inflate overload
        // ends here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_choose, root, attachToRoot, component);
    }

    public static HolderPrivateQaChooseBinding bind(@NonNull View view) {
        // view should be the root of a holder_private_qa_choose inflation.
        return (HolderPrivateQaChooseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_choose);
    }
}
