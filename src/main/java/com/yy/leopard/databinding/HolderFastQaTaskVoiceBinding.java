/*
 * Exposes the twelve id-bearing views of holder_fast_qa_task_voice as public final fields, so
 * callers reach them directly. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return its result as this type. HolderFastQaTaskVoiceBindingImpl supplies
 * the views through the constructor in slot order, and the fields never change afterwards.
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
 * Base binding for holder_fast_qa_task_voice; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastQaTaskVoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivVoice;
    /**
     * layoutRoot is the LinearLayout with id layout_root and sits in slot 3, while getRoot() is
     * the view in slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout layoutText;
    @NonNull
    public final android.widget.LinearLayout layoutVoice;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvRerecordingVoice;
    @NonNull
    public final android.widget.TextView tvSendText;
    @NonNull
    public final android.widget.TextView tvSendVoice;
    @NonNull
    public final android.widget.TextView tvTextCount;
    @NonNull
    public final android.widget.TextView tvVoiceTip;
    @NonNull
    public final com.yy.leopard.widget.CircleWaveView waveView;

    /**
     * Arguments must arrive in the order in which HolderFastQaTaskVoiceBindingImpl reads slots 1
     * to 12. Swapping two of the same type, such as two of the seven TextViews, still compiles but
     * wires a field to the wrong view.
     */
    public HolderFastQaTaskVoiceBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.EditText etContent,
            android.widget.ImageView ivVoice,
            android.widget.LinearLayout layoutRoot,
            android.widget.LinearLayout layoutText,
            android.widget.LinearLayout layoutVoice,
            android.widget.TextView tvChange,
            android.widget.TextView tvRerecordingVoice,
            android.widget.TextView tvSendText,
            android.widget.TextView tvSendVoice,
            android.widget.TextView tvTextCount,
            android.widget.TextView tvVoiceTip,
            com.yy.leopard.widget.CircleWaveView waveView) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.ivVoice = ivVoice;
        this.layoutRoot = layoutRoot;
        this.layoutText = layoutText;
        this.layoutVoice = layoutVoice;
        this.tvChange = tvChange;
        this.tvRerecordingVoice = tvRerecordingVoice;
        this.tvSendText = tvSendText;
        this.tvSendVoice = tvSendVoice;
        this.tvTextCount = tvTextCount;
        this.tvVoiceTip = tvVoiceTip;
        this.waveView = waveView;
    }

    @NonNull
    public static HolderFastQaTaskVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() is null unless the app has installed a default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastQaTaskVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and its layout
        // parameters are not resolved against any parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastQaTaskVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. With attachToRoot true the inflated tree is added to
        // root; with false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_qa_task_voice, root, attachToRoot, component);
    }

    public static HolderFastQaTaskVoiceBinding bind(@NonNull View view) {
        // view must be the root of an inflated holder_fast_qa_task_voice; the result of
        // ViewDataBinding.bind is cast to this type.
        return (HolderFastQaTaskVoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_qa_task_voice);
    }
}
