/*
 * Declares the abstract binding for the live_f_gift_content layout, exposing its RecyclerView as a
 * final field that the constructor sets.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live_f_gift_content layout: its views, assigned once in the constructor.
 */
public abstract class LiveFGiftContentBinding extends ViewDataBinding {

    /**
     * The binding sets no adapter or layout manager on this list; callers attach those.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftContent;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public LiveFGiftContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvGiftContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGiftContent = rvGiftContent;
    }
}
