/*
 * Holds thirteen views of the activity_pray_square layout and offers static factories that produce
 * a binding. The views include two ConstraintLayouts, a FrameLayout, several ImageViews, two
 * TextViews and one plain View. The inflate overloads without a component supply DataBindingUtil's
 * default component and forward to deprecated overloads that call ViewDataBinding.inflateInternal
 * with R.layout.activity_pray_square. bind handles an already inflated view the same way.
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
 * Holds the views of R.layout.activity_pray_square; ActivityPraySquareBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityPraySquareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyTip;
    @NonNull
    public final android.widget.ImageView firstAvatar;
    @NonNull
    public final android.widget.FrameLayout guideLayout;
    @NonNull
    public final android.widget.ImageView ivClosePannel;
    @NonNull
    public final android.widget.ImageView ivClosePraySquare;
    @NonNull
    public final android.widget.ImageView ivHuodongPage;
    @NonNull
    public final android.widget.ImageView ivKongmingdeng;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPraySquarePannel;
    @NonNull
    public final android.widget.ImageView pannelBackground;
    @NonNull
    public final android.widget.TextView pannelInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pannelLayout;
    @NonNull
    public final android.widget.ImageView secondAvatar;
    /**
     * Typed as a plain View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final android.view.View viewOtherKongmingdeng;

    /**
     * Thirteen view parameters in alphabetical field order. A subclass must pass each mapped view
     * in exactly this sequence, since the two ConstraintLayouts and the several ImageViews share
     * types and a swapped pair would still compile.
     */
    protected ActivityPraySquareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView emptyTip
            , android.widget.ImageView firstAvatar
            , android.widget.FrameLayout guideLayout
            , android.widget.ImageView ivClosePannel
            , android.widget.ImageView ivClosePraySquare
            , android.widget.ImageView ivHuodongPage
            , android.widget.ImageView ivKongmingdeng
            , androidx.constraintlayout.widget.ConstraintLayout layoutPraySquarePannel
            , android.widget.ImageView pannelBackground
            , android.widget.TextView pannelInfo
            , androidx.constraintlayout.widget.ConstraintLayout pannelLayout
            , android.widget.ImageView secondAvatar
            , android.view.View viewOtherKongmingdeng
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTip = emptyTip;
        this.firstAvatar = firstAvatar;
        this.guideLayout = guideLayout;
        this.ivClosePannel = ivClosePannel;
        this.ivClosePraySquare = ivClosePraySquare;
        this.ivHuodongPage = ivHuodongPage;
        this.ivKongmingdeng = ivKongmingdeng;
        this.layoutPraySquarePannel = layoutPraySquarePannel;
        this.pannelBackground = pannelBackground;
        this.pannelInfo = pannelInfo;
        this.pannelLayout = pannelLayout;
        this.secondAvatar = secondAvatar;
        this.viewOtherKongmingdeng = viewOtherKongmingdeng;
    }

    @NonNull
    public static ActivityPraySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params; with true, the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPraySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPraySquareBinding>inflateInternal(inflater, R.layout.activity_pray_square, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPraySquareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without any parent, so the root view carries no container layout params and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPraySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Shares inflateInternal with the four-argument overload, passing null and false for root
        // and attachToRoot.
        return ViewDataBinding.<ActivityPraySquareBinding>inflateInternal(inflater, R.layout.activity_pray_square, null, false, component);
    }

    public static ActivityPraySquareBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraySquareBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified three-argument bind resolves to ViewDataBinding's static bind, as this
        // class declares none with that signature; the cast then narrows its result.
        return (ActivityPraySquareBinding) bind(component, view, R.layout.activity_pray_square);
    }
}
