/*
 * Holds typed references to six views of activity_universal_set: a save TextView, two EditTexts, a
 * NavigationBar and two label TextViews. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Both paths go
 * through ViewDataBinding, which creates the binding for the layout id and passes the views to the
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_universal_set layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityUniversalSetBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText etFid;

    @NonNull
    public final EditText etMaxClick;

    @NonNull
    public final NavigationBar topNavBar;

    @NonNull
    public final TextView tvFid;

    @NonNull
    public final TextView tvMaxClick;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityUniversalSetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, EditText etFid, EditText etMaxClick, NavigationBar topNavBar, TextView tvFid, TextView tvMaxClick) {
        // The views are stored exactly as given, and nothing here checks them against the @NonNull
        // marks. etFid and etMaxClick share a type, as do tvFid and tvMaxClick, so swapping either
        // pair at the call site would compile and bind the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etFid = etFid;
        this.etMaxClick = etMaxClick;
        this.topNavBar = topNavBar;
        this.tvFid = tvFid;
        this.tvMaxClick = tvMaxClick;
    }

    @NonNull
    public static ActivityUniversalSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with no parent and attachToRoot false, so the caller must add
        // the returned root to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUniversalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUniversalSetBinding>inflateInternal(inflater, R.layout.activity_universal_set, null, false, component);
    }

    @NonNull
    public static ActivityUniversalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUniversalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUniversalSetBinding>inflateInternal(inflater, R.layout.activity_universal_set, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_universal_set.
     */
    public static ActivityUniversalSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUniversalSetBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityUniversalSetBinding>bind(component, view, R.layout.activity_universal_set);
    }
}
