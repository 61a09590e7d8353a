/*
 * Base type for the activity_big_photo_show binding, with two final view fields that the subclass
 * fills from its slot array.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_big_photo_show layout: its views, assigned once in the constructor.
 */
public abstract class ActivityBigPhotoShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvIndex;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * tvIndex is the first argument even though its slot is 2; the subclass reorders the slots to
     * match.
     */
    public ActivityBigPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvIndex,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }
}
