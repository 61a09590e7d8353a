/*
 * Exposes thirteen final views of the activity_ali_mark layout: three EditTexts, four ImageViews,
 * two LinearLayouts and four TextViews. Its static factories inflate the layout, with or without a
 * parent, or bind a view already inflated from it. All paths end in ViewDataBinding with this
 * layout id and default to DataBindingUtil's component. ActivityAliMarkBindingImpl supplies the
 * views from slots 1 to 13, in the same order as the fields.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the activity_ali_mark layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityAliMarkBinding extends ViewDataBinding {

    /**
     * Set from slot 1. Each following field takes the next slot, ending with tvProtocol at slot
     * 13.
     */
    @NonNull
    public final TextView btnMark;

    /**
     * The binding adds no listeners, watchers or click handling to any of these views; it only
     * hands them out.
     */
    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etIdConfirm;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivDeleteId;

    @NonNull
    public final ImageView ivDeleteIdConfirm;

    @NonNull
    public final ImageView ivDeleteName;

    @NonNull
    public final ImageView ivProtocolCheck;

    @NonNull
    public final LinearLayout layoutIdConfirm;

    @NonNull
    public final LinearLayout layoutProtocol;

    @NonNull
    public final TextView tvAccountTitle;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvProtocol;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityAliMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMark, EditText etId, EditText etIdConfirm, EditText etName, ImageView ivDeleteId, ImageView ivDeleteIdConfirm, ImageView ivDeleteName, ImageView ivProtocolCheck, LinearLayout layoutIdConfirm, LinearLayout layoutProtocol, TextView tvAccountTitle, TextView tvMoney, TextView tvProtocol) {
        // The base class sizes its observable table from _localFieldCount, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMark = btnMark;
        this.etId = etId;
        this.etIdConfirm = etIdConfirm;
        this.etName = etName;
        this.ivDeleteId = ivDeleteId;
        this.ivDeleteIdConfirm = ivDeleteIdConfirm;
        this.ivDeleteName = ivDeleteName;
        this.ivProtocolCheck = ivProtocolCheck;
        this.layoutIdConfirm = layoutIdConfirm;
        this.layoutProtocol = layoutProtocol;
        this.tvAccountTitle = tvAccountTitle;
        this.tvMoney = tvMoney;
        this.tvProtocol = tvProtocol;
    }

    @NonNull
    public static ActivityAliMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAliMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root, so the caller must attach it.
        return ViewDataBinding.<ActivityAliMarkBinding>inflateInternal(inflater, R.layout.activity_ali_mark, null, false, component);
    }

    @NonNull
    public static ActivityAliMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAliMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the view is added to root as it is inflated.
        return ViewDataBinding.<ActivityAliMarkBinding>inflateInternal(inflater, R.layout.activity_ali_mark, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_ali_mark.
     */
    public static ActivityAliMarkBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAliMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic base bind supplies the return type from the type argument, so no cast is
        // written.
        return ViewDataBinding.<ActivityAliMarkBinding>bind(component, view, R.layout.activity_ali_mark);
    }
}
