/*
 * Holds the four views of the activity_publish_photo_show layout as public final fields.
 * ActivityPublishPhotoShowBindingImpl supplies them from its mapped slots through the constructor.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_publish_photo_show layout: its views, assigned once in the constructor.
 */
public abstract class ActivityPublishPhotoShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvIndex;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters are in field-name order (ivBack, tvDelete, tvIndex, viewPager), which differs
     * from slot order; the subclass passes slots 2, 4, 3 and 1 to match.
     */
    public ActivityPublishPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.TextView tvDelete,
            android.widget.TextView tvIndex,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvDelete = tvDelete;
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }
}
