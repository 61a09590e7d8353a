/*
 * Gives typed access to the five views of the activity_dynamic_image_browse layout: a ViewPager
 * and four TextViews. A caller gets an instance in one of two ways. It can inflate the layout
 * through a static inflate overload, or wrap an already inflated tree through bind. Both routes
 * end in ViewDataBinding, which builds the concrete binding, and that binding's constructor fills
 * the final view fields. The shorter overloads add only DataBindingUtil's default component and,
 * for inflate(inflater) alone, a null parent with no attach.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.yy.leopard.R;

/**
 * Binding for the activity_dynamic_image_browse layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityDynamicImageBrowseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvThumbUp;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityDynamicImageBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComment, TextView tvContent, TextView tvThumbUp, TextView tvTime, ViewPager viewPager) {
        // The superclass records the component, the root view and the number of observed local
        // fields before any view field is stored, so the fields are set by the time the
        // constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvThumbUp = tvThumbUp;
        this.tvTime = tvTime;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityDynamicImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached and the
        // caller must add binding.getRoot() to a window or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicImageBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater has no container to resolve the root's layout
        // attributes against, so the root's layout params from the XML are not applied.
        return ViewDataBinding.<ActivityDynamicImageBrowseBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_browse, null, false, component);
    }

    @NonNull
    public static ActivityDynamicImageBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicImageBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false is used only to build the root's layout params;
        // with true the inflated tree is also added to that root.
        return ViewDataBinding.<ActivityDynamicImageBrowseBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_browse, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_dynamic_image_browse.
     */
    public static ActivityDynamicImageBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicImageBrowseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which concrete binding to create for the
        // given tree.
        return ViewDataBinding.<ActivityDynamicImageBrowseBinding>bind(component, view, R.layout.activity_dynamic_image_browse);
    }
}
