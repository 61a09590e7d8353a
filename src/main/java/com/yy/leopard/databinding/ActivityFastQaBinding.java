/*
 * Holds the two id'd views of activity_fast_qa, a FrameLayout container and a uid TextView, set
 * once by the subclass constructor. Three inflate overloads and bind let callers either inflate
 * the layout or wrap an already inflated root. All of them use the default binding component
 * unless the deprecated overload is given another one.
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
 * Base binding for activity_fast_qa; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityFastQaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView tvUid;

    /**
     * Arguments arrive in slot order, 1 then 2, from the subclass's bindings array.
     */
    public ActivityFastQaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container,
            android.widget.TextView tvUid) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tvUid = tvUid;
    }

    @NonNull
    public static ActivityFastQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastQaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, so the root comes back
        // detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFastQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_qa, root, attachToRoot, component);
    }

    public static ActivityFastQaBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_fast_qa.
        return (ActivityFastQaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fast_qa);
    }
}
