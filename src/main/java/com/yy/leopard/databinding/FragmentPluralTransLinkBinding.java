/*
 * Gives callers typed access to the six views of the fragment_plural_trans_link layout, along with
 * the entry points that produce a binding for it. The inflate overloads all funnel into the
 * deprecated four-argument one. That one passes the layout id to ViewDataBinding.inflateInternal
 * with either the caller's component or DataBindingUtil's default. bind wraps an already inflated
 * view the same way, and the constructor only stores the views it is given.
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
 * Base binding for fragment_plural_trans_link; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FragmentPluralTransLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivTitle;
    @NonNull
    public final android.widget.FrameLayout layoutMatched;
    @NonNull
    public final com.yy.leopard.widget.SlotHeadView slotHeadMatch;
    @NonNull
    public final com.yy.leopard.widget.SlotHeadView slotHeadTop;
    @NonNull
    public final com.yy.leopard.widget.TextHopView tvMatching;

    /**
     * The views arrive in this parameter order, so the subclass must pass its slots in the same
     * order; localFieldCount goes to the parent unchanged.
     */
    public FragmentPluralTransLinkBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivTitle,
            android.widget.FrameLayout layoutMatched,
            com.yy.leopard.widget.SlotHeadView slotHeadMatch,
            com.yy.leopard.widget.SlotHeadView slotHeadTop,
            com.yy.leopard.widget.TextHopView tvMatching) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.layoutMatched = layoutMatched;
        this.slotHeadMatch = slotHeadMatch;
        this.slotHeadTop = slotHeadTop;
        this.tvMatching = tvMatching;
    }

    /**
     * Uses the default component; with attachToRoot false the root only supplies layout params.
     */
    @NonNull
    public static FragmentPluralTransLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null parent and false, so the result is not attached anywhere.
     */
    @NonNull
    public static FragmentPluralTransLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here; a null component is passed through as is.
     */
    @Deprecated
    @NonNull
    public static FragmentPluralTransLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plural_trans_link, root, attachToRoot, component);
    }

    /**
     * The cast assumes the view came from fragment_plural_trans_link; unlike the other bindings,
     * there is no overload that takes a component.
     */
    public static FragmentPluralTransLinkBinding bind(@NonNull View view) {
        return (FragmentPluralTransLinkBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_plural_trans_link);
    }
}
