/*
 * Holds typed references to the twenty-five views of activity_update_ali_info: a Button, a
 * MyKeyboardView, five EditTexts, four ImageViews, a NavigationBar, a ConstraintLayout, seven
 * TextViews and five plain Views. Instances come from inflate or bind. Both go through
 * ViewDataBinding, which constructs the binding for the layout id and hands every view to the
 * constructor in one pass. Callers then use the public fields directly.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;
import com.yy.leopard.business.user.holder.MyKeyboardView;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_update_ali_info layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityUpdateAliInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChangeInfo;

    @NonNull
    public final MyKeyboardView keyboardView;

    @NonNull
    public final EditText etAuthCode;

    @NonNull
    public final EditText etCardId;

    @NonNull
    public final EditText etAliId;

    @NonNull
    public final EditText etAliIdConfirm;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivDeleteCardId;

    @NonNull
    public final ImageView ivDeleteId;

    @NonNull
    public final ImageView ivDeleteIdConfirm;

    @NonNull
    public final ImageView ivDeleteName;

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textViewConfirm;

    @NonNull
    public final TextView textViewcard;

    @NonNull
    public final TextView tvAuthCode;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvPhone;

    /**
     * The five fields typed View accept any view, so a cast in the caller never catches a slot
     * mix-up among them.
     */
    @NonNull
    public final View view10;

    @NonNull
    public final View view12;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    @NonNull
    public final View viewConfirm;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityUpdateAliInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChangeInfo, MyKeyboardView keyboardView, EditText etAuthCode, EditText etCardId, EditText etAliId, EditText etAliIdConfirm, EditText etName, ImageView ivDeleteCardId, ImageView ivDeleteId, ImageView ivDeleteIdConfirm, ImageView ivDeleteName, NavigationBar navigationBar, ConstraintLayout rootLayout, TextView textView10, TextView textView11, TextView textViewConfirm, TextView textViewcard, TextView tvAuthCode, TextView tvMax, TextView tvPhone, View view10, View view12, View view8, View view9, View viewConfirm) {
        // Several parameters share a type: five EditTexts, four ImageViews, seven TextViews and
        // five Views. A swapped argument within any of those groups compiles and silently binds
        // the wrong view. Each value is stored as given, without a null check.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name, so only the parameter order, not
        // the order of these lines, has to match the caller.
        this.btnChangeInfo = btnChangeInfo;
        this.keyboardView = keyboardView;
        this.etAuthCode = etAuthCode;
        this.etCardId = etCardId;
        this.etAliId = etAliId;
        this.etAliIdConfirm = etAliIdConfirm;
        this.etName = etName;
        this.ivDeleteCardId = ivDeleteCardId;
        this.ivDeleteId = ivDeleteId;
        this.ivDeleteIdConfirm = ivDeleteIdConfirm;
        this.ivDeleteName = ivDeleteName;
        this.navigationBar = navigationBar;
        this.rootLayout = rootLayout;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textViewConfirm = textViewConfirm;
        this.textViewcard = textViewcard;
        this.tvAuthCode = tvAuthCode;
        this.tvMax = tvMax;
        this.tvPhone = tvPhone;
        this.view10 = view10;
        this.view12 = view12;
        this.view8 = view8;
        this.view9 = view9;
        this.viewConfirm = viewConfirm;
    }

    @NonNull
    public static ActivityUpdateAliInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateAliInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both deprecated overloads converge on inflateInternal with
        // R.layout.activity_update_ali_info, and the component they pass may be null.
        return ViewDataBinding.<ActivityUpdateAliInfoBinding>inflateInternal(inflater, R.layout.activity_update_ali_info, null, false, component);
    }

    @NonNull
    public static ActivityUpdateAliInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and fills in DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateAliInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets LayoutInflater build layout params
        // for the root from its layout_ attributes, without adding the root to that parent.
        return ViewDataBinding.<ActivityUpdateAliInfoBinding>inflateInternal(inflater, R.layout.activity_update_ali_info, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_update_ali_info.
     */
    public static ActivityUpdateAliInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateAliInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument lets the generic helper's result be returned as
        // ActivityUpdateAliInfoBinding without a written cast.
        return ViewDataBinding.<ActivityUpdateAliInfoBinding>bind(component, view, R.layout.activity_update_ali_info);
    }
}
