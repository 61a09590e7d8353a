/*
 * Holds eleven views of R.layout.activity_report as final fields, including a RecyclerView and a
 * NavigationBar from com.yy.leopard.widget, and provides the static factories that build the
 * binding. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id,
 * while bind goes through the generic ViewDataBinding.bind. The library supplies the concrete
 * subclass, which maps the views and passes them to the constructor here. Overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_report layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

    /**
     * Fields are final, so a view reference cannot be swapped after construction.
     */
    @NonNull
    public final ImageView addPhoto;

    @NonNull
    public final LinearLayout addPhotoLayout;

    @NonNull
    public final ImageView deletePhoto;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final LinearLayout photoLayout;

    @NonNull
    public final TextView photoTip;

    @NonNull
    public final RecyclerView reasonRecycler;

    @NonNull
    public final TextView submit;

    @NonNull
    public final NavigationBar titleBar;

    @NonNull
    public final TextView wordCount;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addPhoto, LinearLayout addPhotoLayout, ImageView deletePhoto, EditText etContent, ImageView photoImage, LinearLayout photoLayout, TextView photoTip, RecyclerView reasonRecycler, TextView submit, NavigationBar titleBar, TextView wordCount) {
        // _localFieldCount tells the base class how many observable slots to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
        this.addPhotoLayout = addPhotoLayout;
        this.deletePhoto = deletePhoto;
        this.etContent = etContent;
        this.photoImage = photoImage;
        this.photoLayout = photoLayout;
        this.photoTip = photoTip;
        this.reasonRecycler = reasonRecycler;
        this.submit = submit;
        this.titleBar = titleBar;
        this.wordCount = wordCount;
    }

    /**
     * Parentless inflate with the default component; the root view of the result is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, so the caller must add the returned root view to a
     * parent itself.
     */
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    /**
     * root provides layout params; attachToRoot decides whether the inflated view is also added to
     * it.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_report.
     */
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses a generic type argument rather than a cast, so the library's return is typed as
        // this binding at the call.
        return ViewDataBinding.<ActivityReportBinding>bind(component, view, R.layout.activity_report);
    }
}
