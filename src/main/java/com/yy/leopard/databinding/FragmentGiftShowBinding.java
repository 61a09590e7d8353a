/*
 * Holds the RecyclerView and TextView of fragment_gift_show and offers inflate and bind entry
 * points. Calls without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads that take it explicitly. Those call inflateInternal or ViewDataBinding.bind
 * with this layout id, and the library then builds the subclass that supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the fragment_gift_show layout. The views are final and assigned once in the constructor.
 */
public abstract class FragmentGiftShowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvGiftList;

    @NonNull
    public final TextView tvGiftTips;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public FragmentGiftShowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGiftList, TextView tvGiftTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGiftList = rvGiftList;
        this.tvGiftTips = tvGiftTips;
    }

    @NonNull
    public static FragmentGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; no parent is given and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's XML layout parameters
        // unresolved, so the caller adds the view.
        return ViewDataBinding.<FragmentGiftShowBinding>inflateInternal(inflater, R.layout.fragment_gift_show, null, false, component);
    }

    @NonNull
    public static FragmentGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate paths that take a parent end here; the view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentGiftShowBinding>inflateInternal(inflater, R.layout.fragment_gift_show, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from fragment_gift_show.
     */
    public static FragmentGiftShowBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The type argument makes the binding returned for this layout id typed as this class.
        return ViewDataBinding.<FragmentGiftShowBinding>bind(component, view, R.layout.fragment_gift_show);
    }
}
