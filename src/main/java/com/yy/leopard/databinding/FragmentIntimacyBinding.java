/*
 * Holds six views as public final fields, filled once by the constructor from whatever a subclass
 * passes in. It has no inflate or bind helpers of its own, so an instance comes only from a
 * concrete subclass such as FragmentIntimacyBindingImpl, which looks the views up by id.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the intimacy-level panel: the level list, its fold controls and the strategy link.
 */
public abstract class FragmentIntimacyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutPackAn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvIntimacy;
    @NonNull
    public final android.widget.TextView tvPackUp;
    @NonNull
    public final android.widget.TextView tvStrategy;
    @NonNull
    public final android.view.View viewEmpty;

    /**
     * The views after the count arrive in field order. The count goes to ViewDataBinding
     * unchanged, and FragmentIntimacyBindingImpl passes 0.
     */
    public FragmentIntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutPackAn,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvIntimacy,
            android.widget.TextView tvPackUp,
            android.widget.TextView tvStrategy,
            android.view.View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPackAn = layoutPackAn;
        this.recyclerView = recyclerView;
        this.tvIntimacy = tvIntimacy;
        this.tvPackUp = tvPackUp;
        this.tvStrategy = tvStrategy;
        this.viewEmpty = viewEmpty;
    }
}
