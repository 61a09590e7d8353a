/*
 * Holds typed references to the views of the dialog_look_lucky_gift layout. These are two text
 * buttons, a close icon and a close text, a single-gift row with its icon and name, and a
 * RecyclerView of gifts. The inflate overloads that take no component fill in the library's
 * default one and funnel into inflateInternal with this layout's id. The bind pair does the same
 * for views that are already inflated. The library then builds the Impl, which passes the mapped
 * views to the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the dialog_look_lucky_gift layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogLookLuckyGiftBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAgain;

    @NonNull
    public final TextView btnLookGift;

    @NonNull
    public final LinearLayout clSingleGift;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final RecyclerView rvGifts;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvGiftName;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogLookLuckyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAgain, TextView btnLookGift, LinearLayout clSingleGift, ImageView ivClose, ImageView ivGiftIcon, RecyclerView rvGifts, TextView tvClose, TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgain = btnAgain;
        this.btnLookGift = btnLookGift;
        this.clSingleGift = clSingleGift;
        this.ivClose = ivClose;
        this.ivGiftIcon = ivGiftIcon;
        this.rvGifts = rvGifts;
        this.tvClose = tvClose;
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static DialogLookLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout params are not resolved against a
        // parent and the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLookLuckyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLookLuckyGiftBinding>inflateInternal(inflater, R.layout.dialog_look_lucky_gift, null, false, component);
    }

    @NonNull
    public static DialogLookLuckyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the inflated view is also
        // added to root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLookLuckyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload above, both passing
        // R.layout.dialog_look_lucky_gift so the library builds this layout's binding.
        return ViewDataBinding.<DialogLookLuckyGiftBinding>inflateInternal(inflater, R.layout.dialog_look_lucky_gift, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_look_lucky_gift.
     */
    public static DialogLookLuckyGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLookLuckyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // generic type argument gives the result its type without a cast.
        return ViewDataBinding.<DialogLookLuckyGiftBinding>bind(component, view, R.layout.dialog_look_lucky_gift);
    }
}
