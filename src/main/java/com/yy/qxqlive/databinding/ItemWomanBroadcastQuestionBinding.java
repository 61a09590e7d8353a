/*
 * Declares the abstract data binding type for the item_woman_broadcast_question layout, which
 * exposes no views beyond its root.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_woman_broadcast_question layout: its root view only.
 */
public abstract class ItemWomanBroadcastQuestionBinding extends ViewDataBinding {

    public ItemWomanBroadcastQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
