/*
 * Holds typed references to nine views of activity_up_material, among them a NavigationBar, a
 * RecyclerView, a SubLottieAnimationView, an ImageView, a TextView and four layouts. Callers
 * obtain an instance from inflate, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. Either way ViewDataBinding builds the binding for the layout id and
 * passes the views to the constructor in one call. After that the public fields are only read.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;
import com.yy.leopard.widget.SubLottieAnimationView;

/**
 * Binding for the activity_up_material layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityUpMaterialBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivUploadLoading;

    @NonNull
    public final SubLottieAnimationView lottieUploadSuccess;

    @NonNull
    public final ConstraintLayout layoutUploadMask;

    @NonNull
    public final NavigationBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout layoutUploadSuccess;

    @NonNull
    public final TextView tvUploadCount;

    @NonNull
    public final LinearLayout layoutUploading;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityUpMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUploadLoading, SubLottieAnimationView lottieUploadSuccess, ConstraintLayout layoutUploadMask, NavigationBar titleBar, RecyclerView recyclerView, RelativeLayout rootLayout, LinearLayout layoutUploadSuccess, TextView tvUploadCount, LinearLayout layoutUploading) {
        // Each value is stored as given, with no null check. layoutUploadSuccess and
        // layoutUploading are both LinearLayouts, so swapping those two arguments would compile
        // and silently bind each field to the other view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUploadLoading = ivUploadLoading;
        this.lottieUploadSuccess = lottieUploadSuccess;
        this.layoutUploadMask = layoutUploadMask;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.layoutUploadSuccess = layoutUploadSuccess;
        this.tvUploadCount = tvUploadCount;
        this.layoutUploading = layoutUploading;
    }

    @NonNull
    public static ActivityUpMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater has no parent to build layout params from the root's
        // layout_ attributes, and nothing is attached. The caller places the returned root itself.
        return ViewDataBinding.<ActivityUpMaterialBinding>inflateInternal(inflater, R.layout.activity_up_material, null, false, component);
    }

    @NonNull
    public static ActivityUpMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true needs a non-null root; in that case the inflated tree is added to that
        // root.
        return ViewDataBinding.<ActivityUpMaterialBinding>inflateInternal(inflater, R.layout.activity_up_material, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_up_material.
     */
    public static ActivityUpMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument lets the generic helper's result be returned as
        // ActivityUpMaterialBinding without a written cast.
        return ViewDataBinding.<ActivityUpMaterialBinding>bind(component, view, R.layout.activity_up_material);
    }
}
