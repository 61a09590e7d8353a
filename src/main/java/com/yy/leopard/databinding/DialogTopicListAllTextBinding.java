/*
 * Gives typed access to the close button and list of the dialog_topic_list_all_text layout, plus
 * static ways to obtain a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, falling back to the default binding component when none is given. The bind
 * overloads wrap a view already inflated from the layout.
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
 * Holds the views of R.layout.dialog_topic_list_all_text; DialogTopicListAllTextBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogTopicListAllTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Protected, so only subclasses build it. The parameter order is the order in which the Impl
     * passes its slots 1 and 2.
     */
    protected DialogTopicListAllTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView btnClose
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTopicListAllTextBinding>inflateInternal(inflater, R.layout.dialog_topic_list_all_text, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the caller places the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTopicListAllTextBinding>inflateInternal(inflater, R.layout.dialog_topic_list_all_text, null, false, component);
    }

    public static DialogTopicListAllTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTopicListAllTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with the layout id and casts the binding it
        // returns; the view must come from this layout.
        return (DialogTopicListAllTextBinding) bind(component, view, R.layout.dialog_topic_list_all_text);
    }
}
