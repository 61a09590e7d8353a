/*
 * Exposes eight views of activity_new_show as final fields, set once through the protected
 * constructor, which a concrete subclass calls with the views it found in the layout. Callers get
 * an instance from the static factories: inflate creates a new tree from the layout, and bind
 * wraps one already inflated. Each sends R.layout.activity_new_show to the ViewDataBinding
 * helpers. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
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
 * Holds the views of R.layout.activity_new_show; ActivityNewShowBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityNewShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackTop;
    @NonNull
    public final android.widget.ImageView ivNewShowBackA;
    @NonNull
    public final android.widget.LinearLayout layoutTopBar;
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewShow;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvNewShowAlltopicA;
    @NonNull
    public final android.widget.TextView tvTopicTitle;

    /**
     * Parameters run in alphabetical order of field name, and the subclass must pass its views in
     * that order; the two ImageViews, two LinearLayouts and two TextViews would still compile if
     * swapped within a pair.
     */
    protected ActivityNewShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBackTop
            , android.widget.ImageView ivNewShowBackA
            , android.widget.LinearLayout layoutTopBar
            , android.widget.LinearLayout llLoading
            , androidx.recyclerview.widget.RecyclerView rvNewShow
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , android.widget.TextView tvNewShowAlltopicA
            , android.widget.TextView tvTopicTitle
    ) {
        // The field count the subclass passes decides how many observable fields the base class
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackTop = ivBackTop;
        this.ivNewShowBackA = ivNewShowBackA;
        this.layoutTopBar = layoutTopBar;
        this.llLoading = llLoading;
        this.rvNewShow = rvNewShow;
        this.swipeRefresh = swipeRefresh;
        this.tvNewShowAlltopicA = tvNewShowAlltopicA;
        this.tvTopicTitle = tvTopicTitle;
    }

    @NonNull
    public static ActivityNewShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the new tree and is also its parent when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityNewShowBinding>inflateInternal(inflater, R.layout.activity_new_show, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No root and no attachment: the tree is returned standalone, without parent layout
        // params.
        return ViewDataBinding.<ActivityNewShowBinding>inflateInternal(inflater, R.layout.activity_new_show, null, false, component);
    }

    public static ActivityNewShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_new_show for the cast to this
        // class to hold.
        return (ActivityNewShowBinding) bind(component, view, R.layout.activity_new_show);
    }
}
