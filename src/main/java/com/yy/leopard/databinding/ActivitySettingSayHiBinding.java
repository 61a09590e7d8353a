/*
 * Gives typed access to the say-hi settings layout's text input, save view and count view. The
 * inflate overloads build that layout, and the bind overloads wrap an existing tree. Both go
 * through ViewDataBinding, which constructs the concrete subclass and passes the found views into
 * the protected constructor, so the final fields are fixed from then on.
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
 * Holds the views of R.layout.activity_setting_say_hi; ActivitySettingSayHiBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingSayHiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    /**
     * A plain TextView, filled by the subclass from slot 1, the view with id navigation_bar_save.
     */
    @NonNull
    public final android.widget.TextView navigationBarSave;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * The view parameters follow field order, which differs from slot order: etContent is slot 2
     * and navigationBarSave is slot 1.
     */
    protected ActivitySettingSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etContent
            , android.widget.TextView navigationBarSave
            , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.navigationBarSave = navigationBarSave;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ActivitySettingSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new tree stays detached and root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingSayHiBinding>inflateInternal(inflater, R.layout.activity_setting_say_hi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingSayHiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingSayHiBinding>inflateInternal(inflater, R.layout.activity_setting_say_hi, null, false, component);
    }

    public static ActivitySettingSayHiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingSayHiBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated activity_setting_say_hi layout; the lookup and the cast
        // depend on that.
        return (ActivitySettingSayHiBinding) bind(component, view, R.layout.activity_setting_say_hi);
    }
}
