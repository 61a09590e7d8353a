/*
 * Exposes the button, edit text and text view of activity_input_invide_code as final fields, with
 * static inflate and bind entry points for that layout. The protected constructor receives views
 * the subclass has already cast, in field-name order rather than layout order. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those then
 * call ViewDataBinding with R.layout.activity_input_invide_code.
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
 * Holds the views of R.layout.activity_input_invide_code; ActivityInputInvideCodeBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityInputInvideCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etInviteCode;
    @NonNull
    public final android.widget.TextView tvErrorMsg;

    /**
     * btnNext comes first here even though btn_next is mapped to slot 3, so the subclass passes
     * bindings[3] in this position.
     */
    protected ActivityInputInvideCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnNext
            , android.widget.EditText etInviteCode
            , android.widget.TextView tvErrorMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etInviteCode = etInviteCode;
        this.tvErrorMsg = tvErrorMsg;
    }

    @NonNull
    public static ActivityInputInvideCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated root to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputInvideCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputInvideCodeBinding>inflateInternal(inflater, R.layout.activity_input_invide_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInputInvideCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputInvideCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root comes back detached for the caller to place.
        return ViewDataBinding.<ActivityInputInvideCodeBinding>inflateInternal(inflater, R.layout.activity_input_invide_code, null, false, component);
    }

    public static ActivityInputInvideCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputInvideCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout's id, so the view must come from activity_input_invide_code.
        return (ActivityInputInvideCodeBinding) bind(component, view, R.layout.activity_input_invide_code);
    }
}
