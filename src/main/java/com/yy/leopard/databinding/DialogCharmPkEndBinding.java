/*
 * Exposes an ImageView and three TextViews of R.layout.dialog_charm_pk_end as public final fields.
 * The constructor fills them once, called by the concrete subclass after it finds the views by id.
 * The inflate and bind overloads come in pairs: the short form picks DataBindingUtil's default
 * component and forwards to the deprecated form. The deprecated form passes that component and the
 * layout id to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the dialog_charm_pk_end layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogCharmPkEndBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogCharmPkEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvSure, TextView tvTitle) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0 because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCharmPkEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCharmPkEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCharmPkEndBinding>inflateInternal(inflater, R.layout.dialog_charm_pk_end, null, false, component);
    }

    @NonNull
    public static DialogCharmPkEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null, attachToRoot has no parent to act on and the tree is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCharmPkEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes the generic inflateInternal return this class directly.
        return ViewDataBinding.<DialogCharmPkEndBinding>inflateInternal(inflater, R.layout.dialog_charm_pk_end, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_charm_pk_end.
     */
    public static DialogCharmPkEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCharmPkEndBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding for this view from the dialog_charm_pk_end layout
        // id.
        return ViewDataBinding.<DialogCharmPkEndBinding>bind(component, view, R.layout.dialog_charm_pk_end);
    }
}
