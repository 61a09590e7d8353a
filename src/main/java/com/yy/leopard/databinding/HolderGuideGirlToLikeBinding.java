/*
 * Exposes the ConstraintLayout, the close ImageView and the TextView of holder_guide_girl_to_like
 * as final fields. A binding for the layout can be made by inflating it or by binding a tree that
 * is already inflated. Both paths pass the layout id and the default component to ViewDataBinding,
 * which returns the concrete subclass; the fields are set only through the constructor that
 * subclass calls.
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
 * Binding of R.layout.holder_guide_girl_to_like: the card that sends a woman to the like page.
 */
public abstract class HolderGuideGirlToLikeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvToLike;

    public HolderGuideGirlToLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clContent
            , android.widget.ImageView ivClose
            , android.widget.TextView tvToLike) {
        // Passes the observable-field count up to the library. The Impl gives 0, so nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.tvToLike = tvToLike;
    }

    @NonNull
    public static HolderGuideGirlToLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes the generic return to this class, so no cast is needed,
        // unlike in bind below.
        return ViewDataBinding.<HolderGuideGirlToLikeBinding>inflateInternal(inflater, R.layout.holder_guide_girl_to_like, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderGuideGirlToLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root and no attach: the returned root is detached, and the caller must place it in
        // a container.
        return ViewDataBinding.<HolderGuideGirlToLikeBinding>inflateInternal(inflater, R.layout.holder_guide_girl_to_like, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HolderGuideGirlToLikeBinding bind(@NonNull View view) {
        // view should be the root of this layout. The cast narrows the library's result to this
        // base type.
        return (HolderGuideGirlToLikeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_guide_girl_to_like);
    }
}
