/*
 * Exposes a FrameLayout, an ImageView and the binding of the included layout_fast_qa_33_trans
 * layout for fragment_fast_qa_33. It also offers static ways to inflate or attach a binding for
 * that layout. Every inflate overload ends in inflateInternal with R.layout.fragment_fast_qa_33,
 * and bind uses the same id with DataBindingUtil's default component.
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
 * Base binding for fragment_fast_qa_33; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FragmentFastQa33Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * This is a nested binding object, not a view; the included layout's own views are reached
     * through it.
     */
    @NonNull
    public final com.yy.leopard.databinding.LayoutFastQa33TransBinding includedLayout;

    /**
     * Stores the three values in parameter order, so a subclass must pass the nested binding last.
     */
    public FragmentFastQa33Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout frameLayout,
            android.widget.ImageView imageView,
            com.yy.leopard.databinding.LayoutFastQa33TransBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.includedLayout = includedLayout;
    }

    /**
     * Delegates to the component overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentFastQa33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static FragmentFastQa33Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Even when attachToRoot is false, root still gives the inflated root its layout parameters;
     * component may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentFastQa33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_qa_33, root, attachToRoot, component);
    }

    /**
     * Binds to a tree already inflated from fragment_fast_qa_33; the cast narrows the library's
     * result.
     */
    public static FragmentFastQa33Binding bind(@NonNull View view) {
        return (FragmentFastQa33Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fast_qa_33);
    }
}
