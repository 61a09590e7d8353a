/*
 * Exposes three views of layout_favor_timer as final fields set once by the constructor: the
 * LinearLayout timerContainer and the TextViews tvMore and tvTime. Both inflate overloads call
 * ViewDataBinding.inflateInternal directly with the default component. bind wraps an existing root
 * of the layout and casts the mapper's result to this class.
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
 * Binding of R.layout.layout_favor_timer: the wait until the next cards, with a link to more users.
 */
public abstract class LayoutFavorTimerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout timerContainer;

    @NonNull
    public final android.widget.TextView tvMore;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The order is timerContainer, tvMore, tvTime. The two TextViews share a type, so swapping
     * them compiles and crosses the fields silently.
     */
    public LayoutFavorTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout timerContainer
            , android.widget.TextView tvMore
            , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timerContainer = timerContainer;
        this.tvMore = tvMore;
        this.tvTime = tvTime;
    }

    @NonNull
    public static LayoutFavorTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes inflateInternal's generic result to this class.
        return ViewDataBinding.<LayoutFavorTimerBinding>inflateInternal(inflater, R.layout.layout_favor_timer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFavorTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent, not attached, and the root's layout_* attributes are not
        // resolved against a parent.
        return ViewDataBinding.<LayoutFavorTimerBinding>inflateInternal(inflater, R.layout.layout_favor_timer, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFavorTimerBinding bind(@NonNull View view) {
        // The cast expects the view to be a root of layout_favor_timer.
        return (LayoutFavorTimerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_favor_timer);
    }
}
