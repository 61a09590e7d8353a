/*
 * Keeps final references to the RecyclerView and the title TextView of holder_myspce_wonderful, so
 * a holder can reach them without looking views up. It has no state beyond these two views.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_myspce_wonderful layout: its views, assigned once in the constructor.
 */
public abstract class HolderMyspceWonderfulBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wonderfulRecycle;

    @NonNull
    public final android.widget.TextView wonderfulTitle;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public HolderMyspceWonderfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView wonderfulRecycle,
            android.widget.TextView wonderfulTitle) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.wonderfulRecycle = wonderfulRecycle;
        this.wonderfulTitle = wonderfulTitle;
    }
}
