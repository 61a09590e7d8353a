/*
 * Holds the single list view of the recommended members page. A subclass that maps it from the
 * layout sets it once through the protected constructor.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recommended members page: its list. Views assigned once in the constructor.
 */
public abstract class ActivityMembersRecommendBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityMembersRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The superclass must be built before the final field can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
