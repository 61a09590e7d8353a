/*
 * Holds four views of holder_space_base_info: a container, a TagFlowLayout, and two text views. It
 * also offers the static ways to get a binding for them. The overloads without a component take
 * the default one and delegate to deprecated overloads with an explicit component. Those call the
 * library's inflateInternal or bind with this layout's id. The concrete subclass supplies the
 * views from slots 1 to 4 in constructor order.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;

/**
 * Binding for the holder_space_base_info layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceBaseInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout baseInfoLayout;

    @NonNull
    public final TagFlowLayout flowLayoutTags;

    @NonNull
    public final TextView tvNoTags;

    @NonNull
    public final TextView tvUserId;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout baseInfoLayout, TagFlowLayout flowLayoutTags, TextView tvNoTags, TextView tvUserId) {
        // Stores the four views as given; the subclass decides which inflated view fills each
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoLayout = baseInfoLayout;
        this.flowLayoutTags = flowLayoutTags;
        this.tvNoTags = tvNoTags;
        this.tvUserId = tvUserId;
    }

    @NonNull
    public static HolderSpaceBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the caller must add the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params come from the layout file alone.
        return ViewDataBinding.<HolderSpaceBaseInfoBinding>inflateInternal(inflater, R.layout.holder_space_base_info, null, false, component);
    }

    @NonNull
    public static HolderSpaceBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so this is the single place the layout id is named for
        // inflation.
        return ViewDataBinding.<HolderSpaceBaseInfoBinding>inflateInternal(inflater, R.layout.holder_space_base_info, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_base_info.
     */
    public static HolderSpaceBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose this layout's binding for the view.
        return ViewDataBinding.<HolderSpaceBaseInfoBinding>bind(component, view, R.layout.holder_space_base_info);
    }
}
