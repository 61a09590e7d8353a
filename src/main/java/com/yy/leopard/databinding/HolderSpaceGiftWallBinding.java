/*
 * Holds typed references to the four views of holder_space_gift_wall: the arrow ImageView, the
 * header LinearLayout, the RecyclerView rvGiftWall and the count TextView. Instances come from
 * inflating R.layout.holder_space_gift_wall or from binding a view already inflated from it. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload with the same shape, which calls ViewDataBinding. The subclass passes the
 * four views to the constructor once.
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
 * Binding for the holder_space_gift_wall layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceGiftWallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout layoutGiftWallHeader;

    @NonNull
    public final RecyclerView rvGiftWall;

    @NonNull
    public final TextView tvGiftCount;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, LinearLayout layoutGiftWallHeader, RecyclerView rvGiftWall, TextView tvGiftCount) {
        // Hands ViewDataBinding the number of observed local fields, which is 0 from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.layoutGiftWallHeader = layoutGiftWallHeader;
        this.rvGiftWall = rvGiftWall;
        this.tvGiftCount = tvGiftCount;
    }

    @NonNull
    public static HolderSpaceGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false, so the returned root belongs to no hierarchy yet.
        return ViewDataBinding.<HolderSpaceGiftWallBinding>inflateInternal(inflater, R.layout.holder_space_gift_wall, null, false, component);
    }

    @NonNull
    public static HolderSpaceGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and the tree is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<HolderSpaceGiftWallBinding>inflateInternal(inflater, R.layout.holder_space_gift_wall, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_gift_wall.
     */
    public static HolderSpaceGiftWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view.
        return ViewDataBinding.<HolderSpaceGiftWallBinding>bind(component, view, R.layout.holder_space_gift_wall);
    }
}
