/*
 * Holds typed references to the eighteen id-bearing views of the fragment_fast_qa_46 layout and
 * offers the static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal with this layout id, and bind builds the binding for a tree that is already
 * inflated. The library then constructs the concrete subclass, which finds the views and passes
 * them to the constructor here. From then on the public final fields stay fixed for the life of
 * the binding.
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
 * Base binding for fragment_fast_qa_46; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FragmentFastQa46Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout boyContainer;
    @NonNull
    public final android.widget.TextView btnExit;
    @NonNull
    public final android.widget.TextView btnTakeMask;
    @NonNull
    public final android.widget.FrameLayout girlContainer;
    @NonNull
    public final android.widget.ImageView ivCameraClosed;
    @NonNull
    public final android.widget.ImageView ivConnectState;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.FrameLayout layoutCountdown;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieSpeaking;
    @NonNull
    public final android.widget.FrameLayout matchContainer;
    @NonNull
    public final android.widget.FrameLayout privateQaContainer;
    @NonNull
    public final android.widget.ProgressBar progressCountdown;
    @NonNull
    public final android.view.View progressStepOne;
    @NonNull
    public final android.view.View progressStepThree;
    @NonNull
    public final android.view.View progressStepTwo;
    @NonNull
    public final android.widget.TextView tvConnectTip;
    @NonNull
    public final android.widget.TextView tvStepTitle;
    @NonNull
    public final android.widget.TextView tvSwitchCamera;

    /**
     * Takes the views by position, so a subclass must pass them in exactly this order. Several
     * parameters share a type (FrameLayout, TextView, ImageView, plain View), so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    public FragmentFastQa46Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout boyContainer,
            android.widget.TextView btnExit,
            android.widget.TextView btnTakeMask,
            android.widget.FrameLayout girlContainer,
            android.widget.ImageView ivCameraClosed,
            android.widget.ImageView ivConnectState,
            android.widget.ImageView ivVoice,
            android.widget.FrameLayout layoutCountdown,
            com.airbnb.lottie.LottieAnimationView lottieSpeaking,
            android.widget.FrameLayout matchContainer,
            android.widget.FrameLayout privateQaContainer,
            android.widget.ProgressBar progressCountdown,
            android.view.View progressStepOne,
            android.view.View progressStepThree,
            android.view.View progressStepTwo,
            android.widget.TextView tvConnectTip,
            android.widget.TextView tvStepTitle,
            android.widget.TextView tvSwitchCamera) {
        // The base must be initialised before any field is assigned; localFieldCount sizes its
        // table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.boyContainer = boyContainer;
        this.btnExit = btnExit;
        this.btnTakeMask = btnTakeMask;
        this.girlContainer = girlContainer;
        this.ivCameraClosed = ivCameraClosed;
        this.ivConnectState = ivConnectState;
        this.ivVoice = ivVoice;
        this.layoutCountdown = layoutCountdown;
        this.lottieSpeaking = lottieSpeaking;
        this.matchContainer = matchContainer;
        this.privateQaContainer = privateQaContainer;
        this.progressCountdown = progressCountdown;
        this.progressStepOne = progressStepOne;
        this.progressStepThree = progressStepThree;
        this.progressStepTwo = progressStepTwo;
        this.tvConnectTip = tvConnectTip;
        this.tvStepTitle = tvStepTitle;
        this.tvSwitchCamera = tvSwitchCamera;
    }

    /**
     * Uses the library's default binding component; root supplies layout parameters, and the view
     * is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentFastQa46Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's XML layout parameters are not resolved against a container, and
     * the caller must add the returned root itself.
     */
    @NonNull
    public static FragmentFastQa46Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads end here; inflateInternal inflates the layout and returns the
     * binding attached to its root, typed as this class.
     */
    @Deprecated
    @NonNull
    public static FragmentFastQa46Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_qa_46, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a fragment_fast_qa_46 tree, because the cast assumes the
     * binding found for that layout id is of this type.
     */
    public static FragmentFastQa46Binding bind(@NonNull View view) {
        return (FragmentFastQa46Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fast_qa_46);
    }
}
