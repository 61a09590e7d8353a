/*
 * Gives the task collection screen typed access to five views: an ImageView, two RecyclerViews, a
 * TextView and a FrameLayout. It also creates the binding or attaches it to an existing view. Each
 * non-deprecated inflate or bind method adds DataBindingUtil.getDefaultComponent() and calls its
 * deprecated counterpart. Only those deprecated counterparts call ViewDataBinding with
 * R.layout.activity_task_collection. A subclass feeds the constructor, which stores each view
 * once.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the activity_task_collection layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityTaskCollectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView collectClose;

    @NonNull
    public final RecyclerView contentRecyclerView;

    @NonNull
    public final RecyclerView indicatorRecyclerView;

    @NonNull
    public final TextView collectTitle;

    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityTaskCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView collectClose, RecyclerView contentRecyclerView, RecyclerView indicatorRecyclerView, TextView collectTitle, FrameLayout bottomContainer) {
        // ViewDataBinding receives the root and sizes its observer slots from _localFieldCount.
        // Both RecyclerViews share a type, so swapping contentRecyclerView and
        // indicatorRecyclerView would compile but bind the wrong list.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectClose = collectClose;
        this.contentRecyclerView = contentRecyclerView;
        this.indicatorRecyclerView = indicatorRecyclerView;
        this.collectTitle = collectTitle;
        this.bottomContainer = bottomContainer;
    }

    @NonNull
    public static ActivityTaskCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach false, the returned binding's root has no parent and gets no
        // parent layout parameters.
        return ViewDataBinding.<ActivityTaskCollectionBinding>inflateInternal(inflater, R.layout.activity_task_collection, null, false, component);
    }

    @NonNull
    public static ActivityTaskCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to build layout parameters; when it is
        // true, the inflated tree is also added to root.
        return ViewDataBinding.<ActivityTaskCollectionBinding>inflateInternal(inflater, R.layout.activity_task_collection, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_task_collection.
     */
    public static ActivityTaskCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument makes the generic ViewDataBinding.bind return this type, so
        // no cast is written. The layout id selects which binding is built from the view.
        return ViewDataBinding.<ActivityTaskCollectionBinding>bind(component, view, R.layout.activity_task_collection);
    }
}
