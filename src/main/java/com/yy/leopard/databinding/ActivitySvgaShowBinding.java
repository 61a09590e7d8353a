/*
 * Exposes the single SVGAImageView of the svga show layout, svgaGift. A subclass looks it up and
 * passes it in once at construction, together with the root and the binding component.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_svga_show layout: its views, assigned once in the constructor.
 */
public abstract class ActivitySvgaShowBinding extends ViewDataBinding {

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaGift;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public ActivitySvgaShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.opensource.svgaplayer.SVGAImageView svgaGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaGift = svgaGift;
    }
}
