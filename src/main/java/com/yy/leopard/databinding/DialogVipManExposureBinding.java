/*
 * Gives typed access to the twelve id'd views of dialog_vip_man_exposure, among them a Lottie
 * animation view, a RadioGroup and three LinearLayout sections, plus static ways to obtain a
 * binding. The inflate overloads without a component fill in the default one and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with the layout id. bind does
 * the same through ViewDataBinding.bind. The Impl maps the views and passes them into the
 * constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.yy.leopard.R;

/**
 * Binding for the dialog_vip_man_exposure layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogVipManExposureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutGuide;

    @NonNull
    public final LinearLayout layoutSignGet;

    @NonNull
    public final LinearLayout layoutSuccess;

    /**
     * Typed as LottieAnimationView, so the layout's lottie_exposure view must be that class or a
     * subclass for the Impl's cast to succeed.
     */
    @NonNull
    public final LottieAnimationView lottieExposure;

    @NonNull
    public final RadioGroup rgTopic;

    @NonNull
    public final TextView tvChangeTopic;

    @NonNull
    public final TextView tvDiamondNum;

    @NonNull
    public final TextView tvExposureStatus;

    @NonNull
    public final TextView tvFreeTip;

    @NonNull
    public final TextView tvOk;

    /**
     * Typed as plain View, so any view class with id view_success_tip passes the cast.
     */
    @NonNull
    public final View viewSuccessTip;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogVipManExposureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout layoutGuide, LinearLayout layoutSignGet, LinearLayout layoutSuccess, LottieAnimationView lottieExposure, RadioGroup rgTopic, TextView tvChangeTopic, TextView tvDiamondNum, TextView tvExposureStatus, TextView tvFreeTip, TextView tvOk, View viewSuccessTip) {
        // Passes the component, root and local field count on; the Impl gives 0 as the count since
        // the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutGuide = layoutGuide;
        this.layoutSignGet = layoutSignGet;
        this.layoutSuccess = layoutSuccess;
        this.lottieExposure = lottieExposure;
        this.rgTopic = rgTopic;
        this.tvChangeTopic = tvChangeTopic;
        this.tvDiamondNum = tvDiamondNum;
        this.tvExposureStatus = tvExposureStatus;
        this.tvFreeTip = tvFreeTip;
        this.tvOk = tvOk;
        this.viewSuccessTip = viewSuccessTip;
    }

    @NonNull
    public static DialogVipManExposureBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and no attach, so the caller adds
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipManExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVipManExposureBinding>inflateInternal(inflater, R.layout.dialog_vip_man_exposure, null, false, component);
    }

    @NonNull
    public static DialogVipManExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands on to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipManExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipManExposureBinding>inflateInternal(inflater, R.layout.dialog_vip_man_exposure, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_vip_man_exposure.
     */
    public static DialogVipManExposureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipManExposureBinding bind(@NonNull View view, @Nullable Object component) {
        // A generic call, so no cast is needed; it passes this layout id along with the view to
        // ViewDataBinding.bind.
        return ViewDataBinding.<DialogVipManExposureBinding>bind(component, view, R.layout.dialog_vip_man_exposure);
    }
}
