package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_qa_answer_success layout: its root view only.
 */
public abstract class DialogQaAnswerSuccessBinding extends ViewDataBinding {

    public DialogQaAnswerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
