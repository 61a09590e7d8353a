/*
 * Abstract binding for R.layout.a_main that exposes 22 views of the main screen as public final
 * fields, set once by the constructor from the views a subclass has mapped. The inflate,
 * inflateAttached and bind factories each have a short form. That form fills in the default
 * DataBindingComponent and calls the deprecated form, which works against the fixed layout id
 * through the ViewDataBinding base.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;
import com.yy.leopard.widget.NoScrollViewPager;
import com.yy.leopard.widget.TextHopView;

public abstract class AMainBinding extends ViewDataBinding {
        @NonNull
        public final View bottomLine;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout clAutoAcceptAudioLine;
        @NonNull
        public final FrameLayout containerBottom;
        @NonNull
        public final FrameLayout flBottomRoot;
        @NonNull
        public final FrameLayout flHomeTab0;
        @NonNull
        public final FrameLayout flHomeTab1;
        @NonNull
        public final FrameLayout flHomeTab4;
        @NonNull
        public final LinearLayout llHomeBottom;
        @NonNull
        public final NoScrollViewPager nsvpHome;
        @NonNull
        public final TextView tvHomeTab0;
        @NonNull
        public final TextView tvHomeTab1;
        @NonNull
        public final TextView tvHomeTab2;
        @NonNull
        public final TextView tvHomeTab3;
        @NonNull
        public final TextView tvHomeTab4;
        @NonNull
        public final TextHopView tvHopAudioNotify;
        @NonNull
        public final TextView tvReceiveGiftTips;
        @NonNull
        public final View vDotTab0;
        @NonNull
        public final View vDotTab1;
        /**
         * Unlike the other dot fields, which are plain View, vDotTab2, vDotTab3 and vDotTab3Bg are
         * TextView, so callers can set text on those three.
         */
        @NonNull
        public final TextView vDotTab2;
        @NonNull
        public final TextView vDotTab3;
        @NonNull
        public final TextView vDotTab3Bg;
        @NonNull
        public final View vDotTab4;
    /**
     * Arguments follow field-name order, and the subclass must pass its views in exactly this
     * order. Arguments of the same type, such as the many TextViews, would still compile if
     * swapped but would bind the wrong view.
     */
    public AMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine
        , androidx.constraintlayout.widget.ConstraintLayout clAutoAcceptAudioLine
        , FrameLayout containerBottom
        , FrameLayout flBottomRoot
        , FrameLayout flHomeTab0
        , FrameLayout flHomeTab1
        , FrameLayout flHomeTab4
        , LinearLayout llHomeBottom
        , NoScrollViewPager nsvpHome
        , TextView tvHomeTab0
        , TextView tvHomeTab1
        , TextView tvHomeTab2
        , TextView tvHomeTab3
        , TextView tvHomeTab4
        , TextHopView tvHopAudioNotify
        , TextView tvReceiveGiftTips
        , View vDotTab0
        , View vDotTab1
        , TextView vDotTab2
        , TextView vDotTab3
        , TextView vDotTab3Bg
        , View vDotTab4
    ) {
        // _localFieldCount tells the base how many observed fields exist; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
            this.bottomLine = bottomLine;
            this.clAutoAcceptAudioLine = clAutoAcceptAudioLine;
            this.containerBottom = containerBottom;
            this.flBottomRoot = flBottomRoot;
            this.flHomeTab0 = flHomeTab0;
            this.flHomeTab1 = flHomeTab1;
            this.flHomeTab4 = flHomeTab4;
            this.llHomeBottom = llHomeBottom;
            this.nsvpHome = nsvpHome;
            this.tvHomeTab0 = tvHomeTab0;
            this.tvHomeTab1 = tvHomeTab1;
            this.tvHomeTab2 = tvHomeTab2;
            this.tvHomeTab3 = tvHomeTab3;
            this.tvHomeTab4 = tvHomeTab4;
            this.tvHopAudioNotify = tvHopAudioNotify;
            this.tvReceiveGiftTips = tvReceiveGiftTips;
            this.vDotTab0 = vDotTab0;
            this.vDotTab1 = vDotTab1;
            this.vDotTab2 = vDotTab2;
            this.vDotTab3 = vDotTab3;
            this.vDotTab3Bg = vDotTab3Bg;
            this.vDotTab4 = vDotTab4;
    }

    @NonNull
    public static AMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params that depend on a parent
        // are not applied to the root.
        return androidx.databinding.ViewDataBinding.<AMainBinding>inflateInternal(inflater, R.layout.a_main, null, false, component);
    }

    @NonNull
    public static AMainBinding inflateAttached(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        @NonNull
    public static AMainBinding inflateAttached(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the returned binding still
        // refers to the a_main views.
        return androidx.databinding.ViewDataBinding.<AMainBinding>inflateInternal(inflater, R.layout.a_main, root, attachToRoot, component);
    }

    public static AMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.a_main, since the layout id here is fixed.
        return (AMainBinding)bind(component, view, R.layout.a_main);
    }
}
