/*
 * Gives typed, final access to the fourteen views of R.layout.activity_refill_invide_code and
 * supplies the static entry points that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library then builds the concrete subclass, which hands the mapped
 * views to the protected constructor. Overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() before delegating.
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
 * Holds the views of R.layout.activity_refill_invide_code; ActivityRefillInvideCodeBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityRefillInvideCodeBinding extends ViewDataBinding {
    /**
     * The field is final and is assigned once in the constructor, so it points at the same view
     * for the binding's whole life.
     */
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etInviteCode;
    @NonNull
    public final android.widget.ImageView ivInviterIcon;
    @NonNull
    public final android.widget.LinearLayout layoutInput;
    @NonNull
    public final android.widget.LinearLayout layoutInviter;
    @NonNull
    public final android.widget.LinearLayout layoutResult;
    @NonNull
    public final android.widget.Button refillBtnReset;
    @NonNull
    public final android.widget.Button refillBtnWelfare;
    @NonNull
    public final android.widget.TextView tvInviteDesc;
    @NonNull
    public final android.widget.TextView tvInviterLevel;
    @NonNull
    public final android.widget.TextView tvInviterName;
    @NonNull
    public final android.widget.TextView tvQueryUser;
    @NonNull
    public final android.widget.TextView tvResultStatus;
    @NonNull
    public final android.widget.TextView tvResultTip;

    /**
     * Takes the views in field declaration order. The subclass must pass each mapped slot to the
     * matching parameter: two Buttons, three LinearLayouts and six TextViews share types, so a
     * swap would still compile but bind the wrong view. _localFieldCount is the number of
     * observable slots the base class tracks.
     */
    protected ActivityRefillInvideCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnNext
            , android.widget.EditText etInviteCode
            , android.widget.ImageView ivInviterIcon
            , android.widget.LinearLayout layoutInput
            , android.widget.LinearLayout layoutInviter
            , android.widget.LinearLayout layoutResult
            , android.widget.Button refillBtnReset
            , android.widget.Button refillBtnWelfare
            , android.widget.TextView tvInviteDesc
            , android.widget.TextView tvInviterLevel
            , android.widget.TextView tvInviterName
            , android.widget.TextView tvQueryUser
            , android.widget.TextView tvResultStatus
            , android.widget.TextView tvResultTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etInviteCode = etInviteCode;
        this.ivInviterIcon = ivInviterIcon;
        this.layoutInput = layoutInput;
        this.layoutInviter = layoutInviter;
        this.layoutResult = layoutResult;
        this.refillBtnReset = refillBtnReset;
        this.refillBtnWelfare = refillBtnWelfare;
        this.tvInviteDesc = tvInviteDesc;
        this.tvInviterLevel = tvInviterLevel;
        this.tvInviterName = tvInviterName;
        this.tvQueryUser = tvQueryUser;
        this.tvResultStatus = tvResultStatus;
        this.tvResultTip = tvResultTip;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root is used only for layout
     * params and the returned view is not added to it.
     */
    @NonNull
    public static ActivityRefillInvideCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefillInvideCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRefillInvideCodeBinding>inflateInternal(inflater, R.layout.activity_refill_invide_code, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: the component overload passes null and false, so the root view
     * gets no layout params until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityRefillInvideCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefillInvideCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRefillInvideCodeBinding>inflateInternal(inflater, R.layout.activity_refill_invide_code, null, false, component);
    }

    /**
     * Binds a root view already inflated from activity_refill_invide_code, using the default
     * component; the two-argument overload casts the library's result to this type.
     */
    public static ActivityRefillInvideCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefillInvideCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRefillInvideCodeBinding) bind(component, view, R.layout.activity_refill_invide_code);
    }
}
