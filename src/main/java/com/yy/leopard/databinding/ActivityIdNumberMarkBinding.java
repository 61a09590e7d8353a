/*
 * Declares the eight views of the activity_id_number_mark layout as public final fields. Static
 * factories either inflate that layout or bind a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_id_number_mark, and
 * every bind overload ends in ViewDataBinding.bind with the same id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * constructor, so each field is set exactly once.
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
import com.yy.leopard.business.user.holder.MyKeyboardView;

/**
 * Binding for the activity_id_number_mark layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityIdNumberMarkBinding extends ViewDataBinding {

    /**
     * Set from slot 1 (btn_mark) of the subclass's mapped array. The other fields follow slots 2
     * to 8 in the same order.
     */
    @NonNull
    public final TextView btnMark;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivDeleteId;

    @NonNull
    public final ImageView ivDeleteName;

    /**
     * Typed as MyKeyboardView, so the subclass casts slot 6 to that class.
     */
    @NonNull
    public final MyKeyboardView keyboardView;

    @NonNull
    public final LinearLayout layoutSourceTip;

    @NonNull
    public final TextView tvPhone;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityIdNumberMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMark, EditText etId, EditText etName, ImageView ivDeleteId, ImageView ivDeleteName, MyKeyboardView keyboardView, LinearLayout layoutSourceTip, TextView tvPhone) {
        // The local field count passes through unchanged; the subclass supplies 0 because nothing
        // observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMark = btnMark;
        this.etId = etId;
        this.etName = etName;
        this.ivDeleteId = ivDeleteId;
        this.ivDeleteName = ivDeleteName;
        this.keyboardView = keyboardView;
        this.layoutSourceTip = layoutSourceTip;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityIdNumberMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdNumberMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group; the caller must add it.
        return ViewDataBinding.<ActivityIdNumberMarkBinding>inflateInternal(inflater, R.layout.activity_id_number_mark, null, false, component);
    }

    @NonNull
    public static ActivityIdNumberMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdNumberMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater also adds the inflated root to root. When
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityIdNumberMarkBinding>inflateInternal(inflater, R.layout.activity_id_number_mark, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_id_number_mark.
     */
    public static ActivityIdNumberMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdNumberMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the data binding library builds the binding that matches
        // activity_id_number_mark.
        return ViewDataBinding.<ActivityIdNumberMarkBinding>bind(component, view, R.layout.activity_id_number_mark);
    }
}
