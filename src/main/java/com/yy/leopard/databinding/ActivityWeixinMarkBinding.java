/*
 * Exposes nine views of R.layout.activity_weixin_mark as typed fields and supplies static
 * factories that inflate the layout or wrap a view already inflated from it. The field order, the
 * constructor's parameter order and the Impl's slot numbers 1 to 9 all run alphabetically. As a
 * result the Impl passes bindings[1] through bindings[9] straight through. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_weixin_mark.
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
 * Binding for the activity_weixin_mark layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityWeixinMarkBinding extends ViewDataBinding {

    /**
     * boundLayout, slot 1, and unboundLayout, slot 9, are both LinearLayouts; the binding itself
     * sets no visibility on either.
     */
    @NonNull
    public final LinearLayout boundLayout;

    /**
     * Slot 2; the binding keeps no checked state for this image, so anything like that lives
     * outside this class.
     */
    @NonNull
    public final ImageView ivProtocolCheck;

    @NonNull
    public final ImageView ivWxPortrait;

    @NonNull
    public final LinearLayout protocolLayout;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvWxName;

    @NonNull
    public final LinearLayout unboundLayout;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityWeixinMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout boundLayout, ImageView ivProtocolCheck, ImageView ivWxPortrait, LinearLayout protocolLayout, TextView tvMax, TextView tvMoney, TextView tvProtocol, TextView tvWxName, LinearLayout unboundLayout) {
        // The Impl always passes 0 local fields, since nothing in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.boundLayout = boundLayout;
        this.ivProtocolCheck = ivProtocolCheck;
        this.ivWxPortrait = ivWxPortrait;
        this.protocolLayout = protocolLayout;
        this.tvMax = tvMax;
        this.tvMoney = tvMoney;
        this.tvProtocol = tvProtocol;
        this.tvWxName = tvWxName;
        this.unboundLayout = unboundLayout;
    }

    @NonNull
    public static ActivityWeixinMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and uses the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeixinMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, so the caller must add it to a parent.
        return ViewDataBinding.<ActivityWeixinMarkBinding>inflateInternal(inflater, R.layout.activity_weixin_mark, null, false, component);
    }

    @NonNull
    public static ActivityWeixinMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeixinMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the layout's top view.
        return ViewDataBinding.<ActivityWeixinMarkBinding>inflateInternal(inflater, R.layout.activity_weixin_mark, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_weixin_mark.
     */
    public static ActivityWeixinMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeixinMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from activity_weixin_mark, since the Impl casts its nine slots to that
        // layout's types.
        return ViewDataBinding.<ActivityWeixinMarkBinding>bind(component, view, R.layout.activity_weixin_mark);
    }
}
