/*
 * Exposes the ten views of activity_glamour_trial as public final fields: the barrage view, back
 * and record images, two task layouts with their recycler views, the scroll view, rule text and
 * divider. Static factories provide the binding. inflate creates the tree and binding through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree through ViewDataBinding.bind.
 * Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The view objects reach the constructor from a subclass.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;
import com.yy.leopard.widget.barrage.ui.BarrageView;

/**
 * Binding for the activity_glamour_trial layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityGlamourTrialBinding extends ViewDataBinding {

    @NonNull
    public final BarrageView barrageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout layoutTask;

    @NonNull
    public final LinearLayout layoutUpdateTask;

    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final RecyclerView rvUpdateTask;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final View viewTaskDivider;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityGlamourTrialBinding(Object _bindingComponent, View _root, int _localFieldCount, BarrageView barrageView, ImageView ivBack, ImageView ivRecord, LinearLayout layoutTask, LinearLayout layoutUpdateTask, RecyclerView rvTask, RecyclerView rvUpdateTask, ScrollView scrollView, TextView tvRule, View viewTaskDivider) {
        // Passes _localFieldCount to ViewDataBinding unchanged; the ten views are then stored in
        // parameter order, so a subclass that swaps two arguments of the same type, such as rvTask
        // and rvUpdateTask, would bind them to the wrong fields without any cast error.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageView = barrageView;
        this.ivBack = ivBack;
        this.ivRecord = ivRecord;
        this.layoutTask = layoutTask;
        this.layoutUpdateTask = layoutUpdateTask;
        this.rvTask = rvTask;
        this.rvUpdateTask = rvUpdateTask;
        this.scrollView = scrollView;
        this.tvRule = tvRule;
        this.viewTaskDivider = viewTaskDivider;
    }

    @NonNull
    public static ActivityGlamourTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGlamourTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree; without a parent,
        // LayoutInflater ignores the top view's XML layout params, so the caller attaches it with
        // its own.
        return ViewDataBinding.<ActivityGlamourTrialBinding>inflateInternal(inflater, R.layout.activity_glamour_trial, null, false, component);
    }

    @NonNull
    public static ActivityGlamourTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGlamourTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only borrows root to build the top view's
        // layout params.
        return ViewDataBinding.<ActivityGlamourTrialBinding>inflateInternal(inflater, R.layout.activity_glamour_trial, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_glamour_trial.
     */
    public static ActivityGlamourTrialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGlamourTrialBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument makes the library's generic method return this binding type
        // without a cast.
        return ViewDataBinding.<ActivityGlamourTrialBinding>bind(component, view, R.layout.activity_glamour_trial);
    }
}
