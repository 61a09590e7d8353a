/*
 * Exposes five views of the fragment_cose_vip_show layout: two TextViews, an ImageView, a
 * ViewPager and a FrameLayout. It also offers static ways to inflate or attach a binding for that
 * layout. All inflate overloads end in inflateInternal with R.layout.fragment_cose_vip_show, and
 * all bind overloads end in the library's bind with that id; overloads without a component use
 * DataBindingUtil's default one. The protected constructor only stores the views a subclass
 * passes, in its fixed parameter order.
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
 * Holds the views of R.layout.fragment_cose_vip_show; FragmentCoseVipShowBindingImpl fills them in from the mapped slots.
 */
public abstract class FragmentCoseVipShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAudioSwitch;
    @NonNull
    public final android.widget.FrameLayout layoutGuide;
    @NonNull
    public final android.widget.TextView tvTabCose;
    @NonNull
    public final android.widget.TextView tvTabVip;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpCose;

    /**
     * Parameters follow alphabetical field order. tvTabCose and tvTabVip share a type, so a
     * subclass that swaps them would compile and silently bind each field to the other view.
     */
    protected FragmentCoseVipShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAudioSwitch
            , android.widget.FrameLayout layoutGuide
            , android.widget.TextView tvTabCose
            , android.widget.TextView tvTabVip
            , androidx.viewpager.widget.ViewPager vpCose
    ) {
        // The subclass passes 0 observed fields, so the base class tracks nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioSwitch = ivAudioSwitch;
        this.layoutGuide = layoutGuide;
        this.tvTabCose = tvTabCose;
        this.tvTabVip = tvTabVip;
        this.vpCose = vpCose;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless the app has set
     * one.
     */
    @NonNull
    public static FragmentCoseVipShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Even when attachToRoot is false, root still gives the inflated root its layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentCoseVipShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCoseVipShowBinding>inflateInternal(inflater, R.layout.fragment_cose_vip_show, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent; the caller attaches the returned root view.
     */
    @NonNull
    public static FragmentCoseVipShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCoseVipShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCoseVipShowBinding>inflateInternal(inflater, R.layout.fragment_cose_vip_show, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_cose_vip_show instead of inflating a new
     * one.
     */
    public static FragmentCoseVipShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library chooses the binding class from the layout id, and the cast narrows its result.
     */
    @Deprecated
    public static FragmentCoseVipShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCoseVipShowBinding) bind(component, view, R.layout.fragment_cose_vip_show);
    }
}
