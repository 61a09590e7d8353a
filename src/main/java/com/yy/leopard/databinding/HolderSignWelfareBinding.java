/*
 * Holds the icon and two text views of holder_sign_welfare and the static ways to get them. The
 * overloads without a component fill in the default one and delegate to the deprecated overloads
 * that take a component explicitly. Those call the library's inflateInternal or bind with this
 * layout's id. The concrete subclass finds the views by slot and hands them to the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_sign_welfare layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSignWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWelfareIcon;

    @NonNull
    public final TextView tvWelfareDay;

    @NonNull
    public final TextView tvWelfareReward;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSignWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWelfareIcon, TextView tvWelfareDay, TextView tvWelfareReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWelfareIcon = ivWelfareIcon;
        this.tvWelfareDay = tvWelfareDay;
        this.tvWelfareReward = tvWelfareReward;
    }

    @NonNull
    public static HolderSignWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the returned root is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSignWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must place the returned root.
        return ViewDataBinding.<HolderSignWelfareBinding>inflateInternal(inflater, R.layout.holder_sign_welfare, null, false, component);
    }

    @NonNull
    public static HolderSignWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSignWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so the layout id is fixed in one place.
        return ViewDataBinding.<HolderSignWelfareBinding>inflateInternal(inflater, R.layout.holder_sign_welfare, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_sign_welfare.
     */
    public static HolderSignWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSignWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick this layout's binding for the view.
        return ViewDataBinding.<HolderSignWelfareBinding>bind(component, view, R.layout.holder_sign_welfare);
    }
}
