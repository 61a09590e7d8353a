/*
 * Exposes seventeen views of activity_topic_details as public final fields. They include two
 * parallel groups, each made of a FrameLayout, a SwipeRefreshLayout, a RecyclerView and an
 * ImageView, one set named with New and the other with Hot. The constructor is protected, so only
 * a subclass such as ActivityTopicDetailsBindingImpl can create an instance. The subclass passes
 * the views in the constructor's alphabetical parameter order, not in slot order. Callers obtain
 * instances through the static inflate and bind methods, which route into ViewDataBinding with
 * R.layout.activity_topic_details.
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
 * Holds the views of R.layout.activity_topic_details; ActivityTopicDetailsBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
    /**
     * Slot 10 (R.id.float_top_bar). Fields are declared alphabetically, so slot numbers do not
     * follow field order.
     */
    @NonNull
    public final android.widget.LinearLayout floatTopBar;
    /**
     * Slot 16, a plain View. Its counterpart newIndicator is slot 14.
     */
    @NonNull
    public final android.view.View hotIndicator;
    /**
     * Slot 11 (R.id.iv_back_shrink).
     */
    @NonNull
    public final android.widget.ImageView ivBackShrink;
    /**
     * Slot 1, the first id mapped after the root.
     */
    @NonNull
    public final android.widget.ImageView ivBackground;
    /**
     * The New group takes slots 2 to 5 (layoutNew, refreshLayoutNew, recyclerViewNew, toTopNew)
     * and the Hot group slots 6 to 9 in the same pattern, so layoutHot is slot 6.
     */
    @NonNull
    public final android.widget.FrameLayout layoutHot;
    @NonNull
    public final android.widget.FrameLayout layoutNew;
    @NonNull
    public final android.view.View newIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewNew;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutHot;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutNew;
    /**
     * Slot 17, the highest mapped slot, which is why the subclass's array has 18 entries.
     */
    @NonNull
    public final android.widget.RelativeLayout rlDynamicPublish;
    @NonNull
    public final android.widget.ImageView toTopHot;
    @NonNull
    public final android.widget.ImageView toTopNew;
    /**
     * tvHot is slot 15, tvNew slot 13 and tvTopicTitle slot 12.
     */
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final android.widget.TextView tvNew;
    @NonNull
    public final android.widget.TextView tvTopicTitle;

    /**
     * Parameters follow field-name order, and ActivityTopicDetailsBindingImpl must pick its slots
     * to match. Swapping two arguments of the same type, such as the two RecyclerViews or the two
     * SwipeRefreshLayouts, would still compile but would cross the views.
     */
    protected ActivityTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout floatTopBar
            , android.view.View hotIndicator
            , android.widget.ImageView ivBackShrink
            , android.widget.ImageView ivBackground
            , android.widget.FrameLayout layoutHot
            , android.widget.FrameLayout layoutNew
            , android.view.View newIndicator
            , androidx.recyclerview.widget.RecyclerView recyclerViewHot
            , androidx.recyclerview.widget.RecyclerView recyclerViewNew
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutHot
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutNew
            , android.widget.RelativeLayout rlDynamicPublish
            , android.widget.ImageView toTopHot
            , android.widget.ImageView toTopNew
            , android.widget.TextView tvHot
            , android.widget.TextView tvNew
            , android.widget.TextView tvTopicTitle
    ) {
        // ActivityTopicDetailsBindingImpl passes 0 here because nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.floatTopBar = floatTopBar;
        this.hotIndicator = hotIndicator;
        this.ivBackShrink = ivBackShrink;
        this.ivBackground = ivBackground;
        this.layoutHot = layoutHot;
        this.layoutNew = layoutNew;
        this.newIndicator = newIndicator;
        this.recyclerViewHot = recyclerViewHot;
        this.recyclerViewNew = recyclerViewNew;
        this.refreshLayoutHot = refreshLayoutHot;
        this.refreshLayoutNew = refreshLayoutNew;
        this.rlDynamicPublish = rlDynamicPublish;
        this.toTopHot = toTopHot;
        this.toTopNew = toTopNew;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
        this.tvTopicTitle = tvTopicTitle;
    }

    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the tree is already a child of root when
        // the binding is returned.
        return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the root's layout_ attributes wait for the
        // container it is later added to.
        return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
    }

    public static ActivityTopicDetailsBinding bind(@NonNull View view) {
        // Binds an existing tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic result of ViewDataBinding.bind to this type.
        return (ActivityTopicDetailsBinding) bind(component, view, R.layout.activity_topic_details);
    }
}
