/*
 * Declares the typed view fields of the fragment_new_trans_link layout, along with the static
 * entry points that build a binding for it. A subclass hands the constructor the views it found,
 * and the constructor stores them in public final fields so callers read views without lookups.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default
 * component.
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

public abstract class FragmentNewTransLinkBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.widget.barrage.ui.BarrageView barrageView;
    @NonNull
    public final com.yy.leopard.widget.CircleProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView imageViewOne;
    @NonNull
    public final android.widget.ImageView imageViewTwo;
    @NonNull
    public final android.widget.ImageView imageViewThree;
    @NonNull
    public final com.yy.leopard.widget.TextHopView hopView;
    @NonNull
    public final android.widget.TextView textViewOne;
    @NonNull
    public final android.widget.TextView textViewTwo;
    @NonNull
    public final android.widget.TextView textViewThree;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; the view arguments become the public fields of the same names.
     */
    public FragmentNewTransLinkBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       com.yy.leopard.widget.barrage.ui.BarrageView barrageView,
                                       com.yy.leopard.widget.CircleProgressBar progressBar,
                                       android.widget.ImageView imageViewOne,
                                       android.widget.ImageView imageViewTwo,
                                       android.widget.ImageView imageViewThree,
                                       com.yy.leopard.widget.TextHopView hopView,
                                       android.widget.TextView textViewOne,
                                       android.widget.TextView textViewTwo,
                                       android.widget.TextView textViewThree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrageView = barrageView;
        this.progressBar = progressBar;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.hopView = hopView;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
    }

    @NonNull
    public static FragmentNewTransLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form below, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewTransLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewTransLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component
    ) {
        // Inflates fragment_new_trans_link under root according to attachToRoot and returns the
        // binding created for it, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_trans_link, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewTransLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view tree is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_trans_link, null, false, component);
    }

    public static FragmentNewTransLinkBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewTransLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view as fragment_new_trans_link and casts the result, so the view is expected
        // to be the root of that layout.
        return (FragmentNewTransLinkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_trans_link);
    }
}
