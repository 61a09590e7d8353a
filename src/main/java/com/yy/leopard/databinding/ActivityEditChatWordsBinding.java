/*
 * Holds three views of activity_edit_chat_words: a LinearLayout container, a NavigationBar and a
 * TextView. A caller obtains the binding either by inflating the layout through an inflate
 * overload or by wrapping an inflated tree through bind. Both routes pass the layout id to
 * ViewDataBinding, which creates the concrete binding and lets its constructor set the final
 * fields. The overloads without a component use DataBindingUtil's default one. inflate(inflater)
 * uses no parent and does not attach.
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
 * Holds the views of R.layout.activity_edit_chat_words; ActivityEditChatWordsBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityEditChatWordsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar titleBar;
    @NonNull
    public final android.widget.TextView btnSave;

    /**
     * Protected, so only subclasses can create it; views arrive in the order layoutContainer,
     * titleBar, btnSave.
     */
    protected ActivityEditChatWordsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layoutContainer
            , com.yy.leopard.widget.NavigationBar titleBar
            , android.widget.TextView btnSave
    ) {
        // The superclass stores the component, root and observed-field count first; the three
        // final fields are then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.titleBar = titleBar;
        this.btnSave = btnSave;
    }

    @NonNull
    public static ActivityEditChatWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the deprecated form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditChatWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params; with true, the inflated tree
        // is added to it.
        return ViewDataBinding.<ActivityEditChatWordsBinding>inflateInternal(inflater, R.layout.activity_edit_chat_words, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditChatWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditChatWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout params from the XML are not applied and the caller
        // must attach the root.
        return ViewDataBinding.<ActivityEditChatWordsBinding>inflateInternal(inflater, R.layout.activity_edit_chat_words, null, false, component);
    }

    public static ActivityEditChatWordsBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from activity_edit_chat_words.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditChatWordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's untyped result is cast to this type, so a tree bound to a different
        // binding class would fail this cast with ClassCastException.
        return (ActivityEditChatWordsBinding) bind(component, view, R.layout.activity_edit_chat_words);
    }
}
