/*
 * Gives the fast QA task screen typed access to thirty views, plus the usual ways to create or
 * attach the binding. A subclass resolves the views and passes them in one long constructor call,
 * which stores each view in a final field. ViewDataBinding receives only the root, component and
 * local field count. The non-deprecated inflate and bind methods add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which are the only
 * ones that reach ViewDataBinding with R.layout.activity_task_fast_qa.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the activity_task_fast_qa layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityTaskFastQaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAnswerContainer;

    @NonNull
    public final FrameLayout flComplete;

    @NonNull
    public final ImageView ivAnswerTips;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDynamicTips;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final ImageView ivGoodAvatar;

    @NonNull
    public final ImageView ivGoodVideoPlay;

    @NonNull
    public final ImageView ivVoiceAnim;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutDynamicTips;

    @NonNull
    public final LinearLayout layoutFailure;

    @NonNull
    public final LinearLayout layoutGoodAnswer;

    /**
     * layoutGoodImage is an ImageView and layoutGoodText is a TextView, even though they share the
     * layout prefix with the LinearLayout fields, so use them as those types.
     */
    @NonNull
    public final ImageView layoutGoodImage;

    @NonNull
    public final TextView layoutGoodText;

    @NonNull
    public final LinearLayout layoutGoodVoice;

    @NonNull
    public final LinearLayout layoutReference;

    @NonNull
    public final LinearLayout layoutTips;

    @NonNull
    public final TextView tvAnswerTips;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDynamicProgress;

    @NonNull
    public final TextView tvFailureReasons;

    @NonNull
    public final TextView tvFailureTitle;

    @NonNull
    public final TextView tvGoodNickname;

    @NonNull
    public final TextView tvGoodText;

    @NonNull
    public final TextView tvGoodVoiceTime;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final LinearLayout voiceLayout;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityTaskFastQaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAnswerContainer, FrameLayout flComplete, ImageView ivAnswerTips, ImageView ivClose, ImageView ivDynamicTips, ImageView ivGood, ImageView ivGoodAvatar, ImageView ivGoodVideoPlay, ImageView ivVoiceAnim, LinearLayout layoutContent, LinearLayout layoutDynamicTips, LinearLayout layoutFailure, LinearLayout layoutGoodAnswer, ImageView layoutGoodImage, TextView layoutGoodText, LinearLayout layoutGoodVoice, LinearLayout layoutReference, LinearLayout layoutTips, TextView tvAnswerTips, TextView tvChange, TextView tvDynamicProgress, TextView tvFailureReasons, TextView tvFailureTitle, TextView tvGoodNickname, TextView tvGoodText, TextView tvGoodVoiceTime, TextView tvProgress, TextView tvQuestion, TextView tvTips, LinearLayout voiceLayout) {
        // Thirty views follow the three base arguments, and many share a type. An ImageView or
        // TextView passed in the wrong position compiles yet stores the wrong view. For example,
        // the Impl passes bindings slot 14 as layoutGoodImage and slot 15 as layoutGoodText.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAnswerContainer = flAnswerContainer;
        this.flComplete = flComplete;
        this.ivAnswerTips = ivAnswerTips;
        this.ivClose = ivClose;
        this.ivDynamicTips = ivDynamicTips;
        this.ivGood = ivGood;
        this.ivGoodAvatar = ivGoodAvatar;
        this.ivGoodVideoPlay = ivGoodVideoPlay;
        this.ivVoiceAnim = ivVoiceAnim;
        this.layoutContent = layoutContent;
        this.layoutDynamicTips = layoutDynamicTips;
        this.layoutFailure = layoutFailure;
        this.layoutGoodAnswer = layoutGoodAnswer;
        this.layoutGoodImage = layoutGoodImage;
        this.layoutGoodText = layoutGoodText;
        this.layoutGoodVoice = layoutGoodVoice;
        this.layoutReference = layoutReference;
        this.layoutTips = layoutTips;
        this.tvAnswerTips = tvAnswerTips;
        this.tvChange = tvChange;
        this.tvDynamicProgress = tvDynamicProgress;
        this.tvFailureReasons = tvFailureReasons;
        this.tvFailureTitle = tvFailureTitle;
        this.tvGoodNickname = tvGoodNickname;
        this.tvGoodText = tvGoodText;
        this.tvGoodVoiceTime = tvGoodVoiceTime;
        this.tvProgress = tvProgress;
        this.tvQuestion = tvQuestion;
        this.tvTips = tvTips;
        this.voiceLayout = voiceLayout;
    }

    @NonNull
    public static ActivityTaskFastQaBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload with the default component, which
        // inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskFastQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false leaves the root view detached and without parent layout
        // parameters, so the caller must add it to a window or container.
        return ViewDataBinding.<ActivityTaskFastQaBinding>inflateInternal(inflater, R.layout.activity_task_fast_qa, null, false, component);
    }

    @NonNull
    public static ActivityTaskFastQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskFastQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; a null root supplies
        // none.
        return ViewDataBinding.<ActivityTaskFastQaBinding>inflateInternal(inflater, R.layout.activity_task_fast_qa, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_task_fast_qa.
     */
    public static ActivityTaskFastQaBinding bind(@NonNull View view) {
        // Passes the default component on; no views are inflated, and the existing tree is mapped
        // instead.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskFastQaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding to build from the view; the explicit
        // type argument types the result without a cast.
        return ViewDataBinding.<ActivityTaskFastQaBinding>bind(component, view, R.layout.activity_task_fast_qa);
    }
}
