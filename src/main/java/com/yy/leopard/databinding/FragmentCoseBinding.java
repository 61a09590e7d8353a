/*
 * Gives typed, final access to thirteen views of the fragment_cose layout, and offers static entry
 * points that create a binding for that layout or attach one to an existing tree. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_cose, and every bind overload ends in
 * the library's bind with the same layout id. The library, not a direct constructor call,
 * therefore produces the concrete binding. Overloads without a component argument pass
 * DataBindingUtil's default component. The protected constructor only stores the views it is
 * handed, in a fixed parameter order that a subclass must follow.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Holds the views of R.layout.fragment_cose; FragmentCoseBindingImpl fills them in from the mapped slots.
 */
public abstract class FragmentCoseBinding extends ViewDataBinding {
    /**
     * All thirteen view fields are final and assigned once in the constructor, so a binding always
     * points at the views it was built with.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvTvBroadCast;
    @NonNull
    public final android.widget.ImageView ivReadyTvbroadcastCommonIconTop;
    @NonNull
    public final android.widget.ImageView ivTvbroadcastCommonGiftTopBottom;
    @NonNull
    public final android.widget.ImageView ivTvbroadcastCommonIconBottom;
    @NonNull
    public final android.widget.ImageView ivVipFlagBottom;
    @NonNull
    public final android.widget.RelativeLayout rlReadyTvbroadcastCommonTop;
    @NonNull
    public final android.widget.RelativeLayout rlTvbroadcastCommonBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCose;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout;
    @NonNull
    public final android.widget.TextView tvReadyTvbroadcastCommonNameTop;
    @NonNull
    public final android.widget.TextView tvTvbroadcastCommonInfoBottom;
    @NonNull
    public final android.widget.TextView tvTvbroadcastCommonInfoTopBottom;
    @NonNull
    public final android.widget.TextView tvTvbroadcastCommonNameBottom;

    /**
     * Parameters come in alphabetical field order, not layout order. A subclass that passes two
     * same-typed views in swapped positions, such as any of the four TextViews, compiles and runs
     * but binds the wrong views, because only each cast's type is checked.
     */
    protected FragmentCoseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cvTvBroadCast
            , android.widget.ImageView ivReadyTvbroadcastCommonIconTop
            , android.widget.ImageView ivTvbroadcastCommonGiftTopBottom
            , android.widget.ImageView ivTvbroadcastCommonIconBottom
            , android.widget.ImageView ivVipFlagBottom
            , android.widget.RelativeLayout rlReadyTvbroadcastCommonTop
            , android.widget.RelativeLayout rlTvbroadcastCommonBottom
            , androidx.recyclerview.widget.RecyclerView rvCose
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout
            , android.widget.TextView tvReadyTvbroadcastCommonNameTop
            , android.widget.TextView tvTvbroadcastCommonInfoBottom
            , android.widget.TextView tvTvbroadcastCommonInfoTopBottom
            , android.widget.TextView tvTvbroadcastCommonNameBottom
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTvBroadCast = cvTvBroadCast;
        this.ivReadyTvbroadcastCommonIconTop = ivReadyTvbroadcastCommonIconTop;
        this.ivTvbroadcastCommonGiftTopBottom = ivTvbroadcastCommonGiftTopBottom;
        this.ivTvbroadcastCommonIconBottom = ivTvbroadcastCommonIconBottom;
        this.ivVipFlagBottom = ivVipFlagBottom;
        this.rlReadyTvbroadcastCommonTop = rlReadyTvbroadcastCommonTop;
        this.rlTvbroadcastCommonBottom = rlTvbroadcastCommonBottom;
        this.rvCose = rvCose;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvReadyTvbroadcastCommonNameTop = tvReadyTvbroadcastCommonNameTop;
        this.tvTvbroadcastCommonInfoBottom = tvTvbroadcastCommonInfoBottom;
        this.tvTvbroadcastCommonInfoTopBottom = tvTvbroadcastCommonInfoTopBottom;
        this.tvTvbroadcastCommonNameBottom = tvTvbroadcastCommonNameBottom;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app has set one.
     */
    @NonNull
    public static FragmentCoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Even when attachToRoot is false, root still supplies layout parameters for the inflated
     * root. When attachToRoot is true, the tree is also added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentCoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCoseBinding>inflateInternal(inflater, R.layout.fragment_cose, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent, so the caller must attach the returned root view
     * itself.
     */
    @NonNull
    public static FragmentCoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the layout's root gets no parent-derived layout parameters until the
     * caller adds it somewhere.
     */
    @NonNull
    @Deprecated
    public static FragmentCoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCoseBinding>inflateInternal(inflater, R.layout.fragment_cose, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_cose instead of inflating a new one.
     */
    public static FragmentCoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library picks the binding class from the layout id, and the cast narrows its
     * ViewDataBinding result to this type.
     */
    @Deprecated
    public static FragmentCoseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCoseBinding) bind(component, view, R.layout.fragment_cose);
    }
}
