/*
 * Holds typed references to an options LinearLayout and a send TextView in holder_fast_qa_choose.
 * The static factories inflate that layout or wrap an existing view. The two short inflate
 * overloads pass DataBindingUtil.getDefaultComponent() to the four-argument one, and bind uses the
 * same default component.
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
 * Base binding for holder_fast_qa_choose; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastQaChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutOptions;
    @NonNull
    public final android.widget.TextView tvSend;

    public HolderFastQaChooseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout layoutOptions,
            android.widget.TextView tvSend) {
        // Runs first as Java requires; the two views are then assigned once to their final fields.
        super(bindingComponent, root, localFieldCount);
        this.layoutOptions = layoutOptions;
        this.tvSend = tvSend;
    }

    @NonNull
    public static HolderFastQaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastQaChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root to a
        // container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastQaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The return type lets Java infer the type argument of inflateInternal, so no cast is
        // written.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_qa_choose, root, attachToRoot, component);
    }

    public static HolderFastQaChooseBinding bind(@NonNull View view) {
        // The cast is needed because the static bind is called without a type argument. The view
        // must come from holder_fast_qa_choose.
        return (HolderFastQaChooseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_qa_choose);
    }
}
