/*
 * Keeps final references to a plain View, a RecyclerView and a ProgressBar of holder_novice_task,
 * and offers paired inflate and bind entry points. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind with the layout id. Every creation path therefore ends
 * in one of those two library calls, and the one-argument inflate never attaches to a parent.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the holder_novice_task layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderNoviceTaskBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get just the View API on it.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final RecyclerView recyclerTask;

    @NonNull
    public final ProgressBar progressTask;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderNoviceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, View line1, RecyclerView recyclerTask, ProgressBar progressTask) {
        // Library state is set up first, then the three final fields, which are assigned only
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.recyclerTask = recyclerTask;
        this.progressTask = progressTask;
    }

    @NonNull
    public static HolderNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null root and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderNoviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the xml root's layout params are not resolved against any parent until
        // the caller adds the view.
        return ViewDataBinding.<HolderNoviceTaskBinding>inflateInternal(inflater, R.layout.holder_novice_task, null, false, component);
    }

    @NonNull
    public static HolderNoviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderNoviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding subclass inflateInternal builds.
        return ViewDataBinding.<HolderNoviceTaskBinding>inflateInternal(inflater, R.layout.holder_novice_task, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_novice_task.
     */
    public static HolderNoviceTaskBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderNoviceTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's result; the concrete object is whatever class the library
        // maps to holder_novice_task.
        return (HolderNoviceTaskBinding) ViewDataBinding.bind(component, view, R.layout.holder_novice_task);
    }
}
