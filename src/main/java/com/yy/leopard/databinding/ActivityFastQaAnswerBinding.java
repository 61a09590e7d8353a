/*
 * Exposes the seventeen id'd views of activity_fast_qa_answer as final public fields. They are a
 * navigation bar, question, tip and change texts, and a good-answer area split into text, image
 * and voice sub-layouts with avatar, nickname and voice-time views. Callers get instances from
 * three inflate overloads that all funnel into the four-argument one, or from bind on an existing
 * root. The subclass constructor supplies the view references in one fixed order.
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
 * Base binding for activity_fast_qa_answer; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityFastQaAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAnswerContainer;
    @NonNull
    public final android.widget.ImageView ivGood;
    @NonNull
    public final android.widget.ImageView ivGoodAvatar;
    @NonNull
    public final android.widget.ImageView ivGoodVideoPlay;
    @NonNull
    public final android.widget.ImageView ivVoiceAnim;
    @NonNull
    public final android.widget.LinearLayout layoutGoodAnswer;
    @NonNull
    public final android.widget.FrameLayout layoutGoodImage;
    @NonNull
    public final android.widget.LinearLayout layoutGoodText;
    @NonNull
    public final android.widget.LinearLayout layoutGoodVoice;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar titleBar;
    @NonNull
    public final android.widget.TextView tvAnswerTips;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvGoodNickname;
    @NonNull
    public final android.widget.TextView tvGoodText;
    @NonNull
    public final android.widget.TextView tvGoodVoiceTime;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.FrameLayout voiceLayout;

    /**
     * Parameter order must match the slot order the subclass casts from its bindings array, slots
     * 1 to 17. Swapping two parameters of the same type, such as two TextViews, would still
     * compile but wire the wrong views.
     */
    public ActivityFastQaAnswerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flAnswerContainer,
            android.widget.ImageView ivGood,
            android.widget.ImageView ivGoodAvatar,
            android.widget.ImageView ivGoodVideoPlay,
            android.widget.ImageView ivVoiceAnim,
            android.widget.LinearLayout layoutGoodAnswer,
            android.widget.FrameLayout layoutGoodImage,
            android.widget.LinearLayout layoutGoodText,
            android.widget.LinearLayout layoutGoodVoice,
            com.yy.leopard.widget.NavigationBar titleBar,
            android.widget.TextView tvAnswerTips,
            android.widget.TextView tvChange,
            android.widget.TextView tvGoodNickname,
            android.widget.TextView tvGoodText,
            android.widget.TextView tvGoodVoiceTime,
            android.widget.TextView tvQuestion,
            android.widget.FrameLayout voiceLayout) {
        // localFieldCount is passed straight through; the subclass gives 0, so no observable
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.flAnswerContainer = flAnswerContainer;
        this.ivGood = ivGood;
        this.ivGoodAvatar = ivGoodAvatar;
        this.ivGoodVideoPlay = ivGoodVideoPlay;
        this.ivVoiceAnim = ivVoiceAnim;
        this.layoutGoodAnswer = layoutGoodAnswer;
        this.layoutGoodImage = layoutGoodImage;
        this.layoutGoodText = layoutGoodText;
        this.layoutGoodVoice = layoutGoodVoice;
        this.titleBar = titleBar;
        this.tvAnswerTips = tvAnswerTips;
        this.tvChange = tvChange;
        this.tvGoodNickname = tvGoodNickname;
        this.tvGoodText = tvGoodText;
        this.tvGoodVoiceTime = tvGoodVoiceTime;
        this.tvQuestion = tvQuestion;
        this.voiceLayout = voiceLayout;
    }

    @NonNull
    public static ActivityFastQaAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so this overload and the one below share the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root is detached, and layout parameters a
        // parent would supply are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFastQaAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. inflateInternal inflates
        // R.layout.activity_fast_qa_answer and returns the binding made for it, with the type
        // inferred as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_qa_answer, root, attachToRoot, component);
    }

    public static ActivityFastQaAnswerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast holds only when the view came
        // from activity_fast_qa_answer.
        return (ActivityFastQaAnswerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fast_qa_answer);
    }
}
