/*
 * Declares the three views of item_hot_topic_layout and the row's variables. The setters are left
 * abstract, so ItemHotTopicLayoutBindingImpl decides how each change triggers a rebind. The
 * getters return whatever the last setter stored. The static inflate overloads create the views
 * and the binding together, and bind attaches a binding to a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TopicBean;

/**
 * Holds the views of R.layout.item_hot_topic_layout and its variables: the topic, the shared selected position and this row's position.
 */
public abstract class ItemHotTopicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout topicLayout;
    @NonNull
    public final android.widget.TextView tvHotTopicCount;
    @NonNull
    public final android.widget.TextView tvHotTopicName;

    /**
     * Mind the parameter order: the count text view comes before the name text view.
     */
    protected ItemHotTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout topicLayout
            , android.widget.TextView tvHotTopicCount
            , android.widget.TextView tvHotTopicName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicLayout = topicLayout;
        this.tvHotTopicCount = tvHotTopicCount;
        this.tvHotTopicName = tvHotTopicName;
    }

    @Nullable
    protected TopicBean mTopicBean;
    /**
     * The impl compares this value with mPosition to decide whether the row is selected, so one
     * instance can be given to many rows.
     */
    @Nullable
    protected ObservableInt mSelectPos;
    /**
     * Zero until setPosition is called.
     */
    protected int mPosition;

    public abstract void setTopicBean(@Nullable TopicBean topicBean);

    public abstract void setSelectPos(@Nullable ObservableInt selectPos);

    public abstract void setPosition(int position);

    @Nullable
    public TopicBean getTopicBean() {
        return mTopicBean;
    }

    @Nullable
    public ObservableInt getSelectPos() {
        return mSelectPos;
    }

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ItemHotTopicLayoutBinding>inflateInternal(inflater, R.layout.item_hot_topic_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the view is inflated unattached and gets no parent layout params.
        return ViewDataBinding.<ItemHotTopicLayoutBinding>inflateInternal(inflater, R.layout.item_hot_topic_layout, null, false, component);
    }

    public static ItemHotTopicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_hot_topic_layout, since the result is cast to this type.
        return (ItemHotTopicLayoutBinding) bind(component, view, R.layout.item_hot_topic_layout);
    }
}
