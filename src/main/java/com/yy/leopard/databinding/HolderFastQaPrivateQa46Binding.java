/*
 * Keeps references to the two views of holder_fast_qa_private_qa_46, a FrameLayout choose
 * container and a RecyclerView. Static factories either inflate that layout or attach to a view
 * already inflated from it. All inflate overloads pass through inflateInternal with the default
 * component. bind casts the result to this type.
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
 * Base binding for holder_fast_qa_private_qa_46; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastQaPrivateQa46Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the slot a subclass maps for the choose_container id.
     */
    @NonNull
    public final android.widget.FrameLayout chooseContainer;
    /**
     * Assigned once in the constructor from the slot a subclass maps for the recycler_view id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public HolderFastQaPrivateQa46Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout chooseContainer,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // localFieldCount sets how many observable fields the parent tracks; the subclass for this
        // layout passes 0.
        super(bindingComponent, root, localFieldCount);
        this.chooseContainer = chooseContainer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HolderFastQaPrivateQa46Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastQaPrivateQa46Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the caller must add the returned root to a view
        // hierarchy itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastQaPrivateQa46Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout id, so the layout is chosen in one
        // place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_qa_private_qa_46, root, attachToRoot, component);
    }

    public static HolderFastQaPrivateQa46Binding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (HolderFastQaPrivateQa46Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_qa_private_qa_46);
    }
}
