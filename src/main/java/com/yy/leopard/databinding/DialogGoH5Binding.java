/*
 * Exposes btnGo, etUrl and rvHistory of dialog_go_h5 together with the static factories. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. The object
 * returned is the concrete binding the library creates for the layout, and its constructor sets
 * the final fields.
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
 * Holds the views of R.layout.dialog_go_h5; DialogGoH5BindingImpl fills them in from the mapped slots.
 */
public abstract class DialogGoH5Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnGo;
    @NonNull
    public final android.widget.EditText etUrl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;

    /**
     * Parameters run btnGo, etUrl, rvHistory, so the subclass passes slots 2, 1, 3 to match,
     * because et_url holds slot 1.
     */
    protected DialogGoH5Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnGo
            , android.widget.EditText etUrl
            , androidx.recyclerview.widget.RecyclerView rvHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.etUrl = etUrl;
        this.rvHistory = rvHistory;
    }

    @NonNull
    public static DialogGoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view. With attachToRoot true, the view is
        // also added to root; the binding is returned either way.
        return ViewDataBinding.<DialogGoH5Binding>inflateInternal(inflater, R.layout.dialog_go_h5, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGoH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes from the
        // XML are ignored, as with LayoutInflater.inflate(id, null, false).
        return ViewDataBinding.<DialogGoH5Binding>inflateInternal(inflater, R.layout.dialog_go_h5, null, false, component);
    }

    public static DialogGoH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic result to this type. It holds because the layout id given
        // is dialog_go_h5.
        return (DialogGoH5Binding) bind(component, view, R.layout.dialog_go_h5);
    }
}
