/*
 * Gives typed access to the two TextViews and the ImageView of fl_answer_voice and the calls that
 * produce this binding. The short inflate overloads reach the four-argument one with
 * DataBindingUtil's default component, which inflates via ViewDataBinding.inflateInternal; bind
 * wraps a tree already inflated from the layout. The subclass passes actionView, statusText and
 * voiceView in that order.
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
 * Base binding for fl_answer_voice; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FlAnswerVoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView voiceView;

    /**
     * The fields are final and assigned once here, so they never change for the life of the
     * binding.
     */
    public FlAnswerVoiceBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView actionView,
            android.widget.TextView statusText,
            android.widget.ImageView voiceView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.statusText = statusText;
        this.voiceView = voiceView;
    }

    @NonNull
    public static FlAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the new tree is added to root; the binding
        // still wraps the layout's own root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fl_answer_voice, root, attachToRoot, component);
    }

    public static FlAnswerVoiceBinding bind(@NonNull View view) {
        return (FlAnswerVoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fl_answer_voice);
    }
}
