package com.example.gift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_gift_page layout: its root view only.
 */
public abstract class FragmentGiftPageBinding extends ViewDataBinding {

    public FragmentGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
