/*
 * Abstract data binding holder with five public final view fields and a constructor that sets
 * them. Unlike some other bindings in this document, it has no inflate or bind helpers, so
 * instances come only from a subclass.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.widget.NavigationBar;

/**
 * Binding of the love vow publish page: the navigation bar, the cancel and publish buttons, the
 * list of the text box and pictures, and the rule line. Views assigned once in the constructor, in
 * the order the Impl passes them.
 */
public abstract class ALoveVowPublishBinding extends ViewDataBinding {

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCanclePublish;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvRulePublish;

    /**
     * Callers must pass the views in exactly this order; three of them are TextViews, so swapping
     * two would still compile and bind the wrong views.
     */
    protected ALoveVowPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationBar navigationBar, RecyclerView recyclerView, TextView tvCanclePublish,
            TextView tvPublish, TextView tvRulePublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
        this.tvCanclePublish = tvCanclePublish;
        this.tvPublish = tvPublish;
        this.tvRulePublish = tvRulePublish;
    }
}
