/*
 * Exposes thirteen views of layout_fast_qa_33_trans as final fields set once through the
 * constructor. These are three numbered ImageView, View and TextView groups (ivIndex, line and
 * tvIndex, 1 to 3), plus progressView, titleLayout, tvSubtitle and tvTitle. Instances come from
 * inflate, which always ends in ViewDataBinding.inflateInternal with that layout id, or from bind
 * on an existing root. Both use the default component unless the deprecated overload is given
 * another.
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
 * Base binding for layout_fast_qa_33_trans; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class LayoutFastQa33TransBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIndex1;
    @NonNull
    public final android.widget.ImageView ivIndex2;
    @NonNull
    public final android.widget.ImageView ivIndex3;
    /**
     * Typed as plain View, like line2 and line3, so any view class at that id passes the cast.
     */
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.widget.ImageView progressView;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.TextView tvIndex1;
    @NonNull
    public final android.widget.TextView tvIndex2;
    @NonNull
    public final android.widget.TextView tvIndex3;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * There are four ImageViews, three Views and five TextViews, so swapping two arguments of the
     * same type compiles and silently crosses fields. Callers must keep this exact order.
     */
    public LayoutFastQa33TransBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivIndex1,
            android.widget.ImageView ivIndex2,
            android.widget.ImageView ivIndex3,
            android.view.View line1,
            android.view.View line2,
            android.view.View line3,
            android.widget.ImageView progressView,
            android.widget.LinearLayout titleLayout,
            android.widget.TextView tvIndex1,
            android.widget.TextView tvIndex2,
            android.widget.TextView tvIndex3,
            android.widget.TextView tvSubtitle,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIndex1 = ivIndex1;
        this.ivIndex2 = ivIndex2;
        this.ivIndex3 = ivIndex3;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.progressView = progressView;
        this.titleLayout = titleLayout;
        this.tvIndex1 = tvIndex1;
        this.tvIndex2 = tvIndex2;
        this.tvIndex3 = tvIndex3;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutFastQa33TransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFastQa33TransBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent, not attached, layout_* attributes of the root not resolved
        // against a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other overloads end here, so the layout id is used for inflation only in this method.
     */
    @Deprecated
    @NonNull
    public static LayoutFastQa33TransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is typed as this class by inference.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fast_qa_33_trans, root, attachToRoot, component);
    }

    public static LayoutFastQa33TransBinding bind(@NonNull View view) {
        // The cast expects a root of layout_fast_qa_33_trans.
        return (LayoutFastQa33TransBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fast_qa_33_trans);
    }
}
