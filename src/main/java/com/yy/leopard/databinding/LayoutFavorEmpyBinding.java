/*
 * Exposes five views of layout_favor_empy, each final and set once by the constructor: the
 * FrameLayout emptyRoot, the LinearLayout emptyContainer, and three TextViews (btnLoadMore,
 * tvEmptyTip and tvLoadMore). Both inflate overloads call ViewDataBinding.inflateInternal directly
 * with the default component, the one-argument form with no parent and no attach. bind wraps an
 * existing root of the layout.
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
 * Binding of R.layout.layout_favor_empy: the empty state of the like cards, with a load-more action.
 */
public abstract class LayoutFavorEmpyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnLoadMore;

    @NonNull
    public final android.widget.LinearLayout emptyContainer;

    @NonNull
    public final android.widget.FrameLayout emptyRoot;

    @NonNull
    public final android.widget.TextView tvEmptyTip;

    @NonNull
    public final android.widget.TextView tvLoadMore;

    /**
     * The order is btnLoadMore, emptyContainer, emptyRoot, tvEmptyTip, tvLoadMore. Three of these
     * are TextViews, so a swap among them compiles and crosses the fields silently.
     */
    public LayoutFavorEmpyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnLoadMore
            , android.widget.LinearLayout emptyContainer
            , android.widget.FrameLayout emptyRoot
            , android.widget.TextView tvEmptyTip
            , android.widget.TextView tvLoadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoadMore = btnLoadMore;
        this.emptyContainer = emptyContainer;
        this.emptyRoot = emptyRoot;
        this.tvEmptyTip = tvEmptyTip;
        this.tvLoadMore = tvLoadMore;
    }

    @NonNull
    public static LayoutFavorEmpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes inflateInternal's generic result to this class.
        return ViewDataBinding.<LayoutFavorEmpyBinding>inflateInternal(inflater, R.layout.layout_favor_empy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFavorEmpyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the root comes back detached, with its layout_*
        // attributes not resolved against any parent.
        return ViewDataBinding.<LayoutFavorEmpyBinding>inflateInternal(inflater, R.layout.layout_favor_empy, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFavorEmpyBinding bind(@NonNull View view) {
        // The cast expects the view to be a root of layout_favor_empy.
        return (LayoutFavorEmpyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_favor_empy);
    }
}
