/*
 * Exposes the left and right text views of R.layout.dialog_fate_assistant_auth. Each
 * non-deprecated inflate or bind supplies DataBindingUtil.getDefaultComponent() and delegates to
 * its deprecated twin, which takes the component explicitly and calls ViewDataBinding. The
 * instance returned is built by DialogFateAssistantAuthBindingImpl.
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
 * Holds the views of R.layout.dialog_fate_assistant_auth; DialogFateAssistantAuthBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogFateAssistantAuthBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * tvLeft and tvRight share a type, so argument order alone decides which view lands in which
     * field.
     */
    protected DialogFateAssistantAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvLeft
            , android.widget.TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static DialogFateAssistantAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFateAssistantAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a parent given, the root is added to that parent during
        // inflation.
        return ViewDataBinding.<DialogFateAssistantAuthBinding>inflateInternal(inflater, R.layout.dialog_fate_assistant_auth, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFateAssistantAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFateAssistantAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root itself.
        return ViewDataBinding.<DialogFateAssistantAuthBinding>inflateInternal(inflater, R.layout.dialog_fate_assistant_auth, null, false, component);
    }

    public static DialogFateAssistantAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFateAssistantAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_fate_assistant_auth; the generic result is cast to
        // this type.
        return (DialogFateAssistantAuthBinding) bind(component, view, R.layout.dialog_fate_assistant_auth);
    }
}
