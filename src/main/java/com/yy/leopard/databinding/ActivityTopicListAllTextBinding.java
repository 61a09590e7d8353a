package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_topic_list_all_text layout: its root view only.
 */
public abstract class ActivityTopicListAllTextBinding extends ViewDataBinding {

    public ActivityTopicListAllTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
