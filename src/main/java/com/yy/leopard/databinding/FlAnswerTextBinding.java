/*
 * Gives typed access to the three TextViews of fl_answer_text and the calls that produce this
 * binding. The two short inflate overloads end in the four-argument one with DataBindingUtil's
 * default component, which inflates through ViewDataBinding.inflateInternal; bind wraps a tree
 * that is already inflated. The subclass supplies contentText, editView and statusText in that
 * parameter order.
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
 * Base binding for fl_answer_text; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FlAnswerTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView editView;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Stores the views with no null or type check; the casting is done by the subclass before this
     * runs.
     */
    public FlAnswerTextBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView contentText,
            android.widget.TextView editView,
            android.widget.TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.editView = editView;
        this.statusText = statusText;
    }

    @NonNull
    public static FlAnswerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; with no parent the root's layout_* attributes are dropped.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlAnswerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fl_answer_text, root, attachToRoot, component);
    }

    public static FlAnswerTextBinding bind(@NonNull View view) {
        // The view must come from fl_answer_text, as the binding is looked up by that layout id.
        return (FlAnswerTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fl_answer_text);
    }
}
