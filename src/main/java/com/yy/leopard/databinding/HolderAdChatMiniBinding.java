/*
 * Wraps the holder_ad_chat_mini layout, exposing its ad FrameLayout and XBanner. Callers inflate
 * the layout through one of the inflate overloads, or wrap an existing view from that layout with
 * bind. Each path passes R.layout.holder_ad_chat_mini to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the result is the subclass that fills the two fields from the mapped
 * views. The overloads without a component argument supply DataBindingUtil's default.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;
import com.yy.leopard.R;

/**
 * Binding for the holder_ad_chat_mini layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderAdChatMiniBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final XBanner banner;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderAdChatMiniBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout, XBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.banner = banner;
    }

    @NonNull
    public static HolderAdChatMiniBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached, and any layout_ attributes on it are
        // dropped until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderAdChatMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderAdChatMiniBinding>inflateInternal(inflater, R.layout.holder_ad_chat_mini, null, false, component);
    }

    @NonNull
    public static HolderAdChatMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the parent keeps the root's layout_ attributes meaningful. attachToRoot
        // decides whether the root is also added to that parent right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderAdChatMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation for this layout ends here; the layout id fixes which binding class comes
        // back.
        return ViewDataBinding.<HolderAdChatMiniBinding>inflateInternal(inflater, R.layout.holder_ad_chat_mini, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_ad_chat_mini.
     */
    public static HolderAdChatMiniBinding bind(@NonNull View view) {
        // Binds to a view already inflated from holder_ad_chat_mini, using the default component.
        // No inflation happens here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAdChatMiniBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderAdChatMiniBinding>bind(component, view, R.layout.holder_ad_chat_mini);
    }
}
