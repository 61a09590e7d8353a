/*
 * Holds the container and RecyclerView of holder_space_about_me and the static ways to obtain a
 * binding for them. The overloads without a component take the default one and delegate to
 * deprecated overloads that accept a component. Those pass this layout's id to the library's
 * inflateInternal or bind. The concrete subclass reads the two views from slots 1 and 2 and gives
 * them to the constructor in that order.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_about_me layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceAboutMeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutAboutMe;

    @NonNull
    public final RecyclerView recyclerAboutMe;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAboutMe, RecyclerView recyclerAboutMe) {
        // The views are stored as given; nothing is checked, and the subclass fixes which view
        // goes where.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAboutMe = layoutAboutMe;
        this.recyclerAboutMe = recyclerAboutMe;
    }

    @NonNull
    public static HolderSpaceAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null parent and no attach, so the returned root
        // stands alone.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root's layout params come only from the layout
        // file.
        return ViewDataBinding.<HolderSpaceAboutMeBinding>inflateInternal(inflater, R.layout.holder_space_about_me, null, false, component);
    }

    @NonNull
    public static HolderSpaceAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach choice are kept, and the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so this is the one place the layout id is given for
        // inflation.
        return ViewDataBinding.<HolderSpaceAboutMeBinding>inflateInternal(inflater, R.layout.holder_space_about_me, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_about_me.
     */
    public static HolderSpaceAboutMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding the library builds for the view.
        return ViewDataBinding.<HolderSpaceAboutMeBinding>bind(component, view, R.layout.holder_space_about_me);
    }
}
