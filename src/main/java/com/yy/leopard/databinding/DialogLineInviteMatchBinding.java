/*
 * Gives typed access to a background View and two TextViews. Every factory ends in
 * ViewDataBinding. inflate goes through the deprecated four-argument overload with the default
 * component. bind wraps an already inflated root of R.layout.dialog_line_invite_match and casts
 * it.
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
 * Base binding for dialog_line_invite_match; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogLineInviteMatchBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final android.widget.TextView btnRefuse;
    @NonNull
    public final android.widget.TextView btnMatch;

    /**
     * btnRefuse and btnMatch are both TextViews, so passing them in swapped order compiles and
     * wires each field to the other view.
     */
    public DialogLineInviteMatchBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View bgView,
            android.widget.TextView btnRefuse,
            android.widget.TextView btnMatch) {
        super(bindingComponent, root, localFieldCount);
        this.bgView = bgView;
        this.btnRefuse = btnRefuse;
        this.btnMatch = btnMatch;
    }

    @NonNull
    public static DialogLineInviteMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLineInviteMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the four-argument overload directly with a null parent and attachToRoot false,
        // instead of going through the three-argument one.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLineInviteMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument of inflateInternal is inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_line_invite_match, root, attachToRoot, component);
    }

    public static DialogLineInviteMatchBinding bind(@NonNull View view) {
        return (DialogLineInviteMatchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_line_invite_match);
    }
}
