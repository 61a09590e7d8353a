/*
 * Gives typed access to the holder_wait_matching layout's TextHopView and TextView. Each inflate
 * overload ends in inflateInternal with that layout id and, unless given one, the default
 * component. bind wraps an already inflated view. The subclass then passes both views to the
 * constructor, which stores them in final fields.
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
 * Base binding for holder_wait_matching; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderWaitMatchingBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.widget.TextHopView tvMatching;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The first view must be a TextHopView; the subclass casts its slot 1 to that type before
     * calling here.
     */
    public HolderWaitMatchingBinding(Object bindingComponent, View root, int localFieldCount,
            com.yy.leopard.widget.TextHopView tvMatching,
            android.widget.TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvMatching = tvMatching;
        this.tvTime = tvTime;
    }

    @NonNull
    public static HolderWaitMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderWaitMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the inflater ignores the root's layout
        // attributes.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderWaitMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_wait_matching, root, attachToRoot, component);
    }

    public static HolderWaitMatchingBinding bind(@NonNull View view) {
        return (HolderWaitMatchingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_wait_matching);
    }
}
