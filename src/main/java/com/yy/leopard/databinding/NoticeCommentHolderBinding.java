package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoticeCommentHolderBinding extends ViewDataBinding {
    protected NoticeCommentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
