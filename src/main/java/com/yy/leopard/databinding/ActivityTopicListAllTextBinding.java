/*
 * Exposes an ImageView named back and a RecyclerView from activity_topic_list_all_text as public
 * final fields. It has the same shape as the activity_topic_list_all_pic binding but is bound to
 * its own layout id. Its constructor is protected, so instances come from a subclass. Callers use
 * the static inflate and bind overloads, which all end in ViewDataBinding with
 * R.layout.activity_topic_list_all_text and use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
 * Holds the views of R.layout.activity_topic_list_all_text; ActivityTopicListAllTextBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityTopicListAllTextBinding extends ViewDataBinding {
    /**
     * The first view argument of the constructor. Passing the RecyclerView here instead would not
     * compile, because the types differ.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A subclass must pass back first and recyclerView second, after the three base arguments.
     */
    protected ActivityTopicListAllTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView back
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The local field count comes from the subclass and is handed to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the inflated tree is a child of root when
        // this returns.
        return ViewDataBinding.<ActivityTopicListAllTextBinding>inflateInternal(inflater, R.layout.activity_topic_list_all_text, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicListAllTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach mean the root's layout_ attributes are applied only once the
        // caller adds the view to a container.
        return ViewDataBinding.<ActivityTopicListAllTextBinding>inflateInternal(inflater, R.layout.activity_topic_list_all_text, null, false, component);
    }

    public static ActivityTopicListAllTextBinding bind(@NonNull View view) {
        // Binds an existing tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicListAllTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the generic result of ViewDataBinding.bind to this type.
        return (ActivityTopicListAllTextBinding) bind(component, view, R.layout.activity_topic_list_all_text);
    }
}
