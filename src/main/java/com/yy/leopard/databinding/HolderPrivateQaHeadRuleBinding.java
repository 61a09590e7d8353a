/*
 * Holds the single TextView of holder_private_qa_head_rule and creates bindings for that layout.
 * The short inflate overloads add the default component and forward to the four-argument one,
 * which calls inflateInternal with the layout id, and bind maps an already inflated tree the same
 * way. tvRule is final and is set only in the constructor.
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
 * Base binding for holder_private_qa_head_rule; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaHeadRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRule;

    /**
     * Takes one view after the library arguments; the Impl supplies it from slot 1.
     */
    public HolderPrivateQaHeadRuleBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvRule) {
        // localFieldCount is 0 from the Impl, so no field is observed.
        super(bindingComponent, root, localFieldCount);
        this.tvRule = tvRule;
    }

    @NonNull
    public static HolderPrivateQaHeadRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which may be null, and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaHeadRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaHeadRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class; every inflate overload ends here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_head_rule, root, attachToRoot, component);
    }

    public static HolderPrivateQaHeadRuleBinding bind(@NonNull View view) {
        // view should be the root of a holder_private_qa_head_rule inflation.
        return (HolderPrivateQaHeadRuleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_head_rule);
    }
}
