/*
 * Exposes the header image, three text views and status-bar view of activity_invide_page as final
 * fields. Static factories inflate the layout or bind an already inflated view. The subclass maps
 * the views and passes them to the protected constructor in field-name order. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which
 * call ViewDataBinding with R.layout.activity_invide_page.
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
 * Holds the views of R.layout.activity_invide_page; ActivityInvidePageBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityInvidePageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    /**
     * Takes slot 5 (tv_invite_num), while tvRewardNum, declared after it, takes slot 4.
     */
    @NonNull
    public final android.widget.TextView tvInviteNum;
    @NonNull
    public final android.widget.TextView tvRewardNum;
    /**
     * Typed as a plain View; the subclass passes slot 1 (view_status_bar) here.
     */
    @NonNull
    public final android.view.View viewStatusBar;

    /**
     * Parameters follow field-name order; the subclass's casts must line up with it.
     */
    protected ActivityInvidePageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivHead
            , android.widget.TextView tvInviteCode
            , android.widget.TextView tvInviteNum
            , android.widget.TextView tvRewardNum
            , android.view.View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteNum = tvInviteNum;
        this.tvRewardNum = tvRewardNum;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityInvidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated root to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvidePageBinding>inflateInternal(inflater, R.layout.activity_invide_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityInvidePageBinding>inflateInternal(inflater, R.layout.activity_invide_page, null, false, component);
    }

    public static ActivityInvidePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvidePageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view using this layout's id.
        return (ActivityInvidePageBinding) bind(component, view, R.layout.activity_invide_page);
    }
}
