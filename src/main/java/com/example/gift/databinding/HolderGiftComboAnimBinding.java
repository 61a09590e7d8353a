/*
 * Declares the view holder for the combo animation layer as a data binding base class; the
 * generated Impl fills its single frame from the inflated layout.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the combo animation layer: the frame the rising gift images are added to. Views assigned once in the constructor.
 */
public abstract class HolderGiftComboAnimBinding extends ViewDataBinding {

    /**
     * Final and set once, so it refers to the same frame for the binding's whole lifetime.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;

    protected HolderGiftComboAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
