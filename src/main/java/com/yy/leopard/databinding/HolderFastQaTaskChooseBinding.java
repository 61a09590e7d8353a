package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_fast_qa_task_choose layout: its root view only.
 */
public abstract class HolderFastQaTaskChooseBinding extends ViewDataBinding {

    public HolderFastQaTaskChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
