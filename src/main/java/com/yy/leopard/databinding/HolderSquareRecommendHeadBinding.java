/*
 * Holds the two views of holder_square_recommend_head as final public fields: the RecyclerView
 * rvTopic and the LinearLayout topicContainer. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated. Forms without a component use DataBindingUtil's default one. Subclasses
 * pass the views to the protected constructor with rvTopic first.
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
 * Holds the views of R.layout.holder_square_recommend_head; HolderSquareRecommendHeadBindingImpl fills them in from the mapped slots.
 */
public abstract class HolderSquareRecommendHeadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopic;
    @NonNull
    public final android.widget.LinearLayout topicContainer;

    protected HolderSquareRecommendHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvTopic
            , android.widget.LinearLayout topicContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopic = rvTopic;
        this.topicContainer = topicContainer;
    }

    @NonNull
    public static HolderSquareRecommendHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the view is
        // added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSquareRecommendHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderSquareRecommendHeadBinding>inflateInternal(inflater, R.layout.holder_square_recommend_head, root, attachToRoot, component);
    }

    @NonNull
    public static HolderSquareRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the layout file's root are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSquareRecommendHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderSquareRecommendHeadBinding>inflateInternal(inflater, R.layout.holder_square_recommend_head, null, false, component);
    }

    public static HolderSquareRecommendHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSquareRecommendHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from holder_square_recommend_head, which is the
        // layout id the lookup uses.
        return (HolderSquareRecommendHeadBinding) bind(component, view, R.layout.holder_square_recommend_head);
    }
}
