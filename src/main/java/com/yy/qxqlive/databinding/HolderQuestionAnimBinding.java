/*
 * Abstract base of the holder_question_anim binding with no view fields; the constructor hands the
 * component, root and observed-field count directly to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_question_anim layout: its root view only.
 */
public abstract class HolderQuestionAnimBinding extends ViewDataBinding {

    public HolderQuestionAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
