package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the activity_task_collection_resubmit layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityTaskCollectionResubmitBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView collectContentList;

    @NonNull
    public final RecyclerView collectIndicatorList;

    @NonNull
    public final TextView collectTitle;

    @NonNull
    public final FrameLayout flBottomRoot;

    @NonNull
    public final ImageView resubmitBack;

    @NonNull
    public final Button resubmitSubmit;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityTaskCollectionResubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView collectContentList, RecyclerView collectIndicatorList, TextView collectTitle, FrameLayout flBottomRoot, ImageView resubmitBack, Button resubmitSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectContentList = collectContentList;
        this.collectIndicatorList = collectIndicatorList;
        this.collectTitle = collectTitle;
        this.flBottomRoot = flBottomRoot;
        this.resubmitBack = resubmitBack;
        this.resubmitSubmit = resubmitSubmit;
    }

    @NonNull
    public static ActivityTaskCollectionResubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskCollectionResubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskCollectionResubmitBinding>inflateInternal(inflater, R.layout.activity_task_collection_resubmit, null, false, component);
    }

    @NonNull
    public static ActivityTaskCollectionResubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskCollectionResubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskCollectionResubmitBinding>inflateInternal(inflater, R.layout.activity_task_collection_resubmit, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_task_collection_resubmit.
     */
    public static ActivityTaskCollectionResubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskCollectionResubmitBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskCollectionResubmitBinding>bind(component, view, R.layout.activity_task_collection_resubmit);
    }
}
