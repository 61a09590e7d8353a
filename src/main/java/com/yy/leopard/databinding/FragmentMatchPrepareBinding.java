/*
 * Holds three views of R.layout.fragment_match_prepare and offers inflate and bind helpers. Both
 * inflate overloads without a component funnel into the deprecated four-argument inflate, which
 * asks ViewDataBinding to inflate the layout.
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
 * Base binding for fragment_match_prepare; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FragmentMatchPrepareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvStartMatch;
    /**
     * This field is declared as an ImageView, so it takes a drawable, not text.
     */
    @NonNull
    public final android.widget.ImageView tvTitle;

    /**
     * The constructor is public; the views are stored in field order and the count goes to
     * ViewDataBinding.
     */
    public FragmentMatchPrepareBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvStartMatch,
            android.widget.ImageView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvStartMatch = tvStartMatch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentMatchPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // This takes the same path as above with no parent and attachToRoot false, so the view
        // comes back detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is inferred from the return type, so no cast is written.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_prepare, root, attachToRoot, component);
    }

    public static FragmentMatchPrepareBinding bind(@NonNull View view) {
        // The view must be this layout's root, and the result is cast to this type.
        return (FragmentMatchPrepareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_match_prepare);
    }
}
