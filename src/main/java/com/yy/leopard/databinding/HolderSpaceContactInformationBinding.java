/*
 * Holds five views of holder_space_contact_information: the container plus an icon and a text view
 * for each of QQ and WeChat. It offers static ways to obtain a binding for them. The overloads
 * without a component add the default one and delegate to deprecated overloads taking an explicit
 * component. Those call the library's inflateInternal or bind with this layout's id. A concrete
 * subclass supplies the views from its bindings array in constructor parameter order.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_contact_information layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceContactInformationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contactInformationLayout;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWeChat;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvWeChat;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contactInformationLayout, ImageView ivQq, ImageView ivWeChat, TextView tvQq, TextView tvWeChat) {
        // Stores the five views as given; the two ImageViews and the two TextViews share types, so
        // a wrong order compiles but swaps the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInformationLayout = contactInformationLayout;
        this.ivQq = ivQq;
        this.ivWeChat = ivWeChat;
        this.tvQq = tvQq;
        this.tvWeChat = tvWeChat;
    }

    @NonNull
    public static HolderSpaceContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null parent and attach false, so the returned root
        // is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params come only from the layout file.
        return ViewDataBinding.<HolderSpaceContactInformationBinding>inflateInternal(inflater, R.layout.holder_space_contact_information, null, false, component);
    }

    @NonNull
    public static HolderSpaceContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so the layout id for inflation is named only once.
        return ViewDataBinding.<HolderSpaceContactInformationBinding>inflateInternal(inflater, R.layout.holder_space_contact_information, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_contact_information.
     */
    public static HolderSpaceContactInformationBinding bind(@NonNull View view) {
        // The view must have been inflated from holder_space_contact_information, since the layout
        // id chooses the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceContactInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is passed through unchanged; the one-argument bind supplies the default.
        return ViewDataBinding.<HolderSpaceContactInformationBinding>bind(component, view, R.layout.holder_space_contact_information);
    }
}
