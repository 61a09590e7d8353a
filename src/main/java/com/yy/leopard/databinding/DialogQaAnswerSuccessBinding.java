/*
 * Exposes the close image, the confirm text and the money and point text views of
 * dialog_qa_answer_success as final fields, with static entry points to create the binding. The
 * short inflate overloads fill in DataBindingUtil's default component and forward to the
 * four-argument one, which passes this layout id to ViewDataBinding.inflateInternal; bind wraps an
 * already inflated root instead. The fields are set once by the constructor, so a binding's views
 * never change afterwards.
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
 * Base binding for dialog_qa_answer_success; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogQaAnswerSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPoint;

    /**
     * Views arrive already found by the subclass and are stored in parameter order;
     * localFieldCount tells the base class how many observable fields to track.
     */
    public DialogQaAnswerSuccessBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvMoney,
            android.widget.TextView tvPoint) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvMoney = tvMoney;
        this.tvPoint = tvPoint;
    }

    @NonNull
    public static DialogQaAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQaAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root that is not yet attached to any
        // parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQaAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qa_answer_success, root, attachToRoot, component);
    }

    public static DialogQaAnswerSuccessBinding bind(@NonNull View view) {
        // The view must be the root of this layout, carrying its binding tag; the base result is
        // cast back to this type.
        return (DialogQaAnswerSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_qa_answer_success);
    }
}
