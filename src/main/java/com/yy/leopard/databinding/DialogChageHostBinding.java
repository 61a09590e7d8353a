/*
 * Exposes a tip text view and a RecyclerView from dialog_chage_host, plus inflate and bind
 * factories. The forms without a component fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated forms. Those forms pass the layout id to ViewDataBinding.inflateInternal or to
 * bind.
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
 * Holds the views of R.layout.dialog_chage_host; DialogChageHostBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogChageHostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView changedTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Protected, so only the subclass passes views in: the tip first, then the list.
     */
    protected DialogChageHostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView changedTip
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changedTip = changedTip;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogChageHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attachToRoot, and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChageHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChageHostBinding>inflateInternal(inflater, R.layout.dialog_chage_host, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChageHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, under the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChageHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The hard-coded null parent and false return the root unattached, and the caller places
        // it.
        return ViewDataBinding.<DialogChageHostBinding>inflateInternal(inflater, R.layout.dialog_chage_host, null, false, component);
    }

    public static DialogChageHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChageHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_chage_host.
        return (DialogChageHostBinding) bind(component, view, R.layout.dialog_chage_host);
    }
}
