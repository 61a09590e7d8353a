package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_task_collection_resubmit layout: its views, assigned once in the constructor.
 */
public abstract class ActivityTaskCollectionResubmitBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView collectContentList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView collectIndicatorList;

    @NonNull
    public final android.widget.TextView collectTitle;

    @NonNull
    public final android.widget.FrameLayout flBottomRoot;

    @NonNull
    public final android.widget.ImageView resubmitBack;

    @NonNull
    public final android.widget.Button resubmitSubmit;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public ActivityTaskCollectionResubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView collectContentList,
            androidx.recyclerview.widget.RecyclerView collectIndicatorList,
            android.widget.TextView collectTitle,
            android.widget.FrameLayout flBottomRoot,
            android.widget.ImageView resubmitBack,
            android.widget.Button resubmitSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectContentList = collectContentList;
        this.collectIndicatorList = collectIndicatorList;
        this.collectTitle = collectTitle;
        this.flBottomRoot = flBottomRoot;
        this.resubmitBack = resubmitBack;
        this.resubmitSubmit = resubmitSubmit;
    }
}
