/*
 * Gives typed access to four ImageViews and a LinearLayout of holder_cose_live, plus the static
 * ways to obtain such a binding. The non-deprecated inflate and bind overloads add the default
 * component and forward to the deprecated ones. Those pass R.layout.holder_cose_live to
 * ViewDataBinding's inflateInternal or bind, which yields the concrete subclass that supplies the
 * views to the protected constructor.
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
 * Holds the views of R.layout.holder_cose_live; HolderCoseLiveBindingImpl fills them in from the mapped slots.
 */
public abstract class HolderCoseLiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAnchor;
    @NonNull
    public final android.widget.ImageView ivAnchorOther;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivUserIcon;
    @NonNull
    public final android.widget.LinearLayout layoutTaskLive;

    /**
     * Parameters run anchor, anchor other, close, user icon, task layout. The subclass passes
     * slots 3, 4, 5, 2 and 1 in that order, so the two lists must change together.
     */
    protected HolderCoseLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAnchor
            , android.widget.ImageView ivAnchorOther
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivUserIcon
            , android.widget.LinearLayout layoutTaskLive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnchor = ivAnchor;
        this.ivAnchorOther = ivAnchorOther;
        this.ivClose = ivClose;
        this.ivUserIcon = ivUserIcon;
        this.layoutTaskLive = layoutTaskLive;
    }

    @NonNull
    public static HolderCoseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderCoseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderCoseLiveBinding>inflateInternal(inflater, R.layout.holder_cose_live, root, attachToRoot, component);
    }

    @NonNull
    public static HolderCoseLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent, so the root is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderCoseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderCoseLiveBinding>inflateInternal(inflater, R.layout.holder_cose_live, null, false, component);
    }

    public static HolderCoseLiveBinding bind(@NonNull View view) {
        // The view must have been inflated from holder_cose_live, since the layout id decides
        // which binding class is made.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderCoseLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderCoseLiveBinding) bind(component, view, R.layout.holder_cose_live);
    }
}
