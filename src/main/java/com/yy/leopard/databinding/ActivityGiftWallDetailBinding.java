/*
 * Exposes five views of activity_gift_wall_detail (the avatar, two text views, a recycler view and
 * the title layout) as public final fields, and provides static factories for the binding. inflate
 * creates the views and the binding together via ViewDataBinding.inflateInternal. bind attaches a
 * binding to a tree already inflated from the same layout via ViewDataBinding.bind. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so there is one real call path per factory.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the activity_gift_wall_detail layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityGiftWallDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityGiftWallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView giftCountText, TextView nickNameText, RecyclerView recyclerView, LinearLayout titleLayout) {
        // _localFieldCount is handed to ViewDataBinding as is; the subclass passes 0 because this
        // layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.giftCountText = giftCountText;
        this.nickNameText = nickNameText;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is not attached anywhere; without a parent, LayoutInflater ignores the root's
        // XML layout params, so the caller must add the view with its own params.
        return ViewDataBinding.<ActivityGiftWallDetailBinding>inflateInternal(inflater, R.layout.activity_gift_wall_detail, null, false, component);
    }

    @NonNull
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only provides the top
        // view's layout params.
        return ViewDataBinding.<ActivityGiftWallDetailBinding>inflateInternal(inflater, R.layout.activity_gift_wall_detail, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_gift_wall_detail.
     */
    public static ActivityGiftWallDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftWallDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftWallDetailBinding>bind(component, view, R.layout.activity_gift_wall_detail);
    }
}
