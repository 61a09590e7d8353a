/*
 * Abstract binding for the layout a_publish_dynamic, with seventeen final view fields set once by
 * the constructor. Static helpers either inflate a new view tree or bind an existing one. The
 * helpers without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the layout id. The
 * binding returned is the generated subclass for that layout, cast to this type.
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
 * Holds the views of R.layout.a_publish_dynamic; APublishDynamicBindingImpl fills them in from the mapped slots.
 */
public abstract class APublishDynamicBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order by name, which is also the order the constructor
     * takes them in.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUgcExample;
    @NonNull
    public final android.widget.ImageView ivAddTopic;
    @NonNull
    public final android.widget.ImageView ivDeleteFriend;
    @NonNull
    public final android.widget.ImageView ivDeleteIntimate;
    @NonNull
    public final android.widget.ImageView ivDeleteTopic;
    @NonNull
    public final android.widget.ImageView ivUgcExample;
    @NonNull
    public final android.widget.ImageView ivUgcPlay;
    @NonNull
    public final android.widget.RelativeLayout rlGuide;
    @NonNull
    public final android.widget.RelativeLayout rlGuideDelete;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPublish;
    @NonNull
    public final android.widget.TextView tvCanclePublish;
    @NonNull
    public final android.widget.TextView tvFriend;
    @NonNull
    public final android.widget.TextView tvIntimate;
    @NonNull
    public final android.widget.TextView tvNotify;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvTopicChooseNew;
    @NonNull
    public final android.widget.TextView tvUgcDesc;

    /**
     * Seventeen views follow the three ViewDataBinding arguments in a fixed order; many share a
     * type, so a subclass that swapped two TextViews would still compile and mix them up.
     */
    protected APublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clUgcExample
            , android.widget.ImageView ivAddTopic
            , android.widget.ImageView ivDeleteFriend
            , android.widget.ImageView ivDeleteIntimate
            , android.widget.ImageView ivDeleteTopic
            , android.widget.ImageView ivUgcExample
            , android.widget.ImageView ivUgcPlay
            , android.widget.RelativeLayout rlGuide
            , android.widget.RelativeLayout rlGuideDelete
            , androidx.recyclerview.widget.RecyclerView rvPublish
            , android.widget.TextView tvCanclePublish
            , android.widget.TextView tvFriend
            , android.widget.TextView tvIntimate
            , android.widget.TextView tvNotify
            , android.widget.TextView tvPublish
            , android.widget.TextView tvTopicChooseNew
            , android.widget.TextView tvUgcDesc
    ) {
        // _localFieldCount is forwarded unchanged, and the views are stored only after super
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.clUgcExample = clUgcExample;
        this.ivAddTopic = ivAddTopic;
        this.ivDeleteFriend = ivDeleteFriend;
        this.ivDeleteIntimate = ivDeleteIntimate;
        this.ivDeleteTopic = ivDeleteTopic;
        this.ivUgcExample = ivUgcExample;
        this.ivUgcPlay = ivUgcPlay;
        this.rlGuide = rlGuide;
        this.rlGuideDelete = rlGuideDelete;
        this.rvPublish = rvPublish;
        this.tvCanclePublish = tvCanclePublish;
        this.tvFriend = tvFriend;
        this.tvIntimate = tvIntimate;
        this.tvNotify = tvNotify;
        this.tvPublish = tvPublish;
        this.tvTopicChooseNew = tvTopicChooseNew;
        this.tvUgcDesc = tvUgcDesc;
    }

    @NonNull
    public static APublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static APublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; either way, the binding
        // returned belongs to the layout's own root view.
        return ViewDataBinding.<APublishDynamicBinding>inflateInternal(inflater, R.layout.a_publish_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static APublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which inflates with
        // no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static APublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout params that come from a parent are not applied to the
        // layout's root.
        return ViewDataBinding.<APublishDynamicBinding>inflateInternal(inflater, R.layout.a_publish_dynamic, null, false, component);
    }

    public static APublishDynamicBinding bind(@NonNull View view) {
        // For a view already inflated from a_publish_dynamic; delegates with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static APublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (APublishDynamicBinding) bind(component, view, R.layout.a_publish_dynamic);
    }
}
